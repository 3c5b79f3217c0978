// Stand-in: Gson's JsonElement under the protected name o.BoundsValue, for o.BoundsMap (Gson's JsonObject): a type only (JsonElement's abstract deepCopy is not o.BoundsMap's).
package o;

public abstract class BoundsValue {
}
