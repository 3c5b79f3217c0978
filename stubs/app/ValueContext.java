// Stands in for Gson's JsonSerializationContext (com.google.gson.JsonSerializationContext, served) under
// the release's name app.ValueContext, for app.ValueDeserializer.
package app;

import com.google.gson.JsonSerializationContext;

public interface ValueContext extends JsonSerializationContext {
}
