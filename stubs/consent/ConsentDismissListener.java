package consent;

// Stand-in for the UMP SDK's OnConsentFormDismissedListener (error is null when all went well).
public interface ConsentDismissListener {
    void onDismissed(ConsentFormError error);
}
