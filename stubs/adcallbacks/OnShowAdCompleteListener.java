package adcallbacks;

// Told when a shown app-open ad is over (see ResultHandler).
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
