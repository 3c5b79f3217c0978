/*
 * Binds GiftCardModel items into list rows built from the wallet gift card layout. When a holder
 * is created, it computes a negative bottom margin from the screen width and the card proportions.
 * bind then fills the header and description, starts two image loads whose handles go into the
 * shared DisposableBag, applies the card's text color, sets the state label, attaches a click
 * listener, and sets the card frame margin and the overlay visibility. createViewHolder goes
 * through createItemHolder, so the margin is computed before any bind reads it.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.GiftCardModel;
import pl.ixvenia.datasource.model.response.GiftCardStatusEnum;

public final class GiftCardItemDelegate extends ItemDelegate {
    private final boolean showState;
    /**
     * Fraction of the computed card height that the bottom-cut margin hides.
     */
    private final double cutRatio;
    /**
     * Recomputed each time a holder is created; it stays 0 until the first holder exists.
     */
    private int bottomCutMargin;

    private final DisposableBag disposables;

    public GiftCardItemDelegate(DisposableBag disposables, boolean z, int i, ConstructorMarker marker) {
        // Bit 2 of i marks showState as omitted, and then it defaults to false. For example, i = 2
        // gives false whatever z is, while i = 0 uses z.
        this(disposables, (i & 2) != 0 ? false : z);
    }

    public GiftCardItemDelegate(DisposableBag disposables, boolean showState) {
        super(GiftCardModel.class);
        Checks.requireParam(disposables, "");
        this.disposables = disposables;
        this.showState = showState;
        this.cutRatio = 0.6d;
    }

    /**
     * Static access to the delegate's context for the click listener.
     */
    public static final Context contextOf(GiftCardItemDelegate delegate) {
        return delegate.getContext();
    }

    @Override // app.ItemDelegate
    public final ItemDelegate.Holder createItemHolder(ViewGroup viewGroup) {
        ItemDelegate.Holder holder = super.createItemHolder(viewGroup);
        // Recomputed after each holder is created, using the screen width at that moment.
        updateBottomCutMargin();
        return holder;
    }

    @Override // app.ItemDelegate
    public final void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        bind((GiftCardModel) item, (ItemDelegate.Holder) holder);
    }

    public final void bind(GiftCardModel giftCardModel, ItemDelegate.Holder holder) {
        Checks.requireParam(giftCardModel, "");
        Checks.requireParam(holder, "");
        View container = holder.getContainerView();
        View view = null;
        AppCompatTextView headerText = (AppCompatTextView) (container == null ? null : container.findViewById(Res.id.headerText));
        headerText.setText(giftCardModel.getHeader());
        View container2 = holder.getContainerView();
        AppCompatTextView descriptionText = (AppCompatTextView) (container2 == null ? null : container2.findViewById(Res.id.descriptionText));
        descriptionText.setText(giftCardModel.getDescription());
        DisposableBag bag = this.disposables;
        DisposableHandle[] handles = new DisposableHandle[2];
        String cardId = giftCardModel.getCardId();
        String backgroundImage = giftCardModel.getBackgroundImage();
        View container3 = holder.getContainerView();
        ImageView imageView = (ImageView) (container3 == null ? null : container3.findViewById(Res.id.backgroundImage));
        Context context = getContext();
        Checks.requireValue(context, "");
        // Both load handles go into the bag passed to the constructor, so its owner can cancel
        // them. Every bind adds a new pair.
        handles[0] = CardImageLoader.load(cardId, backgroundImage, imageView, new CornerTransform(context, 15, 0, 4, null)).subscribe();
        String cardId2 = giftCardModel.getCardId();
        String logoImage = giftCardModel.getLogoImage();
        View container4 = holder.getContainerView();
        handles[1] = CardImageLoader.load(cardId2, logoImage, (ImageView) (container4 == null ? null : container4.findViewById(Res.id.logoImage)), null).subscribe();
        bag.addAll(handles);
        try {
            // A text color that Color.parseColor rejects is caught and only logged, so the text
            // keeps whatever color the reused views already had.
            int parseColor = Color.parseColor(giftCardModel.getTextColor());
            View container5 = holder.getContainerView();
            AppCompatTextView headerText2 = (AppCompatTextView) (container5 == null ? null : container5.findViewById(Res.id.headerText));
            headerText2.setTextColor(parseColor);
            View container6 = holder.getContainerView();
            AppCompatTextView descriptionText2 = (AppCompatTextView) (container6 == null ? null : container6.findViewById(Res.id.descriptionText));
            descriptionText2.setTextColor(parseColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View container7 = holder.getContainerView();
        View stateView = container7 == null ? null : container7.findViewById(Res.id.stateText);
        Checks.requireValue(stateView, "");
        // 0 and 8 are View.VISIBLE and View.GONE.
        stateView.setVisibility(this.showState ? 0 : 8);
        GiftCardStatusEnum status = giftCardModel.getStatus();
        // ACTIVATED shows the active label and every other status shows the inactive label.
        if (status == GiftCardStatusEnum.ACTIVATED) {
            View container8 = holder.getContainerView();
            AppCompatTextView stateText = (AppCompatTextView) (container8 == null ? null : container8.findViewById(Res.id.stateText));
            Context context2 = getContext();
            stateText.setText(context2 == null ? null : context2.getString(pl.ixvenia.prd.R.string.gift_card_state_active));
        } else {
            View container9 = holder.getContainerView();
            AppCompatTextView stateText2 = (AppCompatTextView) (container9 == null ? null : container9.findViewById(Res.id.stateText));
            Context context3 = getContext();
            stateText2.setText(context3 == null ? null : context3.getString(pl.ixvenia.prd.R.string.gift_card_state_inactive));
        }
        holder.itemView.setOnClickListener(new GiftCardItemDelegate$ClickListener(giftCardModel, this, giftCardModel.isAppUpdateRequired()));
        View container10 = holder.getContainerView();
        ViewGroup.LayoutParams layoutParams = ((CardFrame) (container10 == null ? null : container10.findViewById(Res.id.cardFrame))).getLayoutParams();
        // If the frame's params are not margin params, the margin is left as it is.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            // Cards that are not cut get the standard margin, so a recycled row does not keep a
            // cut card's negative margin.
            marginLayoutParams.bottomMargin = giftCardModel.isCardBottomCut() ? this.bottomCutMargin : getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.standard_margin);
        }
        View container11 = holder.getContainerView();
        if (container11 != null) {
            view = container11.findViewById(Res.id.whiteMagicView);
        }
        Checks.requireValue(view, "");
        view.setVisibility(giftCardModel.isWhiteMagicViewVisible() ? 0 : 8);
    }

    /* Negative bottom margin that hides the lower part of a card whose bottom is cut. */
    private final void updateBottomCutMargin() {
        // Card width divided by card height. For example, 300 and 200 give 1.5.
        float cardRatio = (float) getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.program_card_width) / getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.program_card_height);
        // The on-screen card width is the screen width minus two half margins. Dividing by the
        // ratio gives its height, and cutRatio takes 60% of that, negated. Example: screen 1080,
        // half_margin 20 and ratio 1.5 give (1080 - 40) / 1.5 = 693.33, and 693.33 × 0.6 = 416, so
        // the margin is -416.
        this.bottomCutMargin = -((int) ((ScreenUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.half_margin) * 2) / cardRatio * this.cutRatio));
    }

    @Override // app.ItemDelegate
    public final int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_wallet_gift_card;
    }

    @Override // app.ItemDelegate
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Goes through createItemHolder so that bottomCutMargin is refreshed for each new holder.
        return createItemHolder(viewGroup);
    }
}
