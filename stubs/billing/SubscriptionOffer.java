package billing;

// Stand-in for Play Billing's SubscriptionOfferDetails.
public class SubscriptionOffer {
    public String offerToken;
}
