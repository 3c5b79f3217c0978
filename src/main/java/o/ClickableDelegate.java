/*
 * Turns ClickableItem entries into RecyclerView rows whose clickable view sends taps to the one
 * listener given to the constructor. createViewHolder inflates a ClickableItemBinding and wraps
 * it, along with the delegate's item type, in a Holder. bindViewHolder casts the generic item and
 * holder and passes them to bindItem, which attaches the listener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

public final class ClickableDelegate extends ItemDelegate {
   private final View.OnClickListener clickListener;

   public ClickableDelegate(View.OnClickListener clickListener) {
      super(ClickableItem.class);
      this.clickListener = clickListener;
   }

   // Routes the untyped delegate callback to the typed binding method.
   @Override
   public void bindViewHolder(ListItem item, RecyclerView.ViewHolder holder) {
      // Both casts throw ClassCastException if the item is not a ClickableItem or the holder did
      // not come from createHolder.
      this.bindItem((ClickableItem)item, (Holder)holder);
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
      return this.createHolder(parent);
   }

   public ClickableDelegate.Holder createHolder(ViewGroup parent) {
      ClickableItemBinding binding = ClickableItemBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
      Type type = this.getItemType();
      return new ClickableDelegate.Holder(binding, type);
   }

   public void bindItem(ClickableItem item, ClickableDelegate.Holder holder) {
      // Every bound row gets the same listener instance and the item's contents are never read, so
      // rebinding a recycled holder only reassigns that listener.
      holder.getBinding().clickableView.setOnClickListener(this.clickListener);
   }

   public static final class Holder extends RecyclerView.ViewHolder {
      private final ClickableItemBinding binding;
      private final Type type;

      public Holder(ClickableItemBinding binding, Type type) {
         super(binding.getRoot());
         this.binding = binding;
         this.type = type;
      }

      public final ClickableItemBinding getBinding() {
         return this.binding;
      }
   }
}
