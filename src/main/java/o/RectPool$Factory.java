/*
 * Singleton no-argument function that gives the pool a new Rect each time it is called; invoke
 * only forwards to create.
 */
package o;

import android.graphics.Rect;

// Creates empty rects for the pool.
final class RectPool$Factory extends Lambda implements Function0 {
    public static final RectPool$Factory INSTANCE = new RectPool$Factory();

    @Override
    public Object invoke() {
        return create();
    }

    public final Rect create() {
        return new Rect();
    }

    RectPool$Factory() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}
