/*
 * Unchecked exception naming an absent feature; getMessage returns "Missing " followed by the
 * feature's string form, or "null" when it is null.
 */
package app.services;

import j3.d_2;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final d_2 feature;

    public MissingFeatureException(d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
