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
    private String wishes = "";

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
        this.wishes = wishes == null ? "" : wishes;
    }

    /** Shows the wishes set last. */
    public final void render() {
        wishesView.setText(wishes);
        wishesView.setVisibility(wishes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void setAsset(Asset asset) {
        String url = asset instanceof GraphicAsset ? ((GraphicAsset) asset).getGraphicsUrl()
                : asset instanceof AnimationAsset ? ((AnimationAsset) asset).getAnimationThumbnailUrl() : null;
        assetView.setVisibility(url == null ? View.GONE : View.VISIBLE);
        if (url != null) {
            Glide.with(getContext()).load(url).into(assetView);
        }
    }

    public final void setOnBackListener(calcCartesianPosition<getStartHeight> listener) {
        findViewById(R.id.receivedGiftCardBack).setOnClickListener(v -> listener.invoke());
    }
}
