package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.AssetView;

import kotlin.Unit;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.prd.R;

/**
 * A gift card's face: its colour, its picture and wishes (app.AssetView: a graphic, the user's edited image or an
 * animation), with back and close buttons that show once a listener is set. The summary, the received card, the
 * detail screen and the thank-you card show it.
 */
public final class GiftCardPreviewView extends FrameLayout {
    private final CardBackgroundView cardBackground;
    private final AssetView assetView;

    public GiftCardPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_preview_view, this, true);
        cardBackground = findViewById(R.id.cardBackground);
        assetView = findViewById(R.id.cardAsset);
    }

    public final CardBackgroundView getCardBackground() {
        return cardBackground;
    }

    public final void setWishes(String wishes) {
        assetView.setWishes(wishes);
    }

    public final void setAsset(Asset asset) {
        assetView.setAsset(asset);
    }

    /** Shows the card's face (its wishes). */
    public final void render() {
        assetView.getWishesView().setVisibility(View.VISIBLE);
    }

    /** The thank-you card's name for render. */
    public final void refresh() {
        render();
    }

    /** A tap on the card runs the listener (the card's details). */
    public final View setOnDetailsClickListener(kotlin.jvm.functions.Function0<?> listener) {
        setOnClickListener(v -> listener.invoke());
        return this;
    }

    public final void setOnBackListener(kotlin.jvm.functions.Function0<Unit> listener) {
        setOnBackClick(listener::invoke);
    }

    public final void setOnBackClick(kotlin.jvm.functions.Function0<?> onClick) {
        View back = findViewById(R.id.cardPreviewBack);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> onClick.invoke());
    }

    public final void setOnCloseClick(kotlin.jvm.functions.Function0<?> onClick) {
        View close = findViewById(R.id.cardPreviewClose);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> onClick.invoke());
    }
}
