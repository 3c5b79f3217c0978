package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An option's label in o.SelectionView: its background tells a selected (activated) option apart;
 * with the check shown, a selected option also carries a check mark before its text.
 */
public class OptionLabelView extends AppCompatTextView {
    private boolean checkVisible = true;

    public OptionLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckAnimationVisible(boolean visible) {
        checkVisible = visible;
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        boolean checked = checkVisible && isActivated();
        setCompoundDrawablesRelativeWithIntrinsicBounds(checked ? pl.ixvenia.prd.R.drawable.check_icon_comment : 0, 0, 0, 0);
    }
}
