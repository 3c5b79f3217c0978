package ly.img.android.serializer._3._0._0;

import ly.img.android.serializer._3.IMGLYFileReader;

import o.AssetRegistry;
import shared.Checks;

/**
 * Adds nothing to IMGLYFileReader except rejecting a null AssetRegistry when constructed.
 */
final public class PESDKFileReader extends IMGLYFileReader {
    public PESDKFileReader(AssetRegistry assetRegistry) {
        super(checked(assetRegistry));
    }

    // Runs the null check before the superclass constructor sees the argument.
    private static AssetRegistry checked(AssetRegistry assetRegistry) {
        Checks.checkNotNullParameter(assetRegistry, "");
        return assetRegistry;
    }
}
