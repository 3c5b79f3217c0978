// Thin class: ExoPlayer's Bundleable (toBundle is extraCallback) and its Creator (fromBundle is extraCallbackWithResult) under the protected name o.Size.
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public interface Size extends Bundleable {

    Bundle extraCallback();

    @Override
    default Bundle toBundle() {
        return extraCallback();
    }

    interface extraCallback<T extends Bundleable> extends Bundleable.Creator<T> {

        T extraCallbackWithResult(Bundle bundle);

        @Override
        default T fromBundle(Bundle bundle) {
            return extraCallbackWithResult(bundle);
        }
    }
}
