/*
 * Renders one product category row. It inflates the row layout and loads the category's inactive
 * icon with Glide. It then shows the local or English name, an up or down arrow with a matching
 * divider state, and a badge with the product count. Row taps are tracked and then passed, with
 * the clicked view and the category, to an OnCategoryClickListener when one is set. The nested
 * holder binds its views with ButterKnife in its constructor.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import common.ScreenTracker;
import common.BaseItemRenderer;

import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.prd.R;

public class AddCategoryViewHolderRenderer
    extends BaseItemRenderer<CategorySLModel, AddCategoryViewHolderRenderer.AddCategoryViewHolderHolder> {

  protected AddCategoryViewHolderRenderer() {
    super(null);
  }

  @Override
  public AddCategoryViewHolderHolder createViewHolder(@Nullable ViewGroup parent) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // while leaving it detached from the parent.
    return new AddCategoryViewHolderHolder(
        LayoutInflater.from(getContext())
            .inflate(R.layout.item_add_products_to_shopping_item_category, parent, false));
  }

  private boolean useLocalName;

  @Override
  public void bindItem(@NonNull CategorySLModel item, @NonNull AddCategoryViewHolderHolder holder) {
    Glide.with(getContext()).load(item.getInactiveIcon()).into(holder.categoryImage);

    // When useLocalName is true the row shows getName; otherwise it shows getNameEn.
    String name = useLocalName ? item.getName() : item.getNameEn();
    holder.categoryName.setText(name);
    // The lambda captures this item, so each rebind of a recycled holder points the click at the
    // current category.
    holder.itemRoot.setOnClickListener(v -> onItemClicked(item, v));
    // Expanded rows hide the bottom divider and collapsed rows show it. Both branches set the
    // arrow and the divider, so a recycled holder keeps no earlier state.
    if (item.getIsExpanded()) {
      holder.expandArrowIv.setImageResource(R.drawable.arrow_up_blue_ico);
      holder.rowDivider.setVisibility(View.GONE);
    } else {
      holder.expandArrowIv.setImageResource(R.drawable.arrow_down_blue_ico);
      holder.rowDivider.setVisibility(View.VISIBLE);
    }

    int productsCount = item.getNumber();

    // The badge appears only for positive counts; for example, 3 shows "3", while 0 or a negative
    // count hides it.
    if (productsCount > 0) {
      holder.productCountBange.setVisibility(View.VISIBLE);
      holder.productCountBange.setText(Integer.toString(productsCount));
    } else {
      holder.productCountBange.setVisibility(View.GONE);
    }
  }

  /**
   * clickListener is only notified when it is not null.
   */
  private void onItemClicked(CategorySLModel item, View view) {
    // The tap is tracked even when no listener is set.
    ScreenTracker.trackRowClick();
    //noinspection ConstantConditions
    if (clickListener != null) {
      clickListener.onItemClicked(view, item);
    }
  }

  private OnCategoryClickListener clickListener;

  public interface OnCategoryClickListener {
    void onItemClicked(View view, CategorySLModel categorySLModel);
  }

  public class AddCategoryViewHolderHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView categoryImage;
    @BindView
    TextView categoryName;
    @BindView
    TextView productCountBange;
    @BindView
    ImageView expandArrowIv;
    @BindView
    View itemRoot;
    @BindView
    View rowDivider;

    public AddCategoryViewHolderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
