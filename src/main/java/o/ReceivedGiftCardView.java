package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;
import pl.ixvenia.prd.R;

/**
 * A received gift card as o.ReceiveGiftCardFragment shows it: its background, picture (a graphic, or an
 * animation's still) and wishes, with a back button on the card.
 */
public final class ReceivedGiftCardView extends FrameLayout {
    private final GiftCardBackground backgroundView;
    private final ImageView assetView;
    private final TextView wishesView;

    public ReceivedGiftCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_received_gift_card, this, true);
        backgroundView = findViewById(R.id.receivedGiftCardBackground);
        assetView = findViewById(R.id.receivedGiftCardAsset);
        wishesView = findViewById(R.id.receivedGiftCardWishes);
    }

    public final GiftCardBackground getBackgroundView() {
        return backgroundView;
    }

    public final void setWishes(String wishes) {
        wishesView.setText(wishes);
    }

    /** Shows the card's face (its wishes). */
    public final void render() {
        wishesView.setVisibility(View.VISIBLE);
    }

    public final void setAsset(Asset asset) {
        String url = asset instanceof GraphicAsset ? ((GraphicAsset) asset).getGraphicsUrl()
                : asset instanceof AnimationAsset ? ((AnimationAsset) asset).getAnimationThumbnailUrl() : null;
        assetView.setVisibility(url == null ? View.GONE : View.VISIBLE);
        if (url != null) {
            Glide.with(getContext()).load(url).into(assetView);
        }
    }

    /** The thank-you card's name for render. */
    public final void refresh() {
        render();
    }

    /** A tap on the card runs the listener (o.ThankYouDetailsFragment: the card's details). */
    public final View setOnDetailsClickListener(kotlin.jvm.functions.Function0<?> listener) {
        setOnClickListener(v -> listener.invoke());
        return this;
    }

    public final void setOnBackListener(calcCartesianPosition<getStartHeight> listener) {
        findViewById(R.id.receivedGiftCardBack).setOnClickListener(v -> listener.invoke());
    }
}
