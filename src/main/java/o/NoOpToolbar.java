/*
 * A toolbar that does nothing, shared as the single INSTANCE. Nearly every setter discards its
 * argument, so callers can drive it like a real toolbar without any view behind it. The only calls
 * with an effect are the checks on text and icon arguments and the navigation-behavior setter,
 * which forwards to the interface's default code.
 */
package o;

import android.graphics.drawable.Drawable;

public final class NoOpToolbar implements AppToolbar {

   @Override
   public void setNavigationBehavior(NavigationBehavior bottomNavigationBehavior) {
      // Unlike the other setters, this forwards to the shared default implementation in
      // AppToolbar.DefaultImpls, so what happens depends on that code rather than being ignored
      // here.
      AppToolbar.DefaultImpls.setNavigationBehavior(this, bottomNavigationBehavior);
   }

   @Override
   public void setTitle(int resId) {
   }

   @Override
   public void setTitle(CharSequence title) {
      // The text and icon overloads still pass their argument to NullChecks.checkNotNull before
      // discarding it, so a null goes through that check, while the resource-id overloads accept
      // any int.
      NullChecks.checkNotNull(title, "");
   }

   @Override
   public void setTitleAlpha(float alpha) {
   }

   @Override
   public void setSubtitle(int resId) {
   }

   @Override
   public void setSubtitle(CharSequence title) {
      NullChecks.checkNotNull(title, "");
   }

   @Override
   public void setSubtitleVisible(boolean visible) {
   }

   @Override
   public void setSubtitleAlpha(float alpha) {
   }

   @Override
   public void setNavigationEnabled(boolean enableIndicator) {
   }

   @Override
   public void setNavigationIconTint(Integer tintColor) {
   }

   @Override
   public void setNavigationListener(AppToolbar.NavigationListener listener) {
   }

   @Override
   public void setSearchVisible(boolean visible) {
   }

   @Override
   public void setSearchHint(int resId) {
   }

   @Override
   public void setSearchHint(CharSequence hint) {
      NullChecks.checkNotNull(hint, "");
   }

   @Override
   public void setSearchListener(AppToolbar.SearchListener listener) {
   }

   @Override
   public void setFilterVisible(boolean visible) {
   }

   @Override
   public void setFilterHint(int resId) {
   }

   @Override
   public void setFilterHint(CharSequence hint) {
      NullChecks.checkNotNull(hint, "");
   }

   @Override
   public void setFilterListener(AppToolbar.FilterListener listener) {
   }

   @Override
   public void setTitleVisible(boolean visible) {
   }

   @Override
   public void setActionButtonVisible(boolean visible) {
   }

   @Override
   public void setActionButtonIcon(int resId) {
   }

   @Override
   public void setActionButtonIconTint(Integer tintColor) {
   }

   @Override
   public void setActionButtonIcon(Drawable icon) {
      NullChecks.checkNotNull(icon, "");
   }

   @Override
   public void setActionButtonText(int resId) {
   }

   @Override
   public void setActionButtonText(CharSequence text) {
      NullChecks.checkNotNull(text, "");
   }

   @Override
   public void setActionButtonListener(AppToolbar.ActionButtonListener listener) {
   }

   /**
    * The menu resource and both listeners are ignored and nothing is registered, so this toolbar
    * never delivers menu clicks.
    */
   @Override
   public void setOptionsMenu(int menuRes, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listeners,
         OptionsMenuTracker itemClickListener) {
   }

   @Override
   public void setOptionsButtonVisible(boolean visible) {
   }

   @Override
   public void setLeftSideMode(boolean leftSideMode) {
   }

   /**
    * A private constructor keeps INSTANCE the only instance.
    */
   private NoOpToolbar() {
   }

   public static final NoOpToolbar INSTANCE = new NoOpToolbar();
   private static final CharSequence EMPTY_TEXT;
   static {
   
      EMPTY_TEXT = "";
   
   }

}
