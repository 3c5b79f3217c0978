package o;

import android.widget.TextView;

/** Shows a receipt's comment in its text view. */
public final class CommentBinder {
    private CommentBinder() {
    }

    public static void bind(TextView view, String comment) {
        view.setText(comment);
        ViewUtils.refresh(view);
    }
}
