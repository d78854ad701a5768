package app.format;

/** A prefix followed by a number (a string template). */
public final class MessageFormatter {

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
