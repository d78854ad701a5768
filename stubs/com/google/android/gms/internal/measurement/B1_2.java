package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.concurrent.Callable;

import billing.BillingConnection;
import billing.ProductInfo;
import kotlin.jvm.functions.Function1;

// Stand-in for the app's Play Billing helper. With no Play Store it answers unpaid: n() reports
// the purchase state false and finds no product details (c stays null).
// Test hook: markPurchasedForTest() acts as a completed purchase would (state true, then the
// purchased callback); nothing but a test calls it.
public class B1_2 {
    public static ProductInfo c;
    public static BillingConnection h;
    public static Callable onPurchased;
    public static Function1 onState;

    public static void n(Context context, Callable purchased, Function1 state) {
        onPurchased = purchased;
        onState = state;
        h = new BillingConnection(context);
        // No purchases to restore and no product to offer.
        state.invoke(Boolean.FALSE);
    }

    public static void markPurchasedForTest() throws Exception {
        onState.invoke(Boolean.TRUE);
        onPurchased.call();
    }
}
