/*
 * Shows each shopping list as a row with its name, sharing line, progress bar and buttons, and
 * passes taps on the row to a ShoppingListTabListener. The outer renderer inflates the row layout
 * into a MainShoppingListItemViewHolder and hands each MainSLModel and the listener to the
 * holder's bind. The holder sets text and visibility from the model, then installs click handlers
 * that capture that model. The options button opens a popup menu whose choices also call the
 * listener.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.renderer;

import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

import o.AdapterDelegate;
import o.InteractionLogger;
import o.Item;
import o.ShoppingListTabListener;

import pl.ixvenia.core.platform.view.views.ShoppingListShareBtn;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.prd.R;

public class MainShoppingListViewRenderer extends AdapterDelegate {
  private ShoppingListTabListener listener;

  public MainShoppingListViewRenderer(ShoppingListTabListener listener) {
    super(MainSLModel.class);
    this.listener = listener;
  }

  /**
   * The item must be a MainSLModel and the holder one made by this renderer, or the casts throw
   * ClassCastException.
   */
  @Override public void bind(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder) {
    bind((MainSLModel) item, (MainShoppingListItemViewHolder) holder);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup viewGroup) {
    return inflateViewHolder(viewGroup);
  }

  @Override public int getLayoutId() {
    return R.layout.item_main_shopping_list;
  }

  public MainShoppingListItemViewHolder inflateViewHolder(@Nullable ViewGroup viewGroup) {
    // Needs a non-null parent, since its context supplies the inflater. attachToRoot false gives
    // the row the parent's layout params and leaves adding it to the RecyclerView.
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    return new MainShoppingListItemViewHolder(inflater.inflate(R.layout.item_main_shopping_list, viewGroup, false));
  }

  public void bind(@NonNull MainSLModel item, @NonNull MainShoppingListItemViewHolder vh) {
    vh.bind(item, listener);
  }

  public static class MainShoppingListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.listName) TextView listName;
    @BindView(R.id.shareInfo) TextView shareInfoText;
    @BindView(R.id.statusInfo) TextView statusInfoText;
    @BindView(R.id.addBtn) ShoppingListShareBtn addBtn;
    @BindView(R.id.shareBtn) ShoppingListShareBtn shareBtn;
    @BindView(R.id.listStatusBar) ProgressBar progressBar;
    @BindView(R.id.optionsBtn) ImageView optionsBtn;
    @BindView(R.id.optionsMenuAnchor) View menuAnchor;

    MainShoppingListItemViewHolder(@NonNull View itemView) {
      super(itemView);
      // After this call the @BindView fields are filled, so bind can use them.
      ButterKnife.bind(this, itemView);
    }

    void bind(MainSLModel model, ShoppingListTabListener listener) {
      listName.setText(model.getName());
      updateShareInfo(model);
      updateStatus(model);

      // Handlers are set again on every bind, so a recycled holder's lambdas capture the model it
      // shows now rather than an earlier one.
      itemView.setOnClickListener(v -> onItemClicked(listener, model, v));
      // Both the add and share buttons report onShareClick. updateShareInfo makes only one of them
      // visible at a time.
      addBtn.setOnClickListener(v -> onAddClicked(listener, model, v));
      shareBtn.setOnClickListener(v -> onShareClicked(listener, model, v));
      optionsBtn.setOnClickListener(v -> onOptionsClicked(model, listener, v));
    }

    private static void onItemClicked(ShoppingListTabListener listener, MainSLModel model, View v) {
      listener.onListClick(model);
    }

    private static void onAddClicked(ShoppingListTabListener listener, MainSLModel model, View v) {
      listener.onShareClick(model);
    }

    private static void onShareClicked(ShoppingListTabListener listener, MainSLModel model, View v) {
      listener.onShareClick(model);
    }

    private void onOptionsClicked(MainSLModel model, ShoppingListTabListener listener, View v) {
      showOptionsMenu(model, listener);
    }

    private void showOptionsMenu(MainSLModel model, ShoppingListTabListener listener) {
      // Logged on every opening, whether or not an item is then chosen.
      InteractionLogger.onMenuOpened();
      PopupMenu popup = new PopupMenu(itemView.getContext(), menuAnchor);
      popup.inflate(R.menu.user_shopping_list_menu);
      popup.setGravity(Gravity.TOP | Gravity.END);
      popup.setOnMenuItemClickListener(item -> onMenuItemClicked(listener, model, item));
      // Exactly one of these two items is visible: the default-list info when the model is the
      // default list, and the set-as-default action otherwise.
      popup.getMenu().findItem(R.id.shopping_list_default_list_info).setVisible(model.isDefault());
      popup.getMenu().findItem(R.id.shopping_list_set_as_default_list).setVisible(!model.isDefault());
      popup.show();
    }

    /**
     * Returns true for every id, unknown ones included, so the popup always treats the click as
     * handled. The default-list info item calls onSetDefaultSuccess.
     */
    private static boolean onMenuItemClicked(ShoppingListTabListener listener, MainSLModel model, MenuItem item) {
      switch (item.getItemId()) {
        case R.id.shopping_list_set_as_default_list:
          listener.onSetDefaultClick(model);
          return true;
        case R.id.shopping_list_delete_list:
          listener.onDeleteClick(model);
          return true;
        case R.id.shopping_list_change_name:
          listener.onEditClick(model);
          return true;
        case R.id.shopping_list_default_list_info:
          listener.onSetDefaultSuccess(model);
          return true;
        case R.id.shopping_list_open:
          listener.onListClick(model);
          return true;
        default:
          return true;
      }
    }

    /**
     * The total is the number of entries in the item map and the progress is the number of checked
     * ones. For example, 5 items with 2 checked give a bar at 2 of 5 and shopping_list_text
     * formatted with 2 and 5.
     */
    private void updateStatus(MainSLModel model) {
      Map<String, ProductSLModel> products = model.getItems();
      int total = products.size();
      int checked = countChecked(products);

      // An empty map shows the first-product prompt instead, and the bar gets max 0 and progress
      // 0.
      statusInfoText.setText(total > 0 ?
          buildStatusText(checked, total) : itemView.getContext().getString(R.string.shopping_List_buy_first_product), TextView.BufferType.SPANNABLE);

      progressBar.setMax(total);
      progressBar.setProgress(checked);
    }

    private Spanned buildStatusText(int checked, int total) {
      return HtmlCompat.fromHtml(itemView.getContext().getString(R.string.shopping_list_text, checked, total), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    private void updateShareInfo(MainSLModel model) {
      int editorCount = model.getEditors().size();
      // The count shown leaves out one editor, so 3 editors give a plural text for 2 users. With
      // one editor or none, only the share button shows, and the info text is hidden without being
      // cleared.
      if (editorCount > 1) {
        String countText = itemView.getContext().getResources().getQuantityString(R.plurals.users_count, editorCount - 1, editorCount - 1);
        Spanned text = HtmlCompat.fromHtml(itemView.getContext().getString(R.string.shopping_list_you_share_info, countText), HtmlCompat.FROM_HTML_MODE_LEGACY);
        shareInfoText.setText(text);
        addBtn.setVisibility(View.VISIBLE);
        shareBtn.setVisibility(View.GONE);
        shareInfoText.setVisibility(View.VISIBLE);
      } else {
        shareInfoText.setVisibility(View.GONE);
        addBtn.setVisibility(View.GONE);
        shareBtn.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Counts the products whose getIsChecked is true. Map keys are not used.
     */
    private int countChecked(Map<String, ProductSLModel> products) {
      int count = 0;
      for (ProductSLModel productSLModel : products.values()) {
        if (productSLModel.getIsChecked()) {
          count++;
        }
      }
      return count;
    }
  }
}
