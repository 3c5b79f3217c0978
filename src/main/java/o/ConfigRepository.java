/*
 * Fetches the default colours and the wish categories together, then keeps both in fields that
 * every later getConfig call checks first. getCategories and getColors read those fields, so they
 * return empty lists until a fetch has stored them. getAssets makes a new request on each call,
 * mapping the response into AnimationAsset or GraphicAsset items. All methods that touch the two
 * fields are synchronized on the repository.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.EditorState;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardAnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorsListResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardGraphicsAsset;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategoriesResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;

/**
 * The gift card personalization's options from the REST API: the default card colours and the wish
 * categories (fetched once and kept for the rest of the run), and each category's pictures or
 * animations.
 */
public final class ConfigRepository {
    private final GoodieRestService api;
    /**
     * Null until the first fetch succeeds, and set only together with wishCategories in keep.
     */
    private GiftCardDefaultColorsListResponse defaultColors;
    private GiftCardWishCategoriesResponse wishCategories;

    public ConfigRepository(GoodieRestService api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    /** Completes once the options are there; fetches them only the first time. */
    public synchronized lambda$connect$0 getConfig() {
        // Counts as cached only when both responses are present.
        if (defaultColors != null && wishCategories != null) {
            return lambda$connect$0.onNavigationEvent();
        }
        // The lock covers only building this chain, not the requests. Calls made before the first
        // fetch finishes each start their own pair of requests. keep stores both results, and the
        // map then turns the stored repository into completion.
        return setContentPadding.onMessageChannelReady(api.getGiftCardsDefaultColors(), api.getWishCategories(false), this::keep)
                .onMessageChannelReady(kept -> lambda$connect$0.onNavigationEvent());
    }

    /**
     * Synchronized so that readers never see one field from the new fetch and one from before.
     */
    private synchronized ConfigRepository keep(GiftCardDefaultColorsListResponse colors, GiftCardWishCategoriesResponse categories) {
        this.defaultColors = colors;
        this.wishCategories = categories;
        return this;
    }

    /** The wish categories (empty before getConfig completes). */
    public synchronized List<GiftCardWishCategory> getCategories() {
        // The empty list is a new one each time, so changes a caller makes to it are not kept.
        return wishCategories == null ? new ArrayList<>() : wishCategories.getCategories();
    }

    /** The default card colours (empty before getConfig completes). */
    public synchronized List<Gradient> getColors() {
        // A new list each call, made from each colour's id and its start and end colours.
        List<Gradient> colors = new ArrayList<>();
        if (defaultColors != null) {
            for (GiftCardDefaultColorResponse color : defaultColors.getDefaultColors()) {
                colors.add(new Gradient(color.getId(), color.getStartColor(), color.getEndColor()));
            }
        }
        return colors;
    }

    /** The category's pictures (GRAPHICS) or animations (ANIMATION); none for CUSTOM or no category. */
    public setContentPadding<List<Asset>> getAssets(EditorState.Mode mode, String categoryId) {
        // categoryId must not be null, since isEmpty is called on it. An empty id returns an empty
        // list without any request.
        if (categoryId.isEmpty() || mode == EditorState.Mode.CUSTOM) {
            return setContentPadding.just(new ArrayList<>());
        }
        if (mode == EditorState.Mode.ANIMATION) {
            return api.getAnimationsForCategory(categoryId).map(response -> {
                List<Asset> assets = new ArrayList<>();
                for (GiftCardAnimationAsset animation : response.getAnimations()) {
                    assets.add(new AnimationAsset(animation.getId(), animation.getAnimationUrl(), animation.getAnimationThumbnailUrl(), animation.getSoundFileId()));
                }
                return assets;
            });
        }
        // Every mode other than CUSTOM and ANIMATION ends up here, GRAPHICS included.
        return api.getImagesForCategory(categoryId).map(response -> {
            List<Asset> assets = new ArrayList<>();
            for (GiftCardGraphicsAsset image : response.getImages()) {
                // Images pass null where animations pass their thumbnail URL.
                assets.add(new GraphicAsset(image.getId(), image.getImageUrl(), null, image.getSoundFileId()));
            }
            return assets;
        });
    }
}
