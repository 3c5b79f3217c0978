// Stands in for Lottie's LottieImageAsset (com.airbnb.lottie.LottieImageAsset) under the release's name o.ImageAsset,
// the images that o.LottieComposition (Lottie's LottieComposition) holds by id.
package o;

import com.airbnb.lottie.LottieImageAsset;

public class ImageAsset extends LottieImageAsset {
    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        super(width, height, id, fileName, dirName);
    }
}
