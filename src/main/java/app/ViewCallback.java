/*
 * Click listener interface whose onClick receives the clicked view.
 */
package app;

import android.view.View;

public interface ViewCallback extends View.OnClickListener {
    void onClick(View view);
}
