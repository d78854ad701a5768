package billing;

import params.Builder;

// Stand-in for Play Billing's ProductDetailsParams.
public class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(Builder builder) {
        this.product = builder.product;
        this.offerToken = builder.offerToken;
    }
}
