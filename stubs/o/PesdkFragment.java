// Stands in for the photo editor SDK's rendering view (its OpenGL surface is not rebuilt): a plain view that the editor activity finds in its view tree and pauses, resumes and releases.
package o;

import android.content.Context;
import android.widget.FrameLayout;

public class PesdkFragment extends FrameLayout {
    public PesdkFragment(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }
}
