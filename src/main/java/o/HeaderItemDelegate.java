/*
 * Binds HeaderModel list items to a header row layout, filling its title TextView with a localized
 * format string into which the model's product count is inserted.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import pl.ixvenia.feature.shoppinglist.model.HeaderModel;

public final class HeaderItemDelegate extends ItemDelegate {

  @Override
  public int getLayoutId() {
    return pl.ixvenia.prd.R.layout.item_shopping_item_header;
  }

  public HeaderItemDelegate() {
    super(HeaderModel.class);
  }

  @Override
  public void bindItem(ListItem listItem, RecyclerView.ViewHolder viewholder) {
    // These casts throw ClassCastException if any item other than a HeaderModel, or any holder
    // other than a Holder, reaches this method.
    bindHeader((HeaderModel)listItem, (Holder)viewholder);
  }

  public void bindHeader(HeaderModel model, Holder holder) {
    NullChecks.checkParameter(model, "");
    NullChecks.checkParameter(holder, "");

    View view = holder.getContainerView();
    TextView tv = (TextView) (view == null ? null : view.findViewById(LayoutIds.Item.headerTitle));

    StringCompanion stringCompanion = StringCompanion.INSTANCE;

    String s = getContext().getString(model.getHeaderTitleStringRes());
    NullChecks.checkExpression(s, "");

    // The resource string is used as a one-argument format pattern; e.g. a pattern such as "%d
    // products" with a count of 3 yields "3 products".
    s = String.format(s, Arrays.copyOf(new Object[]{Integer.valueOf(model.getProductsCount())}, 1));
    NullChecks.checkExpression(s, "");

    tv.setText(s);
  }
}
