package o;

import android.view.View;
import android.widget.TextView;

/** Text setters of the app's views. */
public final class TextBinding {
    private TextBinding() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setOptionalText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
