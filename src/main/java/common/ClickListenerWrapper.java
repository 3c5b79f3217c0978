package common;

import android.view.View;

/** A click listener that hands each click on to the given one. */
public class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
