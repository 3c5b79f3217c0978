/*
 * Turns GoodieService responses into the plain lists the gift card screens consume. Each public
 * method takes one service stream and maps the response body to a list with a private static
 * helper. It then sets the mapped stream to run on Threading.scheduler(), passes it through a
 * NullChecks call and returns it. Four helpers hand back a list the response already holds, while
 * the default-colour helper builds new Gradient objects. The only state is the service passed to
 * the constructor.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardAnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardAnimationsResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorsListResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardGraphicsAsset;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImagesResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategoriesResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory;
import pl.ixvenia.datasource.model.response.giftcard.StickerCategory;
import pl.ixvenia.datasource.model.response.giftcard.StickersOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class GiftCardDataSourceImpl implements GiftCardDataSource {
   /**
    * Every stream in this class starts from this service, which is set once in the constructor and
    * never replaced.
    */
   private final GoodieService goodieService;

   public GiftCardDataSourceImpl(GoodieService service) {
      NullChecks.checkParameter(service, "");
      this.goodieService = service;
   }

   @Override
   public ResponseStream<List<GiftCardWishCategory>> getWishCategories() {
      // The boolean false goes to the service unchanged. The mapping stage swaps the response
      // wrapper for its category list before the stream is handed out.
      ResponseStream stream = this.goodieService.getWishCategories(false).map(it -> toCategories(it)).runOn(Threading.scheduler());
      NullChecks.checkExpression(stream, "");
      return stream;
   }

   @Override
   public ResponseStream<List<Gradient>> getDefaultColors() {
      ResponseStream stream = this.goodieService.getGiftCardsDefaultColors().map(it -> toGradients(it)).runOn(Threading.scheduler());
      NullChecks.checkExpression(stream, "");
      return stream;
   }

   @Override
   public ResponseStream<List<StickerCategory>> getStickerCategories() {
      ResponseStream stream = this.goodieService.getStickerLinks().map(it -> toStickerCategories(it)).runOn(Threading.scheduler());
      NullChecks.checkExpression(stream, "");
      return stream;
   }

   @Override
   public ResponseStream<List<GiftCardGraphicsAsset>> getImagesForCategory(String cardType) {
      NullChecks.checkParameter(cardType, "");
      // cardType reaches the service exactly as given. The animation lookup follows the same path
      // and differs only in the service call and the helper.
      ResponseStream stream = this.goodieService.getImagesForCategory(cardType).map(it -> toImages(it)).runOn(Threading.scheduler());
      NullChecks.checkExpression(stream, "");
      return stream;
   }

   @Override
   public ResponseStream<List<GiftCardAnimationAsset>> getAnimationsForCategory(String cardType) {
      NullChecks.checkParameter(cardType, "");
      ResponseStream stream = this.goodieService.getAnimationsForCategory(cardType).map(it -> toAnimations(it)).runOn(Threading.scheduler());
      NullChecks.checkExpression(stream, "");
      return stream;
   }

   /**
    * Like toStickerCategories, toImages and toAnimations, this returns whatever list the response
    * getter yields, without building a new one here.
    */
   private static final List toCategories(GiftCardWishCategoriesResponse it) {
      NullChecks.checkParameter(it, "");
      return it.getCategories();
   }

   private static final List toGradients(GiftCardDefaultColorsListResponse it) {
      NullChecks.checkParameter(it, "");
      Iterable<GiftCardDefaultColorResponse> defaultColors = it.getDefaultColors();
      // Initial capacity comes from CollectionSizes.sizeOrDefault with 10 as its fallback
      // argument. Capacity only affects how the list grows, not what it contains.
      List<Gradient> gradients = new ArrayList<>(CollectionSizes.sizeOrDefault(defaultColors, 10));

      // One Gradient is made per entry, in iteration order. For two colours with ids a and b, the
      // result is [Gradient(a, startA, endA), Gradient(b, startB, endB)].
      for (GiftCardDefaultColorResponse color : defaultColors) {
         gradients.add(new Gradient(color.getId(), color.getStartColor(), color.getEndColor()));
      }

      return gradients;
   }

   private static final List toStickerCategories(StickersOutput it) {
      NullChecks.checkParameter(it, "");
      return it.getStickerCategories();
   }

   private static final List toImages(GiftCardImagesResponse it) {
      NullChecks.checkParameter(it, "");
      return it.getImages();
   }

   private static final List toAnimations(GiftCardAnimationsResponse it) {
      NullChecks.checkParameter(it, "");
      return it.getAnimations();
   }
}
