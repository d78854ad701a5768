package app.functions;

/** What runs after the ad step: ControllerHolder.showInterstitial invokes it at once or after the ad. */
public interface AdCallback {
    Object invoke();
}
