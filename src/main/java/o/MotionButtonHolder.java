/*
 * Holds the BaseActivity that subclasses work with: setActivity rejects null, and getActivity
 * returns null until setActivity has been called.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class MotionButtonHolder {
    private BaseActivity activity;

    public final void setActivity(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        this.activity = activity;
    }

    protected final BaseActivity getActivity() {
        BaseActivity activity = this.activity;
        if (activity == null) {
            return null;
        }
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activity = null;
        }
        return activity;
    }
}
