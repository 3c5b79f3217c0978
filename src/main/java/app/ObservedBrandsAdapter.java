/*
 * A singleton item adapter for the observed_brands_list_item layout. It creates plain
 * ItemViewHolder objects, and on bind it only calls refresh on the BrandNameView found by
 * Res.id.brandName inside the item view. The untyped onCreateViewHolder and onBindViewHolder
 * overrides cast and delegate to the typed createViewHolder and bindViewHolder. Equality is
 * identity, which matches the single INSTANCE built in the static block.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ObservedBrandsAdapter
extends ItemAdapterBase {
  public static final ObservedBrandsAdapter INSTANCE;

  private ObservedBrandsAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemSource itemSource) {
    return this.createViewHolder(view, itemSource);
  }

  @Override
  public void onBindViewHolder(ItemSource itemSource, RecyclerView.ViewHolder viewHolder, int position, List list) {
    // The position and payload list are passed along but do not affect the bind.
    this.bindViewHolder(itemSource, (ItemViewHolder)viewHolder, position, list);
  }

  public void bindViewHolder(ItemSource<Item<RecyclerView.ViewHolder>> itemSource, ItemViewHolder itemViewHolder, int position, List<Object> list) {
    View itemView = itemViewHolder.getView();
    ((BrandNameView) (itemView == null ? null : itemView.findViewById(Res.id.brandName))).refresh();
  }

  public ItemViewHolder createViewHolder(View view, ItemSource<Item<RecyclerView.ViewHolder>> itemSource) {
    return new ItemViewHolder(view, itemSource);
  }

  @Override
  public boolean equals(Object object) {
    return this == object;
  }

  @Override
  public int getItemCount() {
    // Reports one more item than the base class, e.g. a base count of 4 gives 5.
    return super.getItemCount() + 1;
  }

  @Override
  public int getLayoutId() {
    return pl.ixvenia.prd.R.layout.observed_brands_list_item;
  }

  static {
    ObservedBrandsAdapter observedBrandsAdapter;
    INSTANCE = observedBrandsAdapter = new ObservedBrandsAdapter();
  }

  public static final class ItemViewHolder
  extends BaseViewHolder {
    public ItemViewHolder(View view, ItemSource<?> itemSource) {
      super(view, itemSource);
    }

    public View getView() {
      return this.itemView;
    }
  }
}
