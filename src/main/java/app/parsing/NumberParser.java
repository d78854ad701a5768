package app.parsing;

import kotlin.text.StringsKt;

/** Kotlin's String.toIntOrNull. */
public final class NumberParser {

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
