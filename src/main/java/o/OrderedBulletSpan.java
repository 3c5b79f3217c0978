/*
 * A BulletSpan that draws a numbered label such as "3." in the leading margin of the span's first
 * line, in place of a bullet.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderedBulletSpan extends BulletSpan {
    private final int indent;
    private final String label;

    public OrderedBulletSpan(int gapWidth, int position) {
        this.indent = gapWidth;
        this.label = Integer.toString(position).concat(".");
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.indent);
        dest.writeString(this.label);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The margin is fixed regardless of label width: gapWidth 10 gives 30.
        return 20 + this.indent;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Only the line where the span starts gets the label; later lines keep a blank margin.
        if (((Spanned)text).getSpanStart(this) == start) {
            // The paint's style is saved and restored so the caller's paint is unchanged.
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            // Hardware canvases draw the label on the baseline; software ones draw it at the
            // line's vertical middle, for example y 20 for top 0 and bottom 40.
            if (c.isHardwareAccelerated()) {
                c.save();
                c.drawText(this.label, (float)(x + dir), (float)baseline, p);
                c.restore();
            } else {
                c.drawText(this.label, (float)(x + dir), (float)(top + bottom) / 2.0F, p);
            }

            p.setStyle(style);
        }
    }
}
