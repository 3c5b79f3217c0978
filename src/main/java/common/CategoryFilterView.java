package common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of category tabs (one per CategoryItem) in a horizontal scroller; the selected tab is
 * shown in bold, and a tap reports the tab's item and position to the listener.
 */
public class CategoryFilterView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(CategoryItem item, int position);
    }

    private final List<CategoryItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String screenName;

    public CategoryFilterView(Context context) {
        this(context, null);
    }

    public CategoryFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The screen named in the analytics event of a tab's click. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setItems(List<CategoryItem> items) {
        List<CategoryItem> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
    }

    public List<CategoryItem> getItems() {
        return new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clearSelection() {
        for (CategoryItem item : items) {
            item.setSelected(false);
        }
    }

    /** Rebuilds the tabs from the items. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(items.get(i).getName());
            tab.setOnClickListener(view -> onTabClick(position));
            addView(tab);
        }
        refresh();
    }

    /** Shows each tab's selection state. */
    public void refresh() {
        if (getChildCount() != items.size()) {
            notifyDataChanged();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = items.get(i).isSelected();
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** The left edge of the selected tab in this view, or 0 when none is selected. */
    public int getSelectedItemLeft() {
        for (int i = 0; i < items.size() && i < getChildCount(); i++) {
            if (items.get(i).isSelected()) {
                View tab = getChildAt(i);
                return tab.getLeft();
            }
        }
        return 0;
    }

    public List<CategoryItem> getSelectedItems() {
        List<CategoryItem> selected = new ArrayList<>();
        for (CategoryItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** The centre of the selected tab in this view, or 0 when none is selected. */
    public int getSelectedTabCenterX() {
        for (int i = 0; i < items.size() && i < getChildCount(); i++) {
            if (items.get(i).isSelected()) {
                return (getChildAt(i).getLeft() + getChildAt(i).getRight()) / 2;
            }
        }
        return 0;
    }

    /** A tapped tab becomes the one selected tab, then the listener hears of it. */
    private void onTabClick(int position) {
        CategoryItem item = items.get(position);
        clearSelection();
        item.setSelected(true);
        refresh();
        Analytics.track(new EventBuilder("categoryFilter-click").withParams(item.getId(), screenName).withAction(TrackingEvent.Action.CLICK));
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, position);
        }
    }
}
