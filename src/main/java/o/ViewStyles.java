package o;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/** Small view styles shared by screens. */
public final class ViewStyles {
    private ViewStyles() {
    }

    /** Shows a text as a link: underlined. */
    public static void applyLinkStyle(View view) {
        TextView text = (TextView) view;
        text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
