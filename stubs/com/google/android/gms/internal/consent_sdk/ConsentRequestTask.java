package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

// Stand-in for the UMP SDK's consent info update: with no consent needed it always succeeds.
public class ConsentRequestTask implements Runnable {
    public final ConsentManager manager;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;
    public final int kind;

    public ConsentRequestTask(ConsentManager manager, Activity activity, ConsentRequestParameters parameters,
                              ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                              ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConsentInformation info = manager.informationSource.get();
        synchronized (info.lock) {
            info.requestInProgress = false;
        }
        // Unlike the UMP SDK, which can report a FormError through onFailure, this stub never
        // calls it.
        onSuccess.onConsentInfoUpdateSuccess(new ConsentRequestResult());
    }
}
