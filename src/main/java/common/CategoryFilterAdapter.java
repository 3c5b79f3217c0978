/*
 * RecyclerView adapter that shows each Category as a radio button and keeps at most one selected
 * by id. bindHolder draws each row's checked state from selectedCategoryId. A check event updates
 * that id, rebinds every row and then calls the optional listener with the chosen category.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.prd.R;

public final class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.CategoryViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setCategories is called.
     */
    private List<? extends Category> categories = new ArrayList<>();

    private UnaryFunction<? super Category, NoResult> onCategorySelectedListener;

    /**
     * Null until the first selection, so no row is checked at first.
     */
    private String selectedCategoryId;

    public CategoryFilterAdapter() {
    }

    /**
     * Replaces the list without notifying the adapter, so callers must trigger a refresh
     * themselves.
     */
    public final void setCategories(List<? extends Category> categories) {
        this.categories = categories;
    }

    public final void setOnCategorySelectedListener(UnaryFunction<? super Category, NoResult> onCategorySelectedListener) {
        this.onCategorySelectedListener = onCategorySelectedListener;
    }

    /**
     * Unchecked cast from the wildcard type, used only to invoke the listener.
     */
    public final UnaryFunction<Category, NoResult> getOnCategorySelectedListener() {
        return (UnaryFunction<Category, NoResult>) this.onCategorySelectedListener;
    }

    public CategoryViewHolder createHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_category_filter_item, parent, false);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public void bindHolder(CategoryViewHolder holder, int position) {
        final Category category = this.categories.get(position);
        // Detaches the old listener before setChecked. Otherwise, on a recycled row, the previous
        // row's listener would fire and select the wrong category.
        holder.getRadioButton().setOnCheckedChangeListener(null);
        holder.getRadioButton().setText(category.getName());
        holder.getRadioButton().setChecked(RuntimeChecks.areEqual(category.getId(), this.selectedCategoryId));
        holder.getRadioButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                handleCheckedChange(CategoryFilterAdapter.this, category, compoundButton, isChecked);
            }
        });
    }

    /**
     * Ignores uncheck events. notifyDataSetChanged rebinds every row, so only the row whose id
     * matches stays checked.
     */
    private static final void handleCheckedChange(CategoryFilterAdapter categoryFilterAdapter, Category category, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            categoryFilterAdapter.selectedCategoryId = category.getId();
            categoryFilterAdapter.notifyDataSetChanged();
            UnaryFunction<Category, NoResult> onCategorySelectedListener = categoryFilterAdapter.getOnCategorySelectedListener();
            if (onCategorySelectedListener != null) {
                onCategorySelectedListener.invoke(category);
            }
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final RadioButton radioButton;

        public CategoryViewHolder(View view) {
            super(view);
            // The item layout's root view must be a RadioButton for this cast to succeed.
            this.radioButton = (RadioButton) view;
        }

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        bindHolder(categoryViewHolder, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
