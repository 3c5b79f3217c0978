/*
 * Builds the slide list and sound paths for a gift card preview. createCardPreview first fetches
 * the intro animation for the card's animation type from the repository. It then feeds that
 * response's animation URL and preview path into createSlides, and pairs the resulting slides with
 * the response's intro and outro sound paths in a CardPreviewData. Slide building is chained with
 * the RxJava computation scheduler, while the repository fetch is chained with the io scheduler.
 * loadSound is a separate pass-through to the repository.
 */
package app;

import android.net.Uri;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.OfflineAvailability;

import o.setContentPadding;
import o.setTransformPivotTarget;
import o.setUseCompatPadding;
import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CustomImageAsset;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardIntroAnimationResponse;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardSoundModel;
import pl.ixvenia.datasource.model.response.giftcard.slide.AnimationData;
import pl.ixvenia.datasource.model.response.giftcard.slide.CardPreviewData;
import pl.ixvenia.datasource.model.response.giftcard.slide.GiftCardSlide;
import pl.ixvenia.datasource.model.response.giftcard.slide.GraphicData;
import pl.ixvenia.datasource.model.response.giftcard.slide.ValueData;
import pl.ixvenia.datasource.model.response.giftcard.slide.WishesMode;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;

public final class GiftCardSetPinFragment$SlideFactory {
    /**
     * Source of intro animations and sound files; the constructor rejects null.
     */
    private final GiftCardRepository repository;

    public GiftCardSetPinFragment$SlideFactory(GiftCardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public final setContentPadding<CardPreviewData> createCardPreview(GiftCardPreviewParams data) {
        Intrinsics.checkNotNullParameter(data, "");
        GiftCardSetPinFragment$SlideFactory factory = this;
        // The second step needs the intro animation response, because the slides are built from
        // its animation URL and preview path.
        setContentPadding contentPadding = loadIntroAnimation(data.getAnimationType())
                .extraCallbackWithResult(response -> {
            return loadCardPreview(factory, data, response);
        }).extraCallbackWithResult(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(contentPadding, "");
        return contentPadding;
    }

    private static final setUseCompatPadding loadCardPreview(GiftCardSetPinFragment$SlideFactory factory,
            GiftCardPreviewParams data, GiftCardIntroAnimationResponse response) {
        Intrinsics.checkNotNullParameter(factory, "");
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(response, "");
        // Both paths come from the response, and buildSlides throws if either one is null.
        return factory.createSlides(data, response.getAnimationUrl(), response.getGiftCardPreviewPath())
                .extraCallback(slides -> {
            return buildCardPreviewData(response, slides);
        });
    }

    private static final CardPreviewData buildCardPreviewData(GiftCardIntroAnimationResponse response, List slides) {
        Intrinsics.checkNotNullParameter(response, "");
        Intrinsics.checkNotNullParameter(slides, "");
        return new CardPreviewData(slides, response.getIntroSoundFilePath(), response.getOutroSoundFilePath());
    }

    private final setContentPadding<GiftCardIntroAnimationResponse> loadIntroAnimation(AnimationType animType) {
        setContentPadding<GiftCardIntroAnimationResponse> contentPadding = this.repository.getIntroAnimation(animType)
                .extraCallbackWithResult(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(contentPadding, "");
        return contentPadding;
    }

    /**
     * Unlike loadIntroAnimation, this chains no scheduler call onto the repository result.
     */
    public final setContentPadding<BaseDataOutput<GiftCardSoundModel>> loadSound(String soundFilePath) {
        Intrinsics.checkNotNullParameter(soundFilePath, "");
        return this.repository.getSound(soundFilePath);
    }

    private final setContentPadding<List<GiftCardSlide>> createSlides(GiftCardPreviewParams data, String animationUrl,
            String previewPath) {
        // buildSlides is passed as a lambda rather than called directly, and the chain is then
        // given the RxJava computation scheduler.
        setContentPadding contentPadding = setContentPadding
                .extraCallbackWithResult(() -> buildSlides(data, animationUrl, previewPath))
                .extraCallbackWithResult(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(contentPadding, "");
        return contentPadding;
    }

    /**
     * Produces one to three slides in a fixed order. Example: a GraphicAsset card of a
     * non-THANK_YOU type yields GraphicData, the intro AnimationData, then ValueData. A
     * CustomImageAsset card of type THANK_YOU yields only GraphicData and the intro AnimationData.
     */
    private static final List buildSlides(GiftCardPreviewParams data, String animationUrl, String previewPath) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(animationUrl, "");
        Intrinsics.checkNotNullParameter(previewPath, "");
        ArrayList slides = new ArrayList<>();
        Asset asset = data.getCard().getAsset();
        // The first slide mirrors the card's own asset; an asset of any other type, or null, adds
        // no first slide.
        if (asset instanceof GraphicAsset) {
            String cardWishes = data.getCard().getCardWishes();
            // Graphic assets supply both a graphics URL and an edited-graphic URI.
            String graphicsUrl = ((GraphicAsset) data.getCard().getAsset()).getGraphicsUrl();
            Uri editedGraphicUri = ((GraphicAsset) data.getCard().getAsset()).getEditedGraphicUri();
            Gradient cardColor = data.getCard().getCardColor();
            slides.add(new GraphicData(cardWishes, graphicsUrl, editedGraphicUri, cardColor, true));
        } else if (asset instanceof AnimationAsset) {
            String cardWishes = data.getCard().getCardWishes();
            String assetAnimationUrl = ((AnimationAsset) data.getCard().getAsset()).getAnimationUrl();
            Gradient cardColor = data.getCard().getCardColor();
            slides.add(new AnimationData(cardWishes, assetAnimationUrl, cardColor, true));
        } else if (asset instanceof CustomImageAsset) {
            String cardWishes = data.getCard().getCardWishes();
            Uri assetUri = data.getCard().getAsset().getAssetUri();
            Gradient cardColor = data.getCard().getCardColor();
            // Custom images have no graphics URL, so null is passed and only the asset URI is
            // used.
            slides.add(new GraphicData(cardWishes, null, assetUri, cardColor, true));
        }
        Gradient cardColor = data.getCard().getCardColor();
        // This slide is always added, with empty wishes and the intro animation URL from the
        // repository response, and is flagged false unlike the card slide.
        slides.add(new AnimationData("", animationUrl, cardColor, false));
        OfflineAvailability type = data.getType();
        OfflineAvailability thankYou = OfflineAvailability.THANK_YOU;
        // Thank-you cards get no value slide.
        if (type != thankYou) {
            // Inside this branch the type is never THANK_YOU, so the mode resolves to
            // WishesMode.NORMAL.
            WishesMode mode = data.getType() == thankYou ? WishesMode.THANK_YOU : WishesMode.NORMAL;
            BigDecimal amount = data.getAmount();
            String valueLabel = data.getValueLabel();
            Gradient valueColor = data.getCard().getCardColor();
            String valueCaption = data.getValueCaption();
            // The value slide reuses the card colour and carries the preview path from the intro
            // animation response.
            slides.add(new ValueData(mode, amount, valueLabel, valueColor, valueCaption, previewPath));
        }
        return setTransformPivotTarget.ICustomTabsCallback$Stub((Iterable) slides);
    }
}
