// Stands in for Lottie's Utils.applyTrimPathIfNeeded (com.airbnb.lottie.utils.Utils) under the release's name o.PathModifiers.
package o;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

final class PathModifiers {
    private PathModifiers() {
    }

    static void apply(Path path, PathModifier modifier) {
        Utils.applyTrimPathIfNeeded(path, modifier);
    }
}
