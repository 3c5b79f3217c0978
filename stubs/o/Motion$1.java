// Stands in for Kotlin's internal CollectionSystemProperties (brittleContainsOptimizationEnabled) under the protected name o.Motion$1.
package o;

public final class Motion$1 {

    /** brittleContainsOptimizationEnabled: off unless the system property turns it on */
    public static final boolean onNavigationEvent =
            Boolean.parseBoolean(System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll"));

    private Motion$1() {
    }
}
