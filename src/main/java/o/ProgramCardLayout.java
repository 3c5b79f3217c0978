package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A loyalty program card view: a subclass inflates its layout and finds its views. The discounts
 * text is the extra text view, so a card without one shows no discount count.
 */
public abstract class ProgramCardLayout extends FrameLayout implements ProgramCardResources {

    public ProgramCardLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        inflateLayout(context);
    }

    protected abstract void inflateLayout(Context context);

    @Override
    public abstract ImageView getIconView();

    @Override
    public abstract TextView getContentTextView();

    public abstract TextView getExtraTextView();

    @Override
    public abstract Button getPrimaryButton();

    @Override
    public abstract Button getSecondaryButton();

    @Override
    public TextView getDiscountsView() {
        return getExtraTextView();
    }
}
