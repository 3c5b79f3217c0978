package o;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.prd.R;

/** A small picture of the gift card being made: its colour, its picture and its wishes, with close and back buttons. */
public final class GiftCardPreviewView extends FrameLayout {
    private final CardBackgroundView cardBackground;
    private final ImageView assetImage;
    private final TextView wishesText;

    public GiftCardPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_preview_view, this, true);
        cardBackground = findViewById(R.id.cardBackground);
        assetImage = findViewById(R.id.cardAsset);
        wishesText = findViewById(R.id.cardWishes);
    }

    public final CardBackgroundView getCardBackground() {
        return cardBackground;
    }

    public final void setWishes(String wishes) {
        wishesText.setText(wishes);
    }

    /** The asset's picture: the file picked on the phone, else its thumbnail from the server. */
    public final void setAsset(Asset asset) {
        Uri uri = asset.getAssetUri();
        Glide.with(this).load(uri != null ? uri : asset.getThumbnailUrl()).into(assetImage);
    }

    public final void setOnCloseClick(kotlin.jvm.functions.Function0<?> onClick) {
        findViewById(R.id.cardPreviewClose).setOnClickListener(v -> onClick.invoke());
    }

    public final void setOnBackClick(kotlin.jvm.functions.Function0<?> onClick) {
        findViewById(R.id.cardPreviewBack).setOnClickListener(v -> onClick.invoke());
    }
}
