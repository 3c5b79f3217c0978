/*
 * Waits until the header view has a nonzero measured width and height, then unregisters itself and
 * hands the view to the item's position provider.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

/** Hands the header view to the item's position provider once it has been measured. */
public final class ProfileHeaderItem$LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final View itemView;
   final ProfileHeaderItem item;

   public ProfileHeaderItem$LayoutListener(View itemView, ProfileHeaderItem item) {
      this.itemView = itemView;
      this.item = item;
   }

   @Override
   public void onGlobalLayout() {
      if (this.itemView.getMeasuredWidth() > 0 && this.itemView.getMeasuredHeight() > 0) {
         // Removed before invoking, so the provider runs once per listener even though later
         // layouts still occur.
         this.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
         View view = this.itemView;
         ProfileHeaderItem.getPositionProvider(this.item).invoke(view);
      }

   }
}
