package consent;

import factories.ConsentRequestParameters;

// Stand-in for the UMP SDK's ConsentInformation with its request state.
public class ConsentInfo extends app.consent.ConsentInfo {
    public final Object lock = new Object();
    public final ConsentManager manager;
    public boolean requestInProgress;
    public ConsentRequestParameters requestParameters;

    public ConsentInfo(ConsentManager manager) {
        this.manager = manager;
    }
}
