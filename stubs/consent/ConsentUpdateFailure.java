package consent;

// Stand-in for the UMP SDK's OnConsentInfoUpdateFailureListener (formError: a ConsentFormError).
public interface ConsentUpdateFailure {
    void onConsentInfoUpdateFailure(Object formError);
}
