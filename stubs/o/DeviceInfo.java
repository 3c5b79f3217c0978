// Stands in for ExoPlayer's Util.MANUFACTURER and Util.MODEL (com.google.android.exoplayer2.util.Util) under the
// release's name o.DeviceInfo.
package o;

import com.google.android.exoplayer2.util.Util;

final class DeviceInfo {
    static final String MANUFACTURER = Util.MANUFACTURER;
    static final String MODEL = Util.MODEL;

    private DeviceInfo() {
    }
}
