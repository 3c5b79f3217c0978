/*
 * Wraps a WishCategory as a no-argument function whose invoke returns the category's getSelected
 * value, read anew at each call rather than when the object is built.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.WishCategory;

// Supplies whether the given category is currently selected.
final class SelectedState extends LambdaBase implements kotlin.jvm.functions.Function0 {
   final WishCategory category;

   public final Boolean isSelected() {
      return this.category.getSelected();
   }

   @Override
   public Object invoke() {
      return this.isSelected();
   }

   SelectedState(WishCategory category) {
      super(0);
      this.category = category;
   }
}
