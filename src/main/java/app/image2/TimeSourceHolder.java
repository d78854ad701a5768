package app.image2;

/**
 * Exposes the shared CurrentTimeReference instance as the time source.
 */
public abstract class TimeSourceHolder {
    public static final CurrentTimeReference timeSource = CurrentTimeReference.currentTime;
}
