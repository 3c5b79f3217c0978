package o;

/**
 * The value checks of o.Router's parameter handlers.
 */
public final class ParamValidators {
    private ParamValidators() {
    }

    // Digits with an optional sign; a value out of the int range still counts (the handler then
    // keeps it as text).
    public static boolean isInt(String value) {
        return value.matches("[+-]?\\d+");
    }

    public static boolean isBoolean(String value) {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
    }
}
