/*
 * Picks an InverseBindingListener by platform version: SDK_INT below 5 gets
 * InverseBindingListenerV1, 5 to 7 gets InverseBindingListenerV5, and 8 or higher gets
 * InverseBindingMethods. The registry is set before returning, so callers receive an already-bound
 * listener.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class InverseMethod {
    public static InverseBindingListener create(Context context, ListChangeRegistry listChangeRegistry) {
        InverseBindingListener inverseBindingMethods;
        int i = Build.VERSION.SDK_INT;
        if (i < 5) {
            inverseBindingMethods = new InverseBindingListenerV1(context);
        } else if (i < 8) {
            inverseBindingMethods = new InverseBindingListenerV5(context);
        } else {
            inverseBindingMethods = new InverseBindingMethods(context);
        }
        inverseBindingMethods.setRegistry(listChangeRegistry);
        return inverseBindingMethods;
    }
}
