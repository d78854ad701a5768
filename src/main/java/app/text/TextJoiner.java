package app.text;

/** Joins three strings (a string template). */
public final class TextJoiner {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
