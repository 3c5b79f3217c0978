/*
 * Base list item that holds a Widget, a ViewModelStore and a short state. getViewType packs the
 * widget type and the state into one int, while equals compares only widget ids. Two items for the
 * same widget in different states are therefore equal but have different view types.
 */
package common;

import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.core.Widget;

public abstract class WidgetAdapterItem<VH extends RecyclerView.ViewHolder> extends AdapterItem<VH> implements KeyedItem {
   private final Widget widget;
   private final ViewModelStore store;
   private final short state;

   public static final ViewModelStore storeOf(WidgetAdapterItem<?> item) {
      return item.store;
   }

   @Override
   public ItemKey getKey() {
      return KeyedItem.DefaultImpls.getKey(this);
   }

   protected final Widget getWidget() {
      return this.widget;
   }

   protected final ViewModelStore getStore() {
      return this.store;
   }

   public WidgetAdapterItem(Widget widget, ViewModelStore store, short state) {
      super();
      this.widget = widget;
      this.store = store;
      this.state = state;
   }

   // Widget type ordinal in the upper bits, state in the lower 16 bits
   @Override
   public int getViewType() {
      Widget.Type type = this.widget.getType();
      // Type ordinal 3 with state 2 gives (3 << 16) + 2 = 196610; a null type gives -65536 + 2 =
      // -65534. A negative state borrows from the upper bits, so ordinal 3 with state -1 gives
      // 196607.
      return ((type == null ? -1 : type.ordinal()) << 16) + this.state;
   }

   @Override
   public boolean equals(Object other) {
      String id = this.widget.getId();
      boolean isWidget;
      // Any object that is not a WidgetAdapterItem gives otherId null, so it matches only when
      // this widget's id compares equal to null.
      if (other instanceof WidgetAdapterItem) {
         isWidget = true;
      } else {
         isWidget = false;
      }

      Widget otherWidget;
      if (isWidget) {
         otherWidget = ((WidgetAdapterItem<?>)other).widget;
      } else {
         otherWidget = null;
      }

      String otherId;
      if (otherWidget != null) {
         otherId = otherWidget.getId();
      } else {
         otherId = null;
      }

      return Checks.areEqual((Object)id, (Object)otherId);
   }

   public WidgetAdapterItem(Widget widget, ViewModelStore store, short state, int defaultsMask, ConstructorDefaultsMarker marker) {
      // When defaultsMask has the bit with value 4 set, state becomes 0 whatever was passed; for
      // example, mask 4 with state 7 stores 0. Other bits and marker do not affect the result.
      this(widget, store, (defaultsMask & 4) != 0 ? (short) 0 : state);
   }
}
