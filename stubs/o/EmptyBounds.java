// Stand-in: Gson's JsonNull (its INSTANCE) under the protected name o.EmptyBounds, for o.BoundsMap (Gson's JsonObject).
package o;

public final class EmptyBounds extends BoundsValue {
    public static final EmptyBounds INSTANCE = new EmptyBounds();

    private EmptyBounds() {
    }
}
