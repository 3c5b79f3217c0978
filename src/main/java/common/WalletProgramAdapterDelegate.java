/*
 * Binds RegisteredProgramOutput items into list rows. onCreateViewHolder calls createViewHolder,
 * which gets the holder from the base class and then recomputes cutMargin from the screen width
 * and card dimensions; bindViewHolder casts and calls bind. bind sets the texts, starts image
 * loads whose handles go into the bag passed to the constructor, applies or restores text colors,
 * toggles the mark and overlay views, attaches a click listener and sets the card's bottom margin.
 * That margin depends on cutMargin having been set during holder creation and on the standard
 * margin read from the lazy delegate.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.RegisteredProgramOutput;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.prd.R;

public final class WalletProgramAdapterDelegate extends ItemDelegate {
   /**
    * Receives every image load handle started in bind; this class only adds to it.
    */
   private final SubscriptionBag subscriptions;
   private final LazyValue standardMarginLazy$delegate;
   /**
    * Stays 0 until createViewHolder runs, so a bind before any holder creation would give cut
    * cards a zero bottom margin.
    */
   private int cutMargin;
   /**
    * Share of the card height used for the negative margin; fixed at 0.6 in the constructor.
    */
   private final double cutRatio;

   /**
    * Lets WalletProgramClickListener and the margin initializer reach this delegate's context.
    */
   public static final Context contextOf(WalletProgramAdapterDelegate delegate) {
      return delegate.getContext();
   }

   @Override
   public void bindViewHolder(ListItem item, RecyclerView.ViewHolder holder) {
      // The casts expect only RegisteredProgramOutput items, the class given to super, and holders
      // made by createViewHolder; anything else throws ClassCastException.
      this.bind((RegisteredProgramOutput) item, (ItemDelegate.ItemViewHolder) holder);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      return this.createViewHolder(parent);
   }

   public WalletProgramAdapterDelegate(SubscriptionBag subscriptions) {
      super(RegisteredProgramOutput.class);
      this.subscriptions = subscriptions;
      // Resolves the standard margin on first use, once the context is available
      final class StandardMarginInitializer extends LambdaBase implements NoArgFunction {
         StandardMarginInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.computeStandardMargin();
         }

         public final Integer computeStandardMargin() {
            return WalletProgramAdapterDelegate.contextOf(WalletProgramAdapterDelegate.this).getResources().getDimensionPixelSize(R.dimen.standard_margin);
         }
      }
      this.standardMarginLazy$delegate = Lazies.lazy(new StandardMarginInitializer());
      this.cutRatio = 0.6D;
   }

   private final int getStandardMargin() {
      // Unboxes the Integer produced by StandardMarginInitializer.
      return ((Number)this.standardMarginLazy$delegate.getValue()).intValue();
   }

   @Override
   public ItemDelegate.ItemViewHolder createViewHolder(ViewGroup parent) {
      ItemDelegate.ItemViewHolder viewHolder = super.createViewHolder(parent);
      // Runs on every holder creation so cutMargin follows the current screen width before bind
      // reads it.
      this.computeCutMargin();
      return viewHolder;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_wallet_program;
   }

   public void bind(RegisteredProgramOutput item, ItemDelegate.ItemViewHolder viewHolder) {
      ((TextView) viewHolder.getContainerView().findViewById(Res.id.cardName)).setText(item.getCardName());
      ((TextView) viewHolder.getContainerView().findViewById(Res.id.programDescription)).setText(item.getProgramDescription());
      SubscriptionBag subscriptions = this.subscriptions;
      LoadSubscription[] loads = new LoadSubscription[]{
            ImageLoader.load(item.getCardId(), item.getCardBackgroundImage(), (ImageView) viewHolder.getContainerView().findViewById(Res.id.cardBackground), new ImageTransform(this.getContext(), 15, 0, 4, null)).subscribe(),
            ImageLoader.load(item.getCardId(), item.getBrandLogo(), (ImageView) viewHolder.getContainerView().findViewById(Res.id.brandLogo), (ImageTransform) null).subscribe()};
      // Each bind adds two handles here, plus a third when the mark image loads; nothing in this
      // class removes them.
      subscriptions.add(loads);

      // Null means no usable color. Because holders are recycled, a failed parse restores the
      // text colors the views had before any card color was applied.
      ColorStateList cardNameDefault = defaultTextColors((TextView) viewHolder.getContainerView().findViewById(Res.id.cardName));
      ColorStateList descriptionDefault = defaultTextColors((TextView) viewHolder.getContainerView().findViewById(Res.id.programDescription));
      // Both defaults are read before any setTextColor in this bind; reading them afterwards would
      // store a card color as the default.
      Integer cardColor = null;
      try {
         // Any exception from parsing leaves cardColor null; "#12345", with five hex digits,
         // throws IllegalArgumentException and keeps the defaults.
         cardColor = Color.parseColor(item.getCardTextColor());
      } catch (Exception e) {
         // keep the default text colors when the card color can't be parsed
      }

      if (cardColor != null) {
         int color = cardColor;
         ((TextView) viewHolder.getContainerView().findViewById(Res.id.cardName)).setTextColor(color);
         ((TextView) viewHolder.getContainerView().findViewById(Res.id.programDescription)).setTextColor(color);
      } else {
         ((TextView) viewHolder.getContainerView().findViewById(Res.id.cardName)).setTextColor(cardNameDefault);
         ((TextView) viewHolder.getContainerView().findViewById(Res.id.programDescription)).setTextColor(descriptionDefault);
      }

      // Loyalty cards show the mark as well as Foodcourt ones; a null getCardType would throw
      // here.
      if (item.getCardType().contains(WalletCardModelType.Foodcourt) || item.getCardType().contains(WalletCardModelType.Loyalty)) {
         ((ImageView) viewHolder.getContainerView().findViewById(Res.id.foodCourtMark)).setVisibility(View.VISIBLE);
         this.subscriptions.add(ImageLoader.load(item.getCardId(), item.getFoodCourtMarkImage(), (ImageView) viewHolder.getContainerView().findViewById(Res.id.foodCourtMark), (ImageTransform) null).subscribe());
      } else {
         ((ImageView) viewHolder.getContainerView().findViewById(Res.id.foodCourtMark)).setVisibility(View.GONE);
      }

      // A new listener each bind captures the current item, so a recycled row opens the card it
      // now shows.
      viewHolder.itemView.setOnClickListener(new WalletProgramClickListener(item, this, item.getAppUpdateRequired()));
      ViewGroup.LayoutParams layoutParams = viewHolder.getContainerView().findViewById(Res.id.cardContainer).getLayoutParams();
      ViewGroup.MarginLayoutParams marginParams;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
         marginParams = null;
      }

      // Layout params without margins are left as they are.
      if (marginParams != null) {
         // Both branches assign, so a recycled holder never keeps the previous item's margin.
         marginParams.bottomMargin = item.isCardBottomCut() ? this.cutMargin : this.getStandardMargin();
      }

      View whiteMagicView = viewHolder.getContainerView().findViewById(Res.id.whiteMagicView);
      int visibility;
      // Always set to VISIBLE or GONE so recycled rows don't keep an earlier state.
      if (item.isWhiteMagicViewVisible()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      whiteMagicView.setVisibility(visibility);
   }

   // Text colors the view had on its first bind, kept in a keyed tag so later binds can restore them
   private static ColorStateList defaultTextColors(TextView view) {
      // Both text views use Res.id.cardName as their tag key, each on its own view; any value
      // other than a ColorStateList triggers a fresh read that is then stored.
      Object stored = view.getTag(Res.id.cardName);
      if (!(stored instanceof ColorStateList)) {
         stored = view.getTextColors();
         view.setTag(Res.id.cardName, stored);
      }
      return (ColorStateList) stored;
   }

   // Negative bottom margin of cutRatio times the card height at the available screen width
   private final void computeCutMargin() {
      // The float cast makes this a real division; with card width 300 and height 200, cardRatio
      // is 1.5 rather than the integer 1.
      float cardRatio = (float) this.getContext().getResources().getDimensionPixelSize(R.dimen.program_card_width) / this.getContext().getResources().getDimensionPixelSize(R.dimen.program_card_height);
      float availableWidth = DisplayHelper.getScreenWidth(this.getContext()) - this.getContext().getResources().getDimensionPixelSize(R.dimen.half_margin) * 2;
      // With a 1080 screen and a half margin of 16, availableWidth is 1048, the card height is
      // 1048 / 1.5 = 698.67, times 0.6 gives 419.2, truncated to 419, so cutMargin is -419.
      this.cutMargin = -(int) (availableWidth / cardRatio * this.cutRatio);
   }
}
