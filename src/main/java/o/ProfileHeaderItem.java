/*
 * Represents a profile header row in a RecyclerView adapter. It holds fixed display data and binds
 * it into the item view on each bind: avatar chosen by gender, texts, flag-driven visibilities,
 * and five buttons that send fixed menu actions to eventHandler. Each bind also registers a layout
 * listener that passes the measured view to positionProvider. equals and hashCode cover the core
 * fields, and hasChanged adds the two flags they skip, so the adapter redraws the row when only
 * those flags change.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.datasource.model.core.user.UserProfile;

public final class ProfileHeaderItem extends ItemAdapterBase {
   /**
    * Holds no state; it is only the static companion instance.
    */
   public static final ProfileHeaderItem.Companion Companion = new ProfileHeaderItem.Companion((ConstructorMarker)null);
   private final String title;
   private final String subtitle;
   private final boolean showGroup;
   private final UserProfile.GenderType gender;
   private final boolean isVerified;
   private final ProfileActionHandler eventHandler;
   private final boolean showSecondaryBadge;
   private final boolean showOnlineStatus;
   /**
    * Called with the item view once it has been measured after a bind.
    */
   private final Invokable<View, NoResult> positionProvider;

   public ProfileHeaderItem(String title, String subtitle, boolean showGroup, UserProfile.GenderType gender, boolean isVerified, ProfileActionHandler eventHandler, boolean showSecondaryBadge, boolean showOnlineStatus, Invokable<? super View, NoResult> positionProvider) {
      RuntimeChecks.checkNotNullParameter(title, "");
      RuntimeChecks.checkNotNullParameter(subtitle, "");
      RuntimeChecks.checkNotNullParameter(gender, "");
      RuntimeChecks.checkNotNullParameter(eventHandler, "");
      RuntimeChecks.checkNotNullParameter(positionProvider, "");
      this.title = title;
      this.subtitle = subtitle;
      this.showGroup = showGroup;
      this.gender = gender;
      this.isVerified = isVerified;
      this.eventHandler = eventHandler;
      this.showSecondaryBadge = showSecondaryBadge;
      this.showOnlineStatus = showOnlineStatus;
      // The provider accepts View or any supertype; it is only ever invoked with a View, so
      // narrowing the type holds.
      this.positionProvider = (Invokable<View, NoResult>)positionProvider;
   }

   public ProfileHeaderItem.ProfileHeaderViewHolder createHolder(View view, ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter) {
      RuntimeChecks.checkNotNullParameter(view, "");
      RuntimeChecks.checkNotNullParameter(adapter, "");
      return new ProfileHeaderItem.ProfileHeaderViewHolder(view, adapter);
   }

   public void bindViewHolder(ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter, ProfileHeaderItem.ProfileHeaderViewHolder holder, int position, List<Object> payloads) {
      // With no holder or item view, nothing is bound.
      if (holder != null) {
         View itemView = holder.itemView;
         if (itemView != null) {
            AppCompatImageView avatar = (AppCompatImageView)itemView.findViewById(ViewIds.id.avatarImage);
            RuntimeChecks.checkNotNullExpressionValue(avatar, "");
            Drawable drawable;
            // Each gender maps to its own placeholder avatar; any other enum value throws instead
            // of leaving the avatar unset.
            switch(this.gender) {
            case Female:
               drawable = ContextCompat.getDrawable(itemView.getContext(), pl.ixvenia.prd.R.drawable.ic_profile_avatar_female);
               break;
            case Male:
               drawable = ContextCompat.getDrawable(itemView.getContext(), pl.ixvenia.prd.R.drawable.ic_profile_avatar_male);
               break;
            case Unknown:
               drawable = ContextCompat.getDrawable(itemView.getContext(), pl.ixvenia.prd.R.drawable.ic_profile_avatar_unknown);
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            avatar.setImageDrawable(drawable);
            ((AppCompatTextView)itemView.findViewById(ViewIds.id.titleText)).setText((CharSequence)this.title);
            ((AppCompatTextView)itemView.findViewById(ViewIds.id.subtitleText)).setText((CharSequence)this.subtitle);
            ImageView badge = (ImageView)itemView.findViewById(ViewIds.id.badgeImage);
            RuntimeChecks.checkNotNullExpressionValue(badge, "");
            // 0 is View.VISIBLE and 8 is View.GONE, here and in the visibility calls below.
            badge.setVisibility(this.showSecondaryBadge ? 0 : 8);
            AppCompatTextView subtitleView = (AppCompatTextView)itemView.findViewById(ViewIds.id.subtitleText);
            RuntimeChecks.checkNotNullExpressionValue(subtitleView, "");
            // The subtitle text is set above in every case; showOnlineStatus only decides whether
            // it is shown.
            subtitleView.setVisibility(this.showOnlineStatus ? 0 : 8);
            Group group = (Group)itemView.findViewById(ViewIds.id.headerGroup);
            RuntimeChecks.checkNotNullExpressionValue(group, "");
            group.setVisibility(this.showGroup ? 0 : 8);
            View verifiedView = itemView.findViewById(ViewIds.id.verifiedView);
            RuntimeChecks.checkNotNullExpressionValue(verifiedView, "");
            verifiedView.setVisibility(this.isVerified ? 0 : 8);
            AppCompatTextView button = (AppCompatTextView)itemView.findViewById(ViewIds.id.brandsButton);
            // Click listeners are replaced on every bind, so a recycled view always calls back
            // into the item bound last.
            button.setOnClickListener(view -> onBrandsClick(this, view));
            button = (AppCompatTextView)itemView.findViewById(ViewIds.id.likedDiscountsButton);
            button.setOnClickListener(view -> onLikedDiscountsClick(this, view));
            itemView.findViewById(ViewIds.id.notificationsButton).setOnClickListener(view -> onNotificationsClick(this, view));
            StyledTextView logInButton = (StyledTextView)itemView.findViewById(ViewIds.id.logInButton);
            logInButton.setOnClickListener(view -> onLogInClick(this, view));
            AppCompatButton registerButton = (AppCompatButton)itemView.findViewById(ViewIds.id.registerButton);
            registerButton.setOnClickListener(view -> onRegisterClick(this, view));
            // A new listener is added on each bind; it removes itself after the first measured
            // layout.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ProfileHeaderItem$LayoutListener(itemView, this));
         }
      }

   }

   /**
    * This uses the same fields as equals. Both ignore showSecondaryBadge, showOnlineStatus and
    * positionProvider; hasChanged compares the two flags separately.
    */
   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 chaining over the six fields that equals compares.
      return ((((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + Boolean.hashCode(this.showGroup)) * 31 + this.gender.hashCode()) * 31 + Boolean.hashCode(this.isVerified)) * 31 + this.eventHandler.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal without any field checks.
      if (this != other) {
         String ownTitle = this.title;
         ProfileHeaderItem item;
         if (other instanceof ProfileHeaderItem) {
            item = (ProfileHeaderItem)other;
         } else {
            item = null;
         }

         // For any other type, item is null and its title stands as null here; the cast below runs
         // only after this title check passes.
         if (RuntimeChecks.areEqual((Object)ownTitle, (Object)(item != null ? item.title : null))) {
            ProfileHeaderItem otherItem = (ProfileHeaderItem)other;
            // Compares subtitle, showGroup, gender, isVerified and eventHandler; the display flags
            // and provider are left out.
            if (RuntimeChecks.areEqual((Object)this.subtitle, (Object)otherItem.subtitle) && this.showGroup == otherItem.showGroup && this.gender == otherItem.gender && this.isVerified == otherItem.isVerified && RuntimeChecks.areEqual(this.eventHandler, otherItem.eventHandler)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public boolean hasChanged(AdapterItem other) {
      boolean changed;
      // changed is true when the two items are not equal or their badge or status flags differ.
      if (!RuntimeChecks.areEqual(this, other)) {
         changed = true;
      } else {
         // Reaching this branch means other equaled this, so the cast to ProfileHeaderItem holds.
         ProfileHeaderItem otherItem = (ProfileHeaderItem)(Object)other;
         // Example: two items equal in every field except showOnlineStatus true versus false are
         // equal but still count as changed.
         changed = this.showSecondaryBadge != otherItem.showSecondaryBadge || this.showOnlineStatus != otherItem.showOnlineStatus;
      }

      return changed;
   }

   @Override
   public void onBindViewHolder(ItemsAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      // The holder must be one built by onCreateViewHolder, or the cast throws.
      this.bindViewHolder(adapter, (ProfileHeaderItem.ProfileHeaderViewHolder)holder, position, payloads);
   }

   @Override
   public int getViewType() {
      // The view type is the layout id, so all header items share one view type.
      return this.getLayoutRes();
   }

   @Override
   public int getLayoutRes() {
      return pl.ixvenia.prd.R.layout.item_profile_header;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter adapter) {
      return createHolder(view, adapter);
   }

   public static final Invokable getPositionProvider(ProfileHeaderItem item) {
      return item.positionProvider;
   }

   /**
    * Each click handler ignores the clicked view and forwards one fixed menu action to
    * eventHandler through the handler's default-argument helper.
    */
   private static final void onLikedDiscountsClick(ProfileHeaderItem item, View view) {
      RuntimeChecks.checkNotNullParameter(item, "");
      ProfileActionHandler.Defaults.handleAction(item.eventHandler, app.MenuItem.LIKED_DISCOUNTS, null, 2, null);
   }

   private static final void onNotificationsClick(ProfileHeaderItem item, View view) {
      RuntimeChecks.checkNotNullParameter(item, "");
      ProfileActionHandler.Defaults.handleAction(item.eventHandler, app.MenuItem.NOTIFICATIONS, null, 2, null);
   }

   private static final void onLogInClick(ProfileHeaderItem item, View view) {
      RuntimeChecks.checkNotNullParameter(item, "");
      ProfileActionHandler.Defaults.handleAction(item.eventHandler, app.MenuItem.LOG_IN, null, 2, null);
   }

   private static final void onRegisterClick(ProfileHeaderItem item, View view) {
      RuntimeChecks.checkNotNullParameter(item, "");
      ProfileActionHandler.Defaults.handleAction(item.eventHandler, app.MenuItem.REGISTER, null, 2, null);
   }

   private static final void onBrandsClick(ProfileHeaderItem item, View view) {
      RuntimeChecks.checkNotNullParameter(item, "");
      ProfileActionHandler.Defaults.handleAction(item.eventHandler, app.MenuItem.BRANDS, null, 2, null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }

   public final class ProfileHeaderViewHolder extends BaseItemViewHolder {
      public ProfileHeaderViewHolder(View view, ItemsAdapter<?> adapter) {
         super(view, adapter);
         // Checks the enclosing item as well as the constructor arguments.
         RuntimeChecks.checkNotNullParameter(ProfileHeaderItem.this, "");
         RuntimeChecks.checkNotNullParameter(view, "");
         RuntimeChecks.checkNotNullParameter(adapter, "");
      }
   }
}
