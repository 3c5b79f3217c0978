// Stands in for Gson's TypeAdapterFactory (com.google.gson.TypeAdapterFactory) under the release's name
// o.updateSelectorStateCompat.
package o;

import com.google.gson.TypeAdapterFactory;

public interface updateSelectorStateCompat extends TypeAdapterFactory {
}
