package com.google.android.ump;

import com.google.android.gms.internal.consent_sdk.ConsentManager;
import com.google.android.gms.internal.consent_sdk.ConsentRequestResult;

// Stand-in for the UMP SDK's ConsentInformation with its request state: no consent is needed here,
// so consent counts as obtained and ads may be requested.
public class ConsentInformation {
    public final Object lock = new Object();
    public final ConsentManager manager;
    public boolean requestInProgress;
    public ConsentRequestParameters requestParameters;

    public ConsentInformation(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        return true;
    }

    public int getConsentStatus() {
        return ConsentStatus.OBTAINED;
    }

    public @interface ConsentStatus {
        int OBTAINED = 3;
    }

    // Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener.
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess(ConsentRequestResult result);
    }

    // Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener (formError: a FormError).
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(Object formError);
    }
}
