package app.text;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) under the name the recovery check calls. */
public final class StringUtils {

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
