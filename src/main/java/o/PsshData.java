/*
 * An immutable holder for a UUID, a byte array and a multi-session flag. The static flag is
 * computed once, when the class loads, from the manufacturer and model strings in ExoPlayer's
 * Util.
 */
package o;

import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

public final class PsshData implements InitDataSource {

    public static final boolean IS_AMAZON_FIRE_TV = "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));

    public final UUID uuid;
    public final byte[] data;
    public final boolean multiSession;

    public PsshData(UUID uuid, byte[] data, boolean multiSession) {
        this.uuid = uuid;
        // The array reference is stored as passed, so the caller's array and this field are the
        // same object.
        this.data = data;
        this.multiSession = multiSession;
    }

}
