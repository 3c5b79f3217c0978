/*
 * Service that refuses binding: onBind returns null, so no client can bind.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class OverflowMenuService extends Service {
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
