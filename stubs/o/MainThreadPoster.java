// Stands in for Fotoapparat's main-thread executor (not served) under the release's name o.MainThreadPoster:
// post runs the block later on the Android main looper.
package o;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

final class MainThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    static void post(Function0<?> block) {
        MAIN.post(block::invoke);
    }
}
