// Thin class: Google datatransport's Dagger Factory (com.google.android.datatransport.runtime.dagger.internal.Factory,
// a javax.inject.Provider; served) under the name o.ValueFactory, for o.OptInFactory (SchemaManager_Factory), which
// overrides get.
package o;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface ValueFactory extends Factory<Object> {
}
