package androidx.recyclerview.widget;

/** String building helpers for log lines. */
public final class i_2 {

    public static StringBuilder o(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String l(String prefix, long value) {
        return prefix + value;
    }
}
