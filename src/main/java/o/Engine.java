/*
 * Resolves text such as "PESDK" or "vesdk" to an engine constant by lower-casing it first; null or
 * unmatched text yields null.
 */
package o;

public enum Engine {
    PESDK("pesdk"),
    VESDK("vesdk");
    
    String value;

    private Engine(String value) {
        this.value = value;
    }

    public static Engine fromValue(String text) {
        if (text != null) {
            text = text.toLowerCase();
        }
        for (Engine engine : values()) {
            if (engine.value.equals(text)) {
                return engine;
            }
        }
        return null;
    }
}
