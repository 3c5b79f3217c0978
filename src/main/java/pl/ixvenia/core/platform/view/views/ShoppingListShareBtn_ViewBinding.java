/*
 * Connects ShoppingListShareBtn's `image_view`, `text_view` and `root` ids to its `imageView`,
 * `textView` and `root` fields. The constructor stores the target and assigns the three views.
 * `unbind` nulls the target first, then the fields, and throws IllegalStateException if called
 * again.
 */
package pl.ixvenia.core.platform.view.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class ShoppingListShareBtn_ViewBinding implements Unbinder {
  private ShoppingListShareBtn target;

  @UiThread
  public ShoppingListShareBtn_ViewBinding(ShoppingListShareBtn target, View source) {
    this.target = target;

    // The image and text views are fetched with their concrete classes; `root` is fetched as a
    // plain View.
    target.imageView = ViewUtils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textView = ViewUtils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.root = ViewUtils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListShareBtn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later `unbind` call fail at the guard above.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.root = null;
  }
}
