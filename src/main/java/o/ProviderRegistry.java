/*
 * Builds a lookup from each type to the one provider chosen for it out of a set of registrations.
 */
package o;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@KeepForSdk
public class ProviderRegistry {

    /**
     * One candidate: a type, its provider, and a priority compared against other candidates for
     * the same type.
     */
    @KeepForSdk
    public static class Registration {
        private Class<?> type;
        private Provider2 provider;
        private int priority;

        final Class<?> getType() {
            return this.type;
        }

        final Provider2 getProvider() {
            return this.provider;
        }

        final int getPriority() {
            return this.priority;
        }
    }

    private final Map<Class<?>, Provider2> providers = new HashMap();


    // Keeps, per type, the provider with the highest priority; on a tie the later one wins.
    ProviderRegistry(Set<Registration> set) {
        // Holds the priority of the provider currently kept for each type, alongside providers.
        Map hashMap = new HashMap();
        Iterator it = ((Set) set).iterator();
        while (it.hasNext()) {
            Registration registration = (Registration) it.next();
            Class type = registration.getType();
            // The first registration for a type is always kept. For example, priorities 5 then 3
            // keep the first, and 2 then 2 keep the second, so set iteration order settles ties.
            if (!this.providers.containsKey(type) || registration.getPriority() >= Preconditions.checkNotNull((Integer) hashMap.get(type)).intValue()) {
                this.providers.put(type, registration.getProvider());
                hashMap.put(type, Integer.valueOf(registration.getPriority()));
            }
        }
    }
}
