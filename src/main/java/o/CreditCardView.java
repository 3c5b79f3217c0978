/*
 * Custom card view that inflates a credit-card layout into itself and fills its icon, title and
 * description from a cashback card model, or from a bare icon URL and text. Data binding reaches
 * it through the static "card" adapter, which forwards to the shared binder and from there to
 * setCard. setInfo is a second presentation that hides the title and restyles the description.
 * setCard never changes the title's visibility or the description's styling, so those changes stay
 * after a later setCard.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import pl.ixvenia.feature.cashback.model.transaction.CardType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;
import pl.ixvenia.prd.R;

public final class CreditCardView extends ConstraintLayout {
    /**
     * Single binder used by the static adapter, built through the marker constructor because its
     * no-argument constructor is private.
     */
    public static final CardBinder BINDER = new CardBinder(null);

    @BindingAdapter("card")
    public static final void setCardBinding(CreditCardView creditCardView, CashbackUserCreditCard cashbackUserCreditCard) {
        BINDER.bindCard(creditCardView, cashbackUserCreditCard);
    }

    public CreditCardView(Context context, AttributeSet attributeSet, int i, int i2, ConstructorMarker marker) {
        // Bit 4 of the mask means the style argument was omitted, so 0 is used instead; the
        // two-argument constructor passes i=0 and i2=4, giving defStyleAttr 0.
        this(context, attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public CreditCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this view as the root attaches the layout's views as its children, which
        // is why later findViewById calls on this view find cardIcon, cardTitle and
        // cardDescription.
        ViewGroup.inflate(context, R.layout.view_credit_card, this);
        if (isInEditMode()) {
            // Sample card shown in the layout preview.
            setCard(new CashbackUserCreditCard("", "Millennium Bank S.A.", "Karta Millennium Visa Impresja", "Visa Impresja", CardType.SPH));
            ((AppCompatImageView) findViewById(CardViewR.id.cardIcon)).setImageResource(R.drawable.ic_millennium_border);
        }
    }

    public final void setCard(CashbackUserCreditCard cashbackUserCreditCard) {
        // The icon loads only when the context check passes and the icon string is non-empty;
        // otherwise the image view keeps whatever it showed before.
        if (ContextUtils.isUsable(getContext()) && cashbackUserCreditCard.getIcon().length() > 0) {
            Glide.with(getContext()).load(cashbackUserCreditCard.getIcon()).into((AppCompatImageView) findViewById(CardViewR.id.cardIcon));
        }
        ((TextView) findViewById(CardViewR.id.cardTitle)).setText(cashbackUserCreditCard.getTitle());
        TextView textView = (TextView) findViewById(CardViewR.id.cardDescription);
        TextBinding.setOptionalText(textView, cashbackUserCreditCard.getDescription());
    }

    public CreditCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final void setInfo(String str, String str2) {
        if (ContextUtils.isUsable(getContext()) && str.length() > 0) {
            Glide.with(getContext()).load(str).into((AppCompatImageView) findViewById(CardViewR.id.cardIcon));
        }
        TextView textView = (TextView) findViewById(CardViewR.id.cardTitle);
        // 8 is View.GONE, so the title takes no space and the description is the only text shown.
        textView.setVisibility(8);
        TextView textView2 = (TextView) findViewById(CardViewR.id.cardDescription);
        TextBinding.setOptionalText(textView2, str2);
        textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.main_grey));
        // Unit 2 is scaled pixels, so the size follows the user's font scale.
        textView2.setTextSize(2, 16.0f);
        // Sets a left padding of 16 dp converted to pixels and resets the other three sides to 0.
        textView2.setPadding(dpToPx(16), 0, 0, 0);
    }

    private final int dpToPx(int i) {
        // The cast truncates toward zero: with density 2.75, 16 dp gives 44 px; with density 1.5,
        // 3 dp gives 4 px (4.5 truncated).
        return (int) (i * getContext().getResources().getDisplayMetrics().density);
    }

    public static final class CardBinder {
        private CardBinder() {
        }

        public CardBinder(ConstructorMarker marker) {
            this();
        }

        @BindingAdapter({"card"})
        public final void bindCard(CreditCardView creditCardView, CashbackUserCreditCard cashbackUserCreditCard) {
            // A null card leaves the view unchanged instead of clearing it.
            if (cashbackUserCreditCard != null) {
                creditCardView.setCard(cashbackUserCreditCard);
            }
        }
    }
}
