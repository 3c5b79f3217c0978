/*
 * Holds one process-wide flag, read once from a system property when the class loads.
 */
package o;

public final class CollectionsConfig {
    public static final CollectionsConfig instance = new CollectionsConfig();
    public static final boolean convertArgToSetInRemoveAll;

    private CollectionsConfig() {
    }

    static {
        String property = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll");
        // A missing property means false, and parseBoolean also gives false for any text other
        // than a case-insensitive "true".
        convertArgToSetInRemoveAll = property != null ? Boolean.parseBoolean(property) : false;
    }
}
