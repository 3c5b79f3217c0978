/*
 * Wraps an ordered list of child items as one selectable entry that is shown with a widget layout
 * and reports itself as a collection. Each constructor copies the given children into the
 * container's own ItemList. The Parcel constructor reads the base fields and then the list,
 * matching the order writeToParcel uses.
 */
package o;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class WidgetContainer extends BaseItem {

  /**
   * Never null, because the parcel constructor substitutes an empty list when none is read.
   */
  @NonNull
  protected final ItemList<Item> items;

  public WidgetContainer(String identifier, @StringRes int imageRes, ImageSource icon, @NonNull List<Item> items) {
    super(identifier, imageRes, icon);
    this.items = new ItemList<>();
    // Fills the container's own ItemList instead of storing the caller's list as the field.
    this.items.setItems(items);
  }

  public WidgetContainer(String identifier, String label, ImageSource icon, @NonNull List<Item> items) {
    super(identifier, label, icon);
    this.items = new ItemList<>();
    this.items.setItems(items);
  }

  public WidgetContainer(String identifier, @StringRes int imageRes, ImageSource icon, @NonNull Item... items) {
    super(identifier, imageRes, icon);
    this.items = new ItemList<>();
    this.items.setItems(Arrays.asList(items));
  }

  @Deprecated
  @Override
  public <T extends Selectable> T select(Selector<T> selector) {
    return super.select(selector);
  }

  public ArrayList<Item> getItems() {
    return items;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WidgetContainer && name.equals(((WidgetContainer) o).name)
        && items.equals(((WidgetContainer) o).items);
  }

  @Override
  public int hashCode() {
    // Hashing only the items still agrees with equals, because equal containers have equal item
    // lists.
    return items.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base fields must come before the list, since the parcel constructor reads them in that
    // order.
    super.writeToParcel(dest, flags);
    dest.writeList(this.items);
  }

  protected WidgetContainer(Parcel in) {
    super(in);
    ItemList<Item> items = ItemList.readFromParcel(in, Item.class.getClassLoader());
    this.items = items == null ? new ItemList<Item>() : items;
  }

  public static final Creator<WidgetContainer> CREATOR = new Creator<WidgetContainer>() {
    public WidgetContainer createFromParcel(Parcel source) {
      return new WidgetContainer(source);
    }

    public WidgetContainer[] newArray(int size) {
      return new WidgetContainer[size];
    }
  };

  @Override
  public int getViewType() {
    return R.layout.imgly_list_item_widget;
  }

  @Override
  public boolean isCollection() {
    // True, so callers treat this entry as a holder of child items.
    return true;
  }
}
