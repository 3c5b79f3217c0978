/*
 * Extends BaseHolder with access to an IBinder and an on/off switch.
 */
package o;

import android.os.IBinder;

public interface BinderHolder extends BaseHolder {
   IBinder getBinder();

   void setBinderEnabled(boolean enabled);
}
