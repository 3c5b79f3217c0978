/*
 * Connects a PinView's `pin_root_view` LinearLayout to its `pinsContainer` field, into which
 * `init` then adds the digit fields. `unbind` clears the field; a second `unbind` throws because
 * the target is already null.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class PinView_ViewBinding implements Unbinder {
  private PinView target;

  @UiThread
  public PinView_ViewBinding(PinView target, View source) {
    this.target = target;

    // Fetched as a LinearLayout, because PinView adds EditText children to it.
    target.pinsContainer = ViewUtils.findRequiredViewAsType(source, R.id.pin_root_view, "field 'pinsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinsContainer = null;
  }
}
