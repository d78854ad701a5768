package billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import common.FlowParamsBuilder;

// Stand-in for Play Billing's BillingClient: there is no Play Store, so no flow starts.
public class BillingConnection {
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;

    public BillingConnection(Context context) {
        this.context = context;
    }

    public int launchFlow(Activity activity, FlowParamsBuilder params) {
        Log.w("Billing", "billing unavailable: no purchase flow");
        return BILLING_UNAVAILABLE;
    }
}
