/*
 * Vertical LinearLayout that lays tag items out in horizontal row LinearLayouts, wrapping to a new
 * row when the measured width runs out. The constructor reads styled attributes and registers a
 * one-shot global layout listener that marks the view laid out and calls layoutItems. layoutItems
 * rebuilds every row and item view from the items list. setItems only stores the list, so callers
 * must call layoutItems themselves once the view has been laid out. Clicks flip an item's flag,
 * read through onNavigationEvent, which chooses selected styling. In single-selection mode the
 * click then forces exactly that item on. Each click restyles every item and notifies the
 * listener.
 */
package o;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.ixvenia.prd.R;

public class isPointInChildBounds extends LinearLayout {
    /**
     * When false, layoutItems attaches no click listeners, so items cannot be toggled by touch.
     */
    private boolean clickable = true;
    /**
     * Set only by onSizeChanged. It stays 0 until the first size change.
     */
    private int containerWidth;
    private int firstItemMargin = 0;
    private boolean laidOut;
    private LayoutInflater layoutInflater;
    private List<getStatusBarBackground> items = new ArrayList();
    private OnItemClickListener listener;
    /**
     * Pixel spacing between items in a row. The default 20 is used as is, while an attribute value
     * is converted from dp. Half of it becomes each item's top and bottom margin.
     */
    private int itemSpacing = 20;
    private int selectedBackground = R.drawable.tag_selected_bcg;
    private int selectedTextColor = R.color.main_white;
    private int unselectedBackground = R.drawable.tag_normal_bcg;
    private int unselectedTextColor = R.color.selectable_tag_view_blue;
    /**
     * Maps each item's extraCallbackWithResult() key to its view. Items sharing a key overwrite
     * each other here, so only the last one's view is restyled or measured.
     */
    private HashMap<String, View> itemViews = new HashMap();
    /**
     * Row currently receiving items. Null after removeRows, which forces addItemToRow to start a
     * fresh row.
     */
    private LinearLayout rowLayout;
    private String screenName;
    private boolean singleSelection = false;
    private boolean useFirstMargin = false;

    public interface OnItemClickListener {
        void onItemClick(getStatusBarBackground item, int position);
    }

    public isPointInChildBounds(Context context) {
        this(context, null);
    }

