/*
 * Handles clicks on the purchase screen, with the behavior picked by the mode given at
 * construction. Modes 0 and 1 behave the same. The first click sets proceedPending and calls
 * onBackPressed, and later clicks do nothing while the flag stays set. Any other mode starts a
 * subscription purchase. It logs the click, reads the product cached in B1_2.c and builds one
 * ProductParams with an offer token. It then wraps that in a FlowParamsBuilder and hands it to the
 * BillingConnection read from B1_2.h. When no product is cached, it logs a failure event that
 * depends on connectivity and shows a toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.AppUtils;

import billing.BillingConnection;
import billing.ParamsValidator;
import billing.ProductInfo;
import billing.ProductParams;
import billing.SubscriptionOffer;

import kotlin.collections.CollectionsKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.play_billing.B_2;

import common.FlowParamsBuilder;
import params.Builder;
import kotlin.jvm.internal.Intrinsics;
import updates.UpdateParams;

import java.util.ArrayList;
import java.util.List;

public final class InAppPurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final InAppPurchaseActivity activity;

    public InAppPurchaseClickListener(InAppPurchaseActivity inAppPurchaseActivity, int i) {
        this.mode = i;
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The flag is set before onBackPressed, so a second tap during back navigation is
                // ignored.
                if (!inAppPurchaseActivity.proceedPending) {
                    inAppPurchaseActivity.proceedPending = true;
                    inAppPurchaseActivity.onBackPressed();
                    return;
                }
                return;
            case 1:
                if (!inAppPurchaseActivity.proceedPending) {
                    inAppPurchaseActivity.proceedPending = true;
                    inAppPurchaseActivity.onBackPressed();
                    return;
                }
                return;
            default:
                int i2 = InAppPurchaseActivity.DEFAULT_CODE;
                AppUtils.logEvent(inAppPurchaseActivity, "btnSub_click");
                InAppPurchaseActivity inAppPurchaseActivity2 = inAppPurchaseActivity;
                // A null product takes the failure path at the end of this case.
                if (B1_2.c != null) {
                    AppUtils.logEvent(inAppPurchaseActivity2, "btnSub_click_success");
                    ProductInfo product = B1_2.c;
                    Intrinsics.checkNotNull(product);
                    Builder builder = new Builder();
                    builder.product = product;
                    // Any token from purchaseOffer is replaced just below by the first offer's
                    // token, so the first offer's token is the one that ends up in the params.
                    if (product.purchaseOffer() != null) {
                        product.purchaseOffer().getClass();
                        String str = product.purchaseOffer().offerToken;
                        if (str != null) {
                            builder.offerToken = str;
                        }
                    }
                    // offers must be non-null and non-empty: checkNotNull throws on null, and
                    // get(0) throws on an empty list.
                    List list = product.offers;
                    Intrinsics.checkNotNull(list);
                    String str2 = ((SubscriptionOffer) list.get(0)).offerToken;
                    // A null or empty token on the first offer aborts the click with
                    // IllegalArgumentException.
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    builder.offerToken = str2;
                    // The token was just set to a non-empty value, so this check cannot throw
                    // here.
                    if (((ProductInfo) builder.product).offers != null && builder.offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // The one-item list is copied, and the copy is what is validated and passed
                    // on.
                    ArrayList productParamsList = CollectionsKt.arrayListOf(new ProductParams[]{new ProductParams(builder)});
                    ArrayList arrayList = new ArrayList(productParamsList);
                    boolean isEmpty = arrayList.isEmpty();
                    if (!isEmpty) {
                        ParamsValidator validator = new ParamsValidator();
                        // ParamsValidator is applied to each entry, and what it checks is defined
                        // there.
                        arrayList.forEach(validator);
                        FlowParamsBuilder flowBuilder = new FlowParamsBuilder(i);
                        // True when the first product reports a non-empty package name; isEmpty is
                        // already known to be false here.
                        flowBuilder.hasPackageName = !isEmpty && !((ProductParams) arrayList.get(0)).product.packageName().isEmpty();
                        // TextUtils.isEmpty(null) is true, so i3 is 0 and the old-SKU conflict
                        // check below never throws.
                        int i3 = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? i : 1;
                        boolean isEmpty2 = TextUtils.isEmpty(null);
                        if (i3 != 0 && !isEmpty2) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // 4 is passed through to UpdateParams, and extraParams starts as an empty
                        // list.
                        flowBuilder.updateParams = new UpdateParams(4);
                        flowBuilder.extraParams = new ArrayList();
                        flowBuilder.productParamsList = B_2.l(arrayList);
                        BillingConnection billingConnection = B1_2.h;
                        // Throws if B1_2.h is null, even when a product was found.
                        Intrinsics.checkNotNull(billingConnection);
                        billingConnection.launchFlow(inAppPurchaseActivity2, flowBuilder);
                        return;
                    }
                    // Reached only with an empty list, which a one-item list cannot be.
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                AppUtils.logEvent(inAppPurchaseActivity2, "btnSub_click_fail");
                // Only the logged event depends on connectivity; the toast text is the same either
                // way.
                if (AppUtils.isInternetAvailable(inAppPurchaseActivity2)) {
                    AppUtils.logEvent(inAppPurchaseActivity2, "btnSub_click_fail_unavailable");
                } else {
                    AppUtils.logEvent(inAppPurchaseActivity2, "btnSub_click_fail_internet");
                }
                // 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(inAppPurchaseActivity2, "Please check your internet connection!", 0).show();
                return;
        }
    }
}
