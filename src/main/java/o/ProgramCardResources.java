package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a loyalty program card that its presenter (BaseProgramCardView) fills: the card
 * itself, its icon, text, discounts text (may be null) and two buttons.
 */
public interface ProgramCardResources {
    ImageView getIconView();

    TextView getContentTextView();

    TextView getDiscountsView();

    Button getPrimaryButton();

    Button getSecondaryButton();

    void setVisibility(int visibility);

    void setOnClickListener(View.OnClickListener listener);
}
