/*
 * Hands out view ids, using View.generateViewId from API 17 and a shared atomic counter on older
 * releases.
 */
package o;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds extends pl.ixvenia.prd.R {
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= 17) {
            return View.generateViewId();
        }
        return generateId();
    }

    private static int generateId() {
        int i;
        int i2;
        do {
            i = sNextId.get();
            i2 = i + 1;
            // Wraps around to stay within 0x00FFFFFF.
            if (i2 > 16777215) {
                i2 = 1;
            }
        } while (!sNextId.compareAndSet(i, i2));
        return i;
    }
}
