package common;

import java.util.List;

/** Filter lists of the mall preference screen. */
public final class FilterUtils {
    private FilterUtils() {
    }

    /** Brings the initial service and brand choices in line with the current ones. */
    public static void applyChanges(List<String> initialServices, List<String> initialBrands, List<String> services, List<String> brands) {
        initialServices.retainAll(services);
        for (String service : services) {
            if (!initialServices.contains(service)) {
                initialServices.add(service);
            }
        }
        initialBrands.retainAll(brands);
        for (String brand : brands) {
            if (!initialBrands.contains(brand)) {
                initialBrands.add(brand);
            }
        }
    }
}
