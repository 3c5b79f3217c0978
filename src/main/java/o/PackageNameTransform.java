package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransform} keyed by its class name that uses the requested width for both
 * dimensions.
 */
public final class PackageNameTransform extends BitmapTransform {

	/**
	 * The key depends only on the class name, so all instances share one cache key whatever size
	 * is requested.
	 */
	@Override
	public void updateKey(MessageDigest messageDigest) {
		Checks.requireNotNullParameter(messageDigest, "");
		String className = PackageNameTransform.class.getName();
		Checks.requireNotNullValue(className, "");
		byte[] identifier = className.getBytes(CacheKeys.CHARSET);
		Checks.requireNotNullValue(identifier, "");
		messageDigest.update(identifier);
	}

	@Override
	protected Bitmap transform(BitmapStore pool, Bitmap bitmap, int width, int height) {
		Checks.requireNotNullParameter(pool, "");
		Checks.requireNotNullParameter(bitmap, "");
		// height is ignored; width is passed for both sides, so a 200x100 request yields 200x200.
		return BitmapOps.fit(pool, bitmap, width, width);
	}
}
