/*
 * Picks how a media codec adapter is built for a configuration. From sdkInt 23 up, it may build an
 * asynchronous adapter for the configuration's track type and log that choice; otherwise it falls
 * back to the default adapter built from the same configuration.
 */
package o;

import java.io.IOException;

public final class CodecAdapterFactory implements createSeekBar.extraCallback {
    private boolean asyncAdapterOption;
    // 0: asynchronous adapter from API 31 on, 1: asynchronous adapter from API 23 on
    private int asyncMode = 0;

    @Override
    public createSeekBar extraCallback(createSeekBar.onMessageChannelReady configuration) throws IOException {
        int sdkInt = playSequentially.ICustomTabsCallback$Stub;
        if (sdkInt >= 23) {
            int mode = this.asyncMode;
            // Example: mode 0 at level 28 falls through to the default adapter, while mode 1 at
            // level 28 goes asynchronous; any mode below 23 never reaches this test.
            if (mode == 1 || mode == 0 && sdkInt >= 31) {
                int trackType = parseMenu.onMessageChannelReady(configuration.onNavigationEvent.ICustomTabsService$Stub);
                getMenuWrapper.extraCallbackWithResult("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + playSequentially.ICustomTabsCallback$Stub(trackType));
                return new createViewFromTag.extraCallbackWithResult(trackType, this.asyncAdapterOption).onNavigationEvent(configuration);
            }
        }
        return new detect.extraCallbackWithResult().extraCallback(configuration);
    }
}
