/*
 * Holds a single public boolean field; the class and the field are both marked KeepForSdk.
 */
package o;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class addInternal {
    @KeepForSdk
    public boolean onMessageChannelReady;
}
