// Stands in for Glide's BitmapTransformation (com.bumptech.glide.load.resource.bitmap.BitmapTransformation: transform,
// updateDiskCacheKey) under the release's name o.BaseTransformation, for o.FlyerTagTransformation.
package o;

public abstract class BaseTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
}
