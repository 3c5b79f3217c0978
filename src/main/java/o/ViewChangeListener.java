package o;

import android.view.View;

/**
 * Told that a view has changed.
 */
public interface ViewChangeListener {

    void onViewChanged(View view);
}
