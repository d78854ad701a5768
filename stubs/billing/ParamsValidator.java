package billing;

import java.util.function.Consumer;

// Stand-in for Play Billing's check of each product entry of a flow.
public class ParamsValidator implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new IllegalArgumentException("A product entry is missing.");
        }
    }
}
