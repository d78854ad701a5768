package core;

/** The "no value" some blocks return, like UnitResult; callers only hand it on as an Object. */
public final class UnitValue {
    public static final UnitValue VALUE = new UnitValue();
}