    public isPointInChildBounds(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public isPointInChildBounds(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, loadLayoutDescription.extraCallbackWithResult.MediaBrowserCompatApi26$SubscriptionCallback);
        // Styleable indices 0 to 7 are read here, and the defaults match the field initializers,
        // so a missing attribute leaves the initial value.
        this.unselectedTextColor = obtainStyledAttributes.getResourceId(6, R.color.selectable_tag_view_blue);
        this.selectedTextColor = obtainStyledAttributes.getResourceId(7, R.color.main_white);
        this.singleSelection = obtainStyledAttributes.getBoolean(5, false);
        this.unselectedBackground = obtainStyledAttributes.getResourceId(1, R.drawable.tag_normal_bcg);
        this.selectedBackground = obtainStyledAttributes.getResourceId(2, R.drawable.tag_selected_bcg);
        this.useFirstMargin = obtainStyledAttributes.getBoolean(4, false);
        this.clickable = obtainStyledAttributes.getBoolean(0, true);
        // Spacing is converted from dp only when the attribute is present. For example 10 at
        // density 2.0 gives 20 px.
        if (obtainStyledAttributes.hasValue(3)) {
            int integer = obtainStyledAttributes.getInteger(3, 20);
            this.itemSpacing = integer;
            this.itemSpacing = dpToPx(integer);
        }
        obtainStyledAttributes.recycle();
        // Orientation 1 is vertical, so rows stack top to bottom. Gravity 3 aligns them to the
        // left.
        setOrientation(1);
        setGravity(3);
        // Items are laid out once, after the first layout pass gives the view its width.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver viewTreeObserver = isPointInChildBounds.this.getViewTreeObserver();
                // The listener removes itself on its first call, so later layout passes do not
                // rebuild the items. The older removal method is used below API 16.
                if (Build.VERSION.SDK_INT >= 16) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                if (!isPointInChildBounds.this.laidOut) {
                    isPointInChildBounds.this.laidOut = true;
                    isPointInChildBounds.this.layoutItems();
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.containerWidth = width;
    }

    public void layoutItems() {
        // Does nothing before the first global layout. Items set earlier are laid out by the
        // listener instead.
        if (this.laidOut) {
            removeRows();
            // Row width starts at the horizontal padding and grows by each item's estimated width
            // plus spacing.
            float rowWidth = (float) (getPaddingLeft() + getPaddingRight());
            // These two LayoutParams objects are shared by every item added in this pass.
            // rowStartLayoutParams carries no left margin unless first-margin mode sets one.
            LayoutParams itemLayoutParams = createItemLayoutParams();
            LayoutParams rowStartLayoutParams = createItemLayoutParams();
            int rowStart = 0;
            for (int i = 0; i < items.size(); i++) {
                final getStatusBarBackground item = items.get(i);
                View itemView = createItemView(item);
                itemViews.put(item.extraCallbackWithResult(), itemView);
                if (clickable) {
                    final int position = i;
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClicked(item, position, view);
                        }
                    });
                }
                TextView textView = (TextView) itemView.findViewById(R.id.item_name);
                textView.setText(item.ICustomTabsCallback());
                // Estimated width is the text's measured width plus the value
                // updateAnchorPos.extraCallback returns for 20.
                float itemWidth = textView.getPaint().measureText(item.ICustomTabsCallback()) + updateAnchorPos.extraCallback(getContext(), 20);
                // In first-margin mode newRow is never true, so every item goes into a single row
                // without wrapping.
                if (useFirstMargin) {
                    if (i == 0) {
                        rowStartLayoutParams.leftMargin = dpToPx(firstItemMargin);
                        addItemToRow(itemView, rowStartLayoutParams, false, i);
                    } else {
                        itemLayoutParams.leftMargin = itemSpacing;
                        addItemToRow(itemView, itemLayoutParams, false, i);
                    }
                } else {
                    // Start a new row when the item no longer fits into the current one.
                    if ((float) containerWidth <= rowWidth + itemWidth + (i != rowStart ? (float) itemSpacing : 0f) + updateAnchorPos.extraCallback(getContext(), 0)) {
                        rowWidth = (float) (getPaddingLeft() + getPaddingRight());
                        addItemToRow(itemView, rowStartLayoutParams, true, i);
                        rowStart = i;
                    } else if (i != rowStart) {
                        itemLayoutParams.leftMargin = itemSpacing;
                        rowWidth += (float) itemSpacing;
                        addItemToRow(itemView, itemLayoutParams, false, i);
                    } else {
                        addItemToRow(itemView, rowStartLayoutParams, false, i);
                    }
                    rowWidth += itemWidth;
                }
            }
        }
    }

    /**
     * Toggles the flag first, then lets single-selection mode override it. Example: clicking an
     * item already on flips it off, then setSelectedIndex turns it back on, so in that mode a
     * click never clears the selection.
     */
    private void onItemClicked(getStatusBarBackground item, int position, View view) {
        animateSelect(view);
        item.extraCallbackWithResult(!item.onNavigationEvent());
        if (this.singleSelection) {
            setSelectedIndex(position);
        }
        refreshItemStyles();
        OnItemClickListener onItemClickListener = this.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, position);
        }
        // Reports the item's id with the screen name only when the item's extraCallback() value
        // and the screen name are both present.
        if (item.extraCallback() != null && this.screenName != null) {
            drawPathCartesianTicks.onMessageChannelReady(item.extraCallback().getId(), this.screenName);
        }
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public int getSelectedItemCenterX() {
        for (getStatusBarBackground item : this.items) {
            if (item.onNavigationEvent()) {
                // Uses the first flagged item's view. getLeft is relative to its row, so this is
                // the row-local center. Returns 0 when no item is flagged. Requires layoutItems to
                // have built the views, since a missing view makes get return null.
                return this.itemViews.get(item.extraCallbackWithResult()).getLeft() + (this.itemViews.get(item.extraCallbackWithResult()).getMeasuredWidth() / 2);
            }
        }
        return 0;
    }

    private void setSelectedIndex(int index) {
        for (int i = 0; i < this.items.size(); i++) {
            // Turns on only the item at index and clears all others. An out-of-range index clears
            // every item.
            getItems().get(i).extraCallbackWithResult(index == i);
        }
    }

    public void clearSelection() {
        for (int i = 0; i < this.items.size(); i++) {
            getItems().get(i).extraCallbackWithResult(false);
        }
        refreshItemStyles();
    }

    public List<getStatusBarBackground> getSelectedItems() {
        List<getStatusBarBackground> arrayList = new ArrayList();
        for (getStatusBarBackground item : this.items) {
            if (item.onNavigationEvent()) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * Requires a view in itemViews for every item, so it must run after layoutItems. Text is reset
     * too, so renamed items show their new label.
     */
    public void refreshItemStyles() {
        for (int i = 0; i < this.items.size(); i++) {
            getStatusBarBackground item = this.items.get(i);
            View view = this.itemViews.get(item.extraCallbackWithResult());
            view.setBackground(item.onNavigationEvent() ? getResources().getDrawable(this.selectedBackground) : getResources().getDrawable(this.unselectedBackground));
            TextView textView = (TextView) view.findViewById(R.id.item_name);
            textView.setText(item.ICustomTabsCallback());
            textView.setTextColor(item.onNavigationEvent() ? getResources().getColor(this.selectedTextColor) : getResources().getColor(this.unselectedTextColor));
        }
    }

    private View createItemView(getStatusBarBackground item) {
        // Inflated with attachToRoot false, because addItemToRow adds the view to a row rather
        // than to this layout.
        View inflate = this.layoutInflater.inflate(R.layout.selectable_tag_item, this, false);
        inflate.setBackground(item.onNavigationEvent() ? getResources().getDrawable(this.selectedBackground) : getResources().getDrawable(this.unselectedBackground));
        ((TextView) inflate.findViewById(R.id.item_name)).setTextColor(item.onNavigationEvent() ? getResources().getColor(this.selectedTextColor) : getResources().getColor(this.unselectedTextColor));
        return inflate;
    }

    private LayoutParams createItemLayoutParams() {
        // -2 is WRAP_CONTENT for both dimensions. Example: spacing 20 gives 10 above and 10 below,
        // so 20 separates adjacent rows.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        int margin = this.itemSpacing / 2;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        return layoutParams;
    }

    private void removeRows() {
        // Clearing rowLayout as well ensures the next addItemToRow creates a new row instead of
        // reusing a detached one.
        removeAllViews();
        this.rowLayout = null;
    }

    private void addItemToRow(View view, ViewGroup.LayoutParams layoutParams, boolean newRow, int position) {
        // Each new row is full width (-1), wrap-content high (-2) and horizontal (orientation 0).
        if (this.rowLayout == null || newRow) {
            this.rowLayout = new LinearLayout(getContext());
            this.rowLayout.setGravity(3);
            this.rowLayout.setOrientation(0);
            LayoutParams rowLayoutParams = new LayoutParams(-1, -2);
            this.rowLayout.setLayoutParams(rowLayoutParams);
            addView(this.rowLayout);
        }
        this.rowLayout.addView(view, layoutParams);
        animateIn(view, position);
    }

    public List<getStatusBarBackground> getItems() {
        return this.items;
    }

    public void setItems(List<getStatusBarBackground> list) {
        // Stores the list itself without relaying out. getItems returns this same list, so changes
        // to it are visible here.
        this.items = list;
    }

    public void setSingleSelectionMode(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * Value in dp, converted inside layoutItems. It is used only for the first item in
     * first-margin mode.
     */
    public void setmFirstItemMargin(int firstItemMargin) {
        this.firstItemMargin = firstItemMargin;
    }

    // Scales the item up and, once that finishes, back to its normal size.
    private void animateSelect(final View view) {
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        // The shrink is posted from onAnimationEnd so that it starts on a later message rather
        // than inside the animator's own callback.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).setStartDelay(0).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isPointInChildBounds.this.post(() -> onScaledUp(view));
            }

            private void onScaledUp(View scaledView) {
                isPointInChildBounds.this.animateDeselect(scaledView);
            }
        }).start();
    }

    private void animateDeselect(View view) {
        view.setScaleY(1.1f);
        view.setScaleX(1.1f);
        // setListener(null) drops the listener set by animateSelect. Otherwise the end of this
        // shrink would fire onAnimationEnd again and repeat the pulse forever.
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setListener(null).start();
    }

    private void animateIn(View view, int position) {
        view.setScaleY(0.0f);
        view.setScaleX(0.0f);
        // Staggers the entrance by position. Item 0 starts after 200 ms and item 3 after 290 ms.
        view.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).setInterpolator(new DecelerateInterpolator()).setListener(null).setStartDelay(((long) (position * 30)) + 200).start();
    }

    private int dpToPx(int dp) {
        // Uses system display metrics and truncates the result. Example: 15 dp at density 1.5
        // gives 22.5, which becomes 22.
        return (int) (((float) dp) * Resources.getSystem().getDisplayMetrics().density);
    }
}
