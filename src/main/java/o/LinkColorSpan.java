/*
 * Clickable span that paints text in the link color, without ClickableSpan's underline.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class LinkColorSpan extends ClickableSpan{
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
    }
}
