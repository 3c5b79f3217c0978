package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.AppContext;
import internal.Product;
import ly.img.android.pesdk.backend.model.constant.ERROR;

/**
 * The photo editor's environment: its context and the licence state of each product, read from
 * the licence manager (VerticalChainReference).
 */
public final class SdkEnvironment {
    private SdkEnvironment() {
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static Resources getAppResources() {
        return AppContext.getResources();
    }

    /**
     * The API token that a licence built without a licence file reports; this app configures none.
     */
    public static String getApiToken() {
        return null;
    }

    public static boolean hasProduct(Product product) {
        return VerticalChainReference.getInstance().isValid(product);
    }

    public static boolean hasFeature(Product product, ToolType type) {
        return VerticalChainReference.getInstance().allows(product, type);
    }

    /**
     * Reads and verifies the configured licences; throws AuthorizationException when one is refused.
     */
    public static void checkProduct(Product product) {
        VerticalChainReference.getInstance().checkLicenses();
    }

    /**
     * Throws LicenceDoNotCoverFeatureException when the photo editor's licence lacks the feature
     * with the given tool id.
     */
    public static void checkFeature(String feature) {
        ToolType type = ToolType.fromId(feature);
        if (type != null && !hasFeature(Product.PESDK, type)) {
            ERROR.throwLicenceException(type);
        }
    }

    public static Object getFeatureValue(String feature) {
        ToolType type = ToolType.fromId(feature);
        return type != null && hasFeature(Product.PESDK, type);
    }

    /**
     * Cuts cropRect out of source, rotated by rotation degrees and scaled by scale.
     */
    public static Bitmap transformBitmap(Bitmap source, RectF cropRect, float rotation, float scale) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.min(source.getWidth() - left, Math.round(cropRect.width()));
        int height = Math.min(source.getHeight() - top, Math.round(cropRect.height()));
        return Bitmap.createBitmap(source, left, top, width, height, matrix, true);
    }
}
