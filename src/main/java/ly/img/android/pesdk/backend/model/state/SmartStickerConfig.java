// Stands in for the photo editor SDK's smart sticker config, whose providers (time, weather) run while the editor is shown; the SDK part is not served, and no provider is configured here.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class SmartStickerConfig extends ImglyState {
    public void startProvider() {
    }

    public void stopProvider() {
    }
}
