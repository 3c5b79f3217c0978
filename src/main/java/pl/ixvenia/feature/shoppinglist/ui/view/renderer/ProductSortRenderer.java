/*
 * Renders a shopping list product as a row with icon, name, optional description, quantity badge
 * and basket image. bind fills the row from a ProductSLModel. Touches on the basket image are
 * logged and passed to a BasketListener set through setListener. useNativeName is fixed at
 * construction and decides which product name is shown.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import java.lang.reflect.Type;

import o.AdapterDelegate;
import o.InteractionLogger;
import o.Item;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.prd.R;

public class ProductSortRenderer extends AdapterDelegate {
  private boolean useNativeName;
  /**
   * May stay null. Touches on the basket image are then only logged.
   */
  private BasketListener listener;

  public void setListener(BasketListener listener) {
    this.listener = listener;
  }

  @Override public void bind(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder) {
    bind((ProductSLModel) item, (ProductSLModelViewHolder) holder);
  }

  @NonNull @Override public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup viewGroup) {
    return inflateViewHolder(viewGroup);
  }

  @Override public int getLayoutId() {
    return R.layout.item_shopping_item_product;
  }

  public ProductSortRenderer(Type dataSource, boolean useNativeName) {
    // dataSource must be a Class, because the cast throws ClassCastException for any other Type.
    super((Class<?>) dataSource);
    this.useNativeName = useNativeName;
  }

  public void bind(@NonNull ProductSLModel item, @NonNull ProductSLModelViewHolder holder) {
    // The icon comes from the product's category, so getCategorySLModel must not return null.
    // Loading into productImage replaces any earlier Glide request on that view when the row is
    // recycled.
    Glide.with(holder.itemView)
        .load(item.getCategorySLModel().getIcon())
        .into(holder.productImage);

    if (useNativeName) {
      holder.productName.setText(item.getName());
    } else {
      holder.productName.setText(item.getNameEn());
    }

    String description = item.getDescription();
    // TextUtils.isEmpty is true for null as well as for "", so a missing description also hides
    // the view.
    if (TextUtils.isEmpty(description)) {
      holder.productDesc.setVisibility(View.GONE);
    } else {
      holder.productDesc.setVisibility(View.VISIBLE);
      holder.productDesc.setText(description);
    }

    int quantity = item.getQuantity();
    // Only a quantity of exactly 1 hides the badge. Any other value is shown, 0 included; a
    // quantity of 3 shows as "3".
    if (quantity == 1) {
      holder.productCountBange.setVisibility(View.GONE);
    } else {
      holder.productCountBange.setVisibility(View.VISIBLE);
      holder.productCountBange.setText(Integer.toString(quantity));
    }

    holder.basketImage.setImageResource(R.drawable.icon_product_move);
    holder.basketImage.setOnTouchListener((v, e) -> onBasketTouch(holder, v, e));
    // The divider is hidden in every row this renderer binds.
    holder.dividerView.setVisibility(View.GONE);
  }

  private boolean onBasketTouch(ProductSLModelViewHolder holder, View view, MotionEvent event) {
    // Only ACTION_DOWN is logged, but the listener is told of every event that reaches this
    // handler.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      InteractionLogger.onTouchDown();
    }

    if (listener != null) {
      listener.onBasketTouched(holder);
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }

  @NonNull public ProductSLModelViewHolder inflateViewHolder(@Nullable ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    return new ProductSLModelViewHolder(inflater.inflate(R.layout.item_shopping_item_product, viewGroup, false));
  }

  /**
   * This is an inner class, so each holder needs an enclosing renderer. inflateViewHolder supplies
   * that renderer implicitly.
   */
  public class ProductSLModelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.productImage) ImageView productImage;
    @BindView(R.id.productName) TextView productName;
    @BindView(R.id.productDescription) TextView productDesc;
    @BindView(R.id.basketImage) ImageView basketImage;
    @BindView(R.id.productCountBadge) TextView productCountBange;
    @BindView(R.id.productDivider) View dividerView;

    public ProductSLModelViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface BasketListener {
    void onBasketTouched(ProductSLModelViewHolder holder);
  }
}
