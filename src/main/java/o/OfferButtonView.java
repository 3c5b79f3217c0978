package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The button of a cashback banner (o.CashbackBannerBinding) that leads to the brand's cashback offer. */
public class OfferButtonView extends AppCompatButton {

    public OfferButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
