/*
 * Fills the widget's two view fields from an inflated layout by id through ViewUtils and clears
 * them on unbind. Unbind nulls both fields and works once; a second call throws
 * IllegalStateException.
 */
package pl.nortatec.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class SimpleEditTextWidget_ViewBinding implements Unbinder {
	private SimpleEditTextWidget target;

	@UiThread
	public SimpleEditTextWidget_ViewBinding(SimpleEditTextWidget target, View source) {
		this.target = target;

		target.editText = ViewUtils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
		target.clearText = ViewUtils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", AppCompatImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SimpleEditTextWidget target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first is what makes a repeated unbind fail at the check above.
		this.target = null;

		target.editText = null;
		target.clearText = null;
	}
}
