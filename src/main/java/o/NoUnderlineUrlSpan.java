/*
 * A URL span that keeps the parent's link styling but is drawn without an underline.
 */
package o;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * {@link android.text.style.URLSpan} without underline
 */
public class NoUnderlineUrlSpan extends URLSpan {

	public NoUnderlineUrlSpan(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The parent styling runs first; turning the underline off afterwards stops the parent
		// from turning it back on.
		super.updateDrawState(ds);
		// remove underline
		ds.setUnderlineText(false);
	}
}
