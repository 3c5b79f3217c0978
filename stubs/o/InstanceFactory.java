// Thin class: Google datatransport's Dagger Factory (com.google.android.datatransport.runtime.dagger.internal.Factory,
// a javax.inject.Provider; served) under the name o.InstanceFactory, for o.RequestProcessorFactory (Uploader_Factory),
// which overrides get.
package o;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface InstanceFactory extends Factory<Object> {
}
