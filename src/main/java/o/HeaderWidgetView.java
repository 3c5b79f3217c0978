package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.WidgetHeaderLayout;

/**
 * A home widget with a header (app.WidgetHeaderLayout: title, header button, content below) under
 * the name that the widgets extend.
 */
public class HeaderWidgetView extends WidgetHeaderLayout {

    public HeaderWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The header text's typeface style (android.graphics.Typeface: 0 normal, 1 bold). */
    public final void setHeaderStyle(int style) {
        TextView header = findViewById(pl.ixvenia.prd.R.id.header_text);
        header.setTypeface(Typeface.create(header.getTypeface(), style), style);
    }
}
