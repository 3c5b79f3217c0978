/*
 * Draws a checked or unchecked tag image onto a flyer bitmap at each product's flyer point, as a
 * Glide transformation. transform walks the model list and calls drawTag for each model. drawTag
 * picks one of two tag bitmaps, which are decoded from resources through lazy delegates, centres
 * the tag on the point and clamps it inside the image. The disk cache key joins the name with a
 * label for each model, so lists that differ in items or check states are cached apart.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

public final class FlyerTagTransformation extends BaseTransformation {
    
    public static final Marker MARKER = new Marker(null);
    private final Context context;
    private final String name;
    private List<? extends ProductSLModel> models;
    /**
     * Filled by CheckedBitmapProvider through the lazy delegate when drawTag first needs a checked
     * tag.
     */
    private final Lazy checkedBitmap$delegate = Lazies.lazy(new CheckedBitmapProvider());
    private final Lazy uncheckedBitmap$delegate = Lazies.lazy(new UncheckedBitmapProvider());
    
    public FlyerTagTransformation(Context context, String s, List<? extends ProductSLModel> list) {
        super();
        Preconditions.checkNotNullParameter(context, "");
        this.context = context;
        name = s;
        models = list;
    }
    
    public final Context getContext() {
        return context;
    }
    
    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int n, int n2) {
        Preconditions.checkNotNullParameter(bitmapPool, "");
        Preconditions.checkNotNullParameter(bitmap, "");
        // A null or empty list returns the input unchanged.
        int b = models == null || models.isEmpty() ? 1 : 0;
        if (b != 0) {
            return bitmap;
        }
        // Tags are painted straight onto the input bitmap, which Canvas requires to be mutable,
        // and no pooled copy is taken.
        Canvas canvas = new Canvas(bitmap);
        Iterable<? extends ProductSLModel> iterable = models;
        if (iterable != null) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final ProductSLModel productSLModel = (ProductSLModel) iterator.next();
                drawTag(canvas, bitmap, productSLModel);
            }
        }
        return bitmap;
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Preconditions.checkNotNullParameter(messageDigest, "");
        // The key is encoded as UTF-8 so the digest does not depend on the platform's default
        // charset.
        messageDigest.update(this.buildKey().getBytes(StandardCharsets.UTF_8));
    }
    
    private final String buildKey() {
        final StringBuilder append = new StringBuilder().append((Object) name).append(" - ");
        final List<? extends ProductSLModel> models = this.models;
        final Object joined;
        if (models == null) {
            joined = null;
        } else {
            // Each model becomes a label through ItemLabelFormatter. A null list appends the text
            // null, so it still gives a distinct key.
            joined = CollectionUtils.joinToString$default(models, null, null, null, 0, null, ItemLabelFormatter.INSTANCE, 31, null);
        }
        return append.append(joined).toString();
    }
    
    private final Bitmap getCheckedBitmap() {
        Object value = checkedBitmap$delegate.getValue();
        Preconditions.checkNotNullExpressionValue(value, "");
        return (Bitmap)value;
    }
    
    private final Bitmap getUncheckedBitmap() {
        Object value = uncheckedBitmap$delegate.getValue();
        Preconditions.checkNotNullExpressionValue(value, "");
        return (Bitmap)value;
    }
    
    private final void drawTag(Canvas canvas, Bitmap bitmap, ProductSLModel productSLModel) {
        // Models without a flyer point get no tag.
        if (productSLModel.getFlyerReference() == null) {
            return;
        }
        final Bitmap tagBitmap;
        if (productSLModel.getIsChecked()) {
            tagBitmap = this.getCheckedBitmap();
        }
        else {
            tagBitmap = this.getUncheckedBitmap();
        }
        // Half the tag size is subtracted below so that the tag's centre, not its corner, lands on
        // the point.
        final int n = tagBitmap.getWidth() / 2;
        final int n2 = tagBitmap.getHeight() / 2;
        final float x = bitmap.getWidth();
        final FlyerPoint flyerReference = productSLModel.getFlyerReference();
        Preconditions.checkNotNull((Object)flyerReference);
        // Flyer coordinates are fractions of the image size. With width 1000, x 0.25 and tag width
        // 40, the left edge is 1000*0.25-20 = 230.
        final float n3 = x * flyerReference.getX() - n;
        final float y = bitmap.getHeight();
        final FlyerPoint flyerReference2 = productSLModel.getFlyerReference();
        Preconditions.checkNotNull((Object)flyerReference2);
        final float n4 = y * flyerReference2.getY() - n2;
        float n5;
        // Clamps to [0, width - tagWidth] so the whole tag stays on the image. For example, x 0.99
        // gives 970, which is cut to 960. If the tag is wider than the image, the upper bound is
        // applied last and wins, so the edge goes negative.
        if ((n5 = n3) < 0.0f) {
            n5 = 0.0f;
        }
        float n6;
        if ((n6 = n5) > bitmap.getWidth() - tagBitmap.getWidth()) {
            n6 = (float)(bitmap.getWidth() - tagBitmap.getWidth());
        }
        float n7;
        // The same clamp is applied vertically, using heights.
        if ((n7 = n4) < 0.0f) {
            n7 = 0.0f;
        }
        if (n7 > bitmap.getHeight() - tagBitmap.getHeight()) {
            n7 = (float)(bitmap.getHeight() - tagBitmap.getHeight());
        }
        canvas.drawBitmap(tagBitmap, n6, n7, null);
    }
    
    /**
     * Has no fields or behaviour, and the public constructor ignores its argument.
     */
    public static final class Marker
    {
        private Marker() {
        }

        public Marker(final MarkerArg markerArg) {
            this();
        }
    }
    
    final class CheckedBitmapProvider extends FunctionBase implements Provider
    {
        CheckedBitmapProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.loadChecked();
        }
        
        public final Bitmap loadChecked() {
            // Decodes the checked tag drawable through the context's resources each time the
            // delegate invokes it.
            return BitmapFactory.decodeResource(getContext().getResources(), pl.ixvenia.prd.R.drawable.flyer_shopping_tag_checked);
        }
    }
    
    final class UncheckedBitmapProvider extends FunctionBase implements Provider
    {
        UncheckedBitmapProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.loadUnchecked();
        }
        
        public final Bitmap loadUnchecked() {
            return BitmapFactory.decodeResource(getContext().getResources(), pl.ixvenia.prd.R.drawable.flyer_shopping_tag_unchecked);
        }
    }
}
