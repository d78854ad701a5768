package params;

import billing.ProductInfo;

// Stand-in for Play Billing's ProductDetailsParams.Builder.
public class Builder {
    public ProductInfo product;
    public String offerToken;
}
