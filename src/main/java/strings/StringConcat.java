package strings;

/** A number after a text, as the log lines build it. */
public final class StringConcat {

    public static String concat(int number, String text) {
        return text + number;
    }
}
