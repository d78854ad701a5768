package app.text;

import kotlin.text.StringsKt;

/** Kotlin's trim under the name the recovery check calls. */
public final class TrimUtils {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
