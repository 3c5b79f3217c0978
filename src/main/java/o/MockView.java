/*
 * Implements the empty, error and loading state callbacks as no-ops, so subclasses satisfy
 * StateView while ignoring every state change.
 */
package o;

import android.view.View;

public abstract class MockView extends MotionButtonHolder implements StateView {
    @Override
    public void setEmpty(boolean empty) {
    }

    @Override
    public void setError(Throwable error, View.OnClickListener onClickListener) {
    }

    @Override
    public void setLoading(boolean loading) {
    }
}
