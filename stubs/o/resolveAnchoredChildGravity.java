// Stand-in: the image view that the release bundled under the name o.resolveAnchoredChildGravity for a
// discount's full-screen image (a library view that isn't served here); it shows its image as an
// AppCompatImageView does.
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class resolveAnchoredChildGravity extends AppCompatImageView {
    public resolveAnchoredChildGravity(Context context) {
        super(context);
    }

    public resolveAnchoredChildGravity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
