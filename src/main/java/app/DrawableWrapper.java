/*
 * Holds one drawable and hands out copies of it, falling back to the shared instance when it can't
 * be cloned; prepare readies the underlying bitmap for drawing.
 */
package app;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableWrapper<T extends Drawable> implements ResourceHolder, Preparable {

    protected final T drawable;

    public DrawableWrapper(T drawable) {
        this.drawable = (T) Checks.notNull(drawable);
    }

    @Override
    @NonNull
    public Object get() {
        return copy();
    }

    @NonNull
    public final T copy() {
        final Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without constant state can't be cloned, so the original is returned and every
        // caller shares it.
        if (constantState == null) {
            return drawable;
        } else {
            // noinspection unchecked
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void prepare() {
        // Only bitmap drawables and frame drawables have a bitmap to prepare; other types are left
        // as they are.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof FrameDrawable) {
            ((FrameDrawable) drawable).getFrameBitmap().prepareToDraw();
        }
    }

}
