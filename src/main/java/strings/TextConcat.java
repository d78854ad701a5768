package strings;

/** a + b, as Kotlin's string templates compile. */
public final class TextConcat {

    public static String concat(String first, String second) {
        return first + second;
    }
}
