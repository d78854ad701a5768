package updates;

// Stand-in for Play Billing's SubscriptionUpdateParams.
public class UpdateParams {
    public final int kind;

    public UpdateParams(int kind) {
        this.kind = kind;
    }
}
