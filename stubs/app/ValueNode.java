// Stands in for Gson's JsonElement (com.google.gson.JsonElement, served) under the release's name
// app.ValueNode: what app.ValueDeserializer (Gson's JsonSerializer) makes of a value.
package app;

import com.google.gson.JsonElement;

public abstract class ValueNode extends JsonElement {
}
