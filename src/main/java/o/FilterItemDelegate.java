/*
 * Adapter delegate that inflates filter rows and fills them from FilterItem models.
 * onCreateViewHolder inflates the row binding and pairs it with the model type in a holder, and
 * bind casts the generic item and holder before passing them to bindFilterItem. Binding applies a
 * category label first and a non-blank title second, so when both are present the title replaces
 * the category text.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.prd.R;

public final class FilterItemDelegate extends AdapterDelegate {

    public static final class FilterItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemFilterBinding binding;
        private final Type type;

        public FilterItemViewHolder(ItemFilterBinding itemFilterBinding, Type type) {
            NullChecks.checkNotNullParameter(itemFilterBinding, "");
            NullChecks.checkNotNullParameter(type, "");
            super(itemFilterBinding.getRoot());
            this.binding = itemFilterBinding;
            this.type = type;
        }

        public final ItemFilterBinding binding() {
            return this.binding;
        }
    }

    public FilterItemDelegate() {
        super(FilterItem.class);
    }

    @Override
    public void bind(DisplayableItem displayableItem, RecyclerView.ViewHolder viewHolder) {
        // Any other item or holder type makes these casts throw ClassCastException.
        bindFilterItem((FilterItem) displayableItem, (FilterItemViewHolder) viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return createViewHolder(viewGroup);
    }

    public FilterItemViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent for its layout parameters but not attached; the RecyclerView
        // attaches the row itself.
        ItemFilterBinding inflate = ItemFilterBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        NullChecks.checkNotNullExpressionValue(inflate, "");
        Type modelType = getModelType();
        NullChecks.checkNotNullExpressionValue(modelType, "");
        return new FilterItemViewHolder(inflate, modelType);
    }

    public void bindFilterItem(FilterItem filterItem, FilterItemViewHolder filterItemViewHolder) {
        boolean titleMissing;
        NullChecks.checkNotNullParameter(filterItem, "");
        NullChecks.checkNotNullParameter(filterItemViewHolder, "");
        FilterItem.Category category = filterItem.getCategory();
        // Category items hide the check mark and show a fixed label.
        if (category != null) {
            // 4 is View.INVISIBLE, which hides the mark but keeps its space in the layout.
            filterItemViewHolder.binding().check.setVisibility(4);
            TextView textView = filterItemViewHolder.binding().title;
            int titleRes;
            switch (category) {
                case ALL:
                    titleRes = R.string.all_flyers;
                    break;
                case FAVOURITE:
                    titleRes = R.string.favourite_flyers_cap;
                    break;
                default:
                    // Reached only by a category constant not handled above.
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(titleRes);
        }
        String title = filterItem.getTitle();
        // A null title counts the same as a blank one, so neither reaches setText.
        if (title == null || StringChecks.isBlank(title)) {
            titleMissing = true;
        } else {
            titleMissing = false;
        }
        if (!titleMissing) {
            // 0 is View.VISIBLE, which undoes the hidden check mark the category step may have
            // set.
            filterItemViewHolder.binding().check.setVisibility(0);
            filterItemViewHolder.binding().title.setText(filterItem.getTitle());
        }
    }
}
