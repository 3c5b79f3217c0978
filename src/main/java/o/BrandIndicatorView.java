package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The brand circle's chosen-state mark: shown while the brand is chosen. */
public class BrandIndicatorView extends View {

    public BrandIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void toggleIndicator() {
        setIndicatorVisibility(getVisibility() != VISIBLE);
    }
}
