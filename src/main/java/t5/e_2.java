package t5;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt: z = contains(other, ignoreCase). */
public final class e_2 {

    public static boolean z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
