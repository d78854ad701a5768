package prompts;

/** What a permission request reports back: every permission granted, or not. */
public interface ConfirmListener {
    void onConfirmed();

    void onDismissed();
}
