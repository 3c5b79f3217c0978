/*
 * Declares an abstract view-compatibility interface and picks an implementation according to the
 * running Android SDK level.
 */
package o;

import android.content.Context;
import android.os.Build;

public abstract class ViewCompatImpl {
    public abstract int getFlags();

    public abstract boolean isActive();

    public abstract boolean isTransient();

    public abstract void setLayout(int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10);

    public abstract void setTransient(boolean transientState);

    /**
     * SDK levels below 9 get the base implementation, 9 to 13 the Api9 one, and 14 or above the
     * Api14 one.
     */
    public static ViewCompatImpl create(Context context) {
        if (Build.VERSION.SDK_INT < 9) {
            return new ViewCompatBaseImpl(context);
        }
        if (Build.VERSION.SDK_INT < 14) {
            return new ViewCompatApi9Impl(context);
        }
        return new ViewCompatApi14Impl(context);
    }

    public abstract int getMode();
}
