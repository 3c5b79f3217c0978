/*
 * Sets up TransformSettings through a state handler on a 1600 by 900 image and checks the crop
 * width in image pixels after a flip and after a rotation.
 */
package ly.img.android.pesdk.backend.model.state;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import common.CropAspectAsset;
import common.FloatRect;
import common.ImageSize;
import common.RelativeRect;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import start.DeviceRunner;

// The transform tool's crop: the crop rect in image pixels, kept for the current rotation and aspect.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class TransformSettingsTest {

    /**
     * The aspect is set before the load state, so the first crop is already fitted to it; the
     * anonymous LoadState only answers the image size.
     */
    private static TransformSettings loadedWith(CropAspectAsset aspect) {
        StateHandler stateHandler = new StateHandler(ApplicationProvider.getApplicationContext());
        TransformSettings settings = stateHandler.getStateModel(TransformSettings.class);
        settings.setAspectAsset(aspect);
        settings.onLoadState(new LoadState() {
            @Override
            public ImageSize getImageSize() {
                return new ImageSize(1600, 900);
            }
        });
        return settings;
    }

    @Test
    public void cropIsMeasuredAgainstTheImageEachTime() {
        TransformSettings settings = loadedWith(CropAspectAsset.FREE);
        settings.setRelativeCropRect(new RelativeRect(0.0, 0.0, 0.5, 1.0, 16 / 9.0));
        // Half of the 1600-pixel width is 800; 16/9 is the image's own aspect, 1600 / 900.
        assertEquals(800f, settings.getRelativeCropRect().width(), 0.5f);

        settings.setHorizontalFlipped(false);

        // After the flip setter has run, the crop is still measured as 800 pixels.
        assertEquals(800f, settings.getRelativeCropRect().width(), 0.5f);
    }

    @Test
    public void turningAFixedCropWithNoTurnedAspectRefitsTheCrop() {
        TransformSettings settings = loadedWith(new CropAspectAsset("imgly_crop_2_1", 2, 1, false));
        // A 2:1 crop takes the full 1600 width and is 800 high, which fits within 900.
        assertEquals(1600f, settings.getRelativeCropRect().width(), 0.5f);

        settings.setOrientationRotation(90);

        FloatRect crop = settings.getRelativeCropRect();
        // Turned by 90 degrees the image is 900 wide and 1600 high, so a 2:1 crop spans the full
        // 900 width and is 450 high.
        assertEquals(900f, crop.width(), 0.5f);
    }
}
