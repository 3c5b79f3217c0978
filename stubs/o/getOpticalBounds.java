// Stands in for Gson's JsonElement (com.google.gson.JsonElement) under the release's protected name
// o.getOpticalBounds, the base of o.clearPressedItem (Gson's JsonNull). Its one subclass holds no state, so a deep
// copy is the element itself.
package o;

public abstract class getOpticalBounds extends com.google.gson.JsonElement {
    @Override
    public com.google.gson.JsonElement deepCopy() {
        return this;
    }
}
