package t5;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt: t = endsWith(suffix, ignoreCase). */
public final class m {

    public static boolean t(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
