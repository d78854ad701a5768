package functions;

/** The two-argument callback (app.functions.Function2) under the name some blocks use. */
public interface PairFunction extends app.functions.Function2 {
}
