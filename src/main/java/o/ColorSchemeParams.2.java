/*
 * Package-private holder that pairs a Paint with the ColorScheme it draws with; both fields stay
 * mutable.
 */
package o;

import android.graphics.Paint;

import androidx.annotation.NonNull;

class ColorSchemeParams {
    ColorSchemeParams(@NonNull Paint paint, @NonNull ColorScheme colorScheme) {
        this.paint = paint;
        this.colorScheme = colorScheme;
    }

    Paint paint;
    ColorScheme colorScheme;
}
