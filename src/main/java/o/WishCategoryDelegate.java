/*
 * Shows WishCategory items as rows that display the category's name, styled active or inactive by
 * its selected flag, and report taps by category id. createViewHolder inflates a
 * CategoryItemBinding and wraps it, along with the delegate's type, in a CategoryHolder. The
 * generic bindItem casts its arguments and forwards them to the typed bindItem, which sets the
 * style, the text and a click listener on the name view. A tap runs dispatchClick, which passes
 * the category's id to the onItemClick function given to the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

import pl.ixvenia.datasource.model.response.giftcard.WishCategory;

public final class WishCategoryDelegate extends ItemDelegate {
   private final OneArgFunction<String, UnitResult> onItemClick;

   public WishCategoryDelegate(OneArgFunction<? super String, UnitResult> onItemClick) {
      super(WishCategory.class);
      // The raw cast drops the wildcard so the field can be called with a String. A function
      // accepting any supertype of String accepts the category id.
      this.onItemClick = (OneArgFunction)onItemClick;
   }

   @Override
   public int getLayoutId() {
      return pl.ixvenia.prd.R.layout.item_wish_category;
   }

   // Routes the untyped delegate callback to the typed binding method.
   @Override
   public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
      this.bindItem((WishCategory)item, (CategoryHolder)holder);
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
      return this.createHolder(parent);
   }

   public WishCategoryDelegate.CategoryHolder createHolder(ViewGroup parent) {
      CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
      Type type = this.getType();
      return new WishCategoryDelegate.CategoryHolder(binding, type);
   }

   public void bindItem(final WishCategory category, WishCategoryDelegate.CategoryHolder holder) {
      // The selection is read at each bind, so a recycled holder is restyled to match the category
      // it now shows.
      TextViewCompat.setTextAppearance(holder.getBinding().categoryName, this.styleFor(new SelectedState(category)));
      holder.getBinding().categoryName.setText(category.getName());
      WishCategoryDelegate delegate = this;
      // The lambda captures this binding's category, and each rebind replaces the listener, so a
      // tap reports the id of the item currently shown.
      holder.getBinding().categoryName.setOnClickListener(view -> dispatchClick(delegate, category, view));
   }

   private final int styleFor(kotlin.jvm.functions.Function0<Boolean> selected) {
      int style;
      // getSelected returns a boxed Boolean, so a null selection throws NullPointerException at
      // unboxing.
      if (selected.invoke().booleanValue()) {
         style = pl.ixvenia.prd.R.style.WishCategoryActiveStyle;
      } else {
         style = pl.ixvenia.prd.R.style.WishCategoryInactiveStyle;
      }

      return style;
   }

   private static final void dispatchClick(WishCategoryDelegate delegate, WishCategory category, View view) {
      // The function's return value is ignored; only the call itself matters.
      delegate.onItemClick.invoke(category.getId());
   }

   public static final class CategoryHolder extends RecyclerView.ViewHolder {
      private final CategoryItemBinding binding;
      private final Type type;

      public CategoryHolder(CategoryItemBinding binding, Type type) {
         super(binding.getRoot());
         this.binding = binding;
         this.type = type;
      }

      public final CategoryItemBinding getBinding() {
         return this.binding;
      }
   }
}
