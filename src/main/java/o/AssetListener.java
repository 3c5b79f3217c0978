/*
 * Callback contract receiving an asset registry, then result, name and value objects.
 */
package o;

public interface AssetListener {
    void register(AssetRegistry assetRegistry);

    void onResult(Object obj);

    void onName(String str);

    void onValue(Object obj);
}
