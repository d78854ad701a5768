package common;

import java.util.List;

import updates.UpdateParams;

// Stand-in for Play Billing's BillingFlowParams(.Builder).
public class FlowParamsBuilder {
    public final int kind;
    public boolean hasPackageName;
    public UpdateParams updateParams;
    public List extraParams;
    public List productParamsList;

    /**
     * Holds fields unchecked, unlike BillingFlowParams.Builder.build.
     */
    public FlowParamsBuilder(int kind) {
        this.kind = kind;
    }
}
