/*
 * Wraps System.currentTimeMillis as a function object that takes no arguments. Calling a() returns
 * the current wall-clock time in milliseconds, boxed as a Long.
 */
package app.image2;

public final class CurrentTimeReference extends l5.h_2 implements k5.a_2 {
    /**
     * The one shared instance; the arguments name the referenced static method, its JVM signature
     * and an arity of 0.
     */
    public static final CurrentTimeReference currentTime = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
