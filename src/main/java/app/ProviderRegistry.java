/*
 * Builds a lookup from remote model classes to the providers that supply their managers. The
 * lookup is filled once in the constructor from a set of registrations.
 */
package app;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProviderRegistry
{
    private final Map providers;
    
    @KeepForSdk
    public ProviderRegistry(@NonNull final Set<Registration> set) {
        this.providers = new HashMap<>();
        for (final Registration registration : set) {
            // Each class keeps one provider; if two registrations share a class, the one the set
            // iterates last replaces the other.
            this.providers.put(registration.getRemoteClass(), registration.getProvider());
        }
    }
    
    @KeepForSdk
    public static class Registration
    {
        private final Class remoteClass;
        private final Provider2 provider;
        
        @KeepForSdk
        public <RemoteT extends RemoteModelBase> Registration(@NonNull final Class<RemoteT> remoteClass, @NonNull final Provider2<? extends ModelManager<RemoteT>> provider) {
            this.remoteClass = remoteClass;
            this.provider = provider;
        }
        
        final Provider2 getProvider() {
            return this.provider;
        }
        
        final Class getRemoteClass() {
            return this.remoteClass;
        }
    }
}
