/*
 * Static facade that forwards every char helper to a static method on CharsKt__CharJVMKt or on the
 * inherited CharsBase, and keeps no state or logic of its own. Results, including any exception on
 * bad input, come entirely from those targets.
 */
package kotlin.text;

import java.util.Locale;

import o.CharsBase;

import org.jetbrains.annotations.NotNull;

public final class CharsKt extends CharsBase {
    public static String transformWithLocale(char c, @NotNull Locale locale) {
        return CharsKt__CharJVMKt.extraCallbackWithResult(c, locale);
    }

    /**
     * Private so the facade is never instantiated; every public method is static.
     */
    private CharsKt() {
    }

    public static int checkRadix(int i) {
        return CharsKt__CharJVMKt.checkRadix(i);
    }

    public static boolean isSpecialChar(char c) {
        return CharsKt__CharJVMKt.ICustomTabsCallback(c);
    }

    public static String convertWithLocale(char c, @NotNull Locale locale) {
        return CharsKt__CharJVMKt.extraCallback(c, locale);
    }

    public static Integer toIntValueOrNull(char c) {
        return CharsBase.onRelationshipValidationResult(c);
    }

    public static int toIntValue(char c) {
        return CharsBase.extraCallback(c);
    }
}
