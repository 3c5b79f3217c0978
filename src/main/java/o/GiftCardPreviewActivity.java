package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.datasource.model.response.giftcard.slide.AnimationData;
import pl.ixvenia.datasource.model.response.giftcard.slide.GiftCardSlide;
import pl.ixvenia.datasource.model.response.giftcard.slide.GraphicData;
import pl.ixvenia.datasource.model.response.giftcard.slide.ValueData;
import pl.ixvenia.datasource.model.response.giftcard.slide.WishesMode;

/**
 * Hosts the gift card's animated preview (o.GiftCardPreviewFragment). A received card's summary hands in its
 * animation ("animation") and gets RESULT_OK back when it ends; the card being made ("draft", from its
 * personalization and summary) is shown as its slides: the card's picture or animation with its wishes, then its
 * value.
 */
public final class GiftCardPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        GiftCardPreviewAnimationState state = getIntent().getParcelableExtra("animation");
        GiftCardDraft draft = getIntent().getParcelableExtra("draft");
        if (state == null && draft != null) {
            state = new GiftCardPreviewAnimationState(slidesOf(draft), "", "", "");
        }
        if (state == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, GiftCardPreviewFragment.Companion.newInstance(state))
                .commit();
    }

    private static List<GiftCardSlide> slidesOf(GiftCardDraft draft) {
        List<GiftCardSlide> slides = new ArrayList<>();
        CardPersonalizationState card = draft.getCard();
        Gradient color = card.getCardColor();
        Asset asset = card.getAsset();
        if (asset instanceof AnimationAsset) {
            slides.add(new AnimationData(card.getCardWishes(), ((AnimationAsset) asset).getAnimationUrl(), color, true));
        } else if (asset != null) {
            String graphicUrl = asset instanceof GraphicAsset ? ((GraphicAsset) asset).getGraphicsUrl() : null;
            slides.add(new GraphicData(card.getCardWishes(), graphicUrl, asset.getAssetUri(), color, true));
        }
        slides.add(new ValueData(WishesMode.NORMAL, draft.getAmount(), null, color, null, null));
        return slides;
    }
}
