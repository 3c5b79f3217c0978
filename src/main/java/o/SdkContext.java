package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import internal.Product;

/**
 * Static helpers that delegate to the SDK environment.
 */
public class SdkContext {


    /**
     * @return the context provided by the SDK environment.
     */
    @NonNull
    public static Context getAppContext() {
        return SdkEnvironment.getAppContext();
    }

    /**
     * @return the resources provided by the SDK environment.
     */
    @NonNull
    public static Resources getAppResources() {
        return SdkEnvironment.getAppResources();
    }

    /**
     * All product and feature checks here are fixed to Product.PESDK. checkFeature alone passes
     * no product.
     */
    public static boolean hasProduct() {
        return SdkEnvironment.hasProduct(Product.PESDK);
    }

    public static boolean hasFeature(ToolType type) {
        return SdkEnvironment.hasFeature(Product.PESDK, type);
    }

    public static void checkProduct() {
        SdkEnvironment.checkProduct(Product.PESDK);
    }

    public static void checkFeature(@Nullable String extraPermission) {
        SdkEnvironment.checkFeature(extraPermission);
    }

    public static Object getFeatureValue(@NonNull final String feature) {
        return SdkEnvironment.getFeatureValue(feature);
    }

    public static Bitmap transformBitmap(Bitmap source, RectF cropRect, float rotation, float scale) {
        return SdkEnvironment.transformBitmap(source, cropRect, rotation, scale);
    }


}
