/*
 * Sets and clears FloatingMenuItem's two view fields. The constructor gets fab_btn and fab_text
 * from source as typed views and assigns them, and unbind nulls them and drops the target, so a
 * second unbind fails.
 */
package pl.ixvenia.core.platform.view.views.floatingmenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.Utils;

import pl.ixvenia.prd.R;

public class FloatingMenuItem_ViewBinding implements Unbinder {
  private FloatingMenuItem target;

  @UiThread
  public FloatingMenuItem_ViewBinding(FloatingMenuItem target, View source) {
    this.target = target;

    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'floatingActionButton'", FloatingActionButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.fab_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatingMenuItem target = this.target;
    // A null target marks the binding as already released, so a repeated unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingActionButton = null;
    target.textView = null;
  }
}
