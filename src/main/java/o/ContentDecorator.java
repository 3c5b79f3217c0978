package o;

import android.app.Activity;
import android.view.View;

/**
 * The content decorator of o.DecoratedActivity (usesDecorator): it keeps the screen's content view
 * and is told once the activity has placed it. No screen of the app turns it on.
 */
public class ContentDecorator {
    private View content;
    private boolean decorated;

    public View decorate(Activity activity, View view) {
        this.content = view;
        return view;
    }

    public void notifyDecorated() {
        this.decorated = this.content != null;
    }
}
