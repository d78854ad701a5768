package billing;

import java.util.List;

// Stand-in for Play Billing's ProductDetails (a subscription with its offers).
public class ProductInfo {
    public String packageName = "";
    public List<SubscriptionOffer> offers;

    public String packageName() {
        return packageName;
    }

    public SubscriptionOffer purchaseOffer() {
        return offers == null || offers.isEmpty() ? null : offers.get(0);
    }
}
