package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

// The flyer page's shopping-list markers: each tag is centred where its product is on the page (the product's point
// is a share of the page's width and height), kept whole inside the page, grey once the product is checked.
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FlyerTagTransformationTest {

    @Test
    public void tagsSitWhereTheProductsAreOnThePage() {
        Application app = ApplicationProvider.getApplicationContext();
        Bitmap page = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Bitmap marked = new FlyerTagTransformation(app, "page.jpg", List.of(product(0.25f, 0.5f, false), product(0.99f, 0.01f, true)))
                .transform(Glide.get(app).getBitmapPool(), page, 1000, 500);

        assertEquals(Color.rgb(0xD3, 0x2F, 0x2F), marked.getPixel(250, 250));
        // near the top right corner: the tag is moved in so that all of it shows
        assertEquals(Color.rgb(0x9E, 0x9E, 0x9E), marked.getPixel(988, 12));
        assertEquals(Color.WHITE, marked.getPixel(100, 400));
    }

    private static ProductSLModel product(float x, float y, boolean checked) {
        ProductSLModel product = new ProductSLModel();
        product.setFlyerReference(new FlyerPoint("f1", 1, x, y, null, 0, 0, "", null, null, null, null));
        product.setIsChecked(checked);
        return product;
    }
}
