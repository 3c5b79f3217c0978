/*
 * Wallet card widget that inflates its layout into itself and sets header visibility from a styled
 * attribute during construction. setCardData always loads the background image through Glide with
 * CardImageDecoration. Which other fields it fills depends on the card's subtype.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.AppResources;

import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;
import pl.ixvenia.datasource.model.core.wallet.VirtualCard;

public final class WalletCardView extends androidx.constraintlayout.widget.ConstraintLayout {
    private final WalletCardBinding binding;

    public WalletCardView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the default style
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Bit 2 replaces attributeSet with null and bit 4 replaces i with 0. The marker is not read.
     */
    public WalletCardView(Context context, AttributeSet attributeSet, int i, int mask, DefaultsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public WalletCardView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only sets the default style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public WalletCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkParameter(context, "");
        // Inflated with this view as parent, so the binding's views become children of this
        // layout.
        WalletCardBinding inflated = WalletCardBinding.inflate(LayoutInflater.from(context), this);
        NullChecks.checkValue(inflated, "");
        this.binding = inflated;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AppResources.Styleable.WALLET_CARD_VIEW, i, 0);
        NullChecks.checkValue(obtainStyledAttributes, "");
        // Attribute 0 decides whether the header is shown.
        this.binding.headerView.setVisibility(obtainStyledAttributes.getBoolean(0, false) ? 0 : 8);
        EmptyResult result = EmptyResult.INSTANCE;
        // Recycled once the single attribute has been read; the TypedArray must not be used after
        // this.
        obtainStyledAttributes.recycle();
    }

    public final void setCardData(Card card) {
        NullChecks.checkParameter(card, "");
        Glide.with(getContext()).load(card.getVisualization().getBackgroundImageUrl()).transform(new CardImageDecoration()).into(this.binding.backgroundImage);
        // Program, virtual and suggested-program cards take the header path.
        boolean showsHeader = true;
        if (!(card instanceof ProgramCard ? true : card instanceof VirtualCard)) {
            showsHeader = card instanceof SuggestedProgram;
        }
        if (showsHeader) {
            TextView textView = this.binding.headerView;
            ViewExtensions.prepare(textView);
            textView.setText(card.getVisualization().getHeader());
        } else if (card instanceof GiftCard) {
            androidx.appcompat.widget.AppCompatImageView appCompatImageView = this.binding.logoView;
            NullChecks.checkValue(appCompatImageView, "");
            ImageViewExtensions.loadImage(appCompatImageView, card.getVisualization().getLogoImageUrl(), null, 2, null);
            this.binding.titleView.setText(card.getVisualization().getHeader());
            this.binding.descriptionView.setText(card.getVisualization().getDescription());
            try {
                // parseColor throws for unrecognised color strings. The catch keeps the current
                // text colors and prints the trace, while the title and description already set
                // stay.
                int parseColor = Color.parseColor(card.getVisualization().getTextColor());
                this.binding.titleView.setTextColor(parseColor);
                this.binding.descriptionView.setTextColor(parseColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
