/*
 * Shows one widget as a row in a reorderable widgets list. The item creates a WidgetViewHolder.
 * Each bind sets the row title from the widget's type and hands the item's position listener to
 * the holder, so a listener set later reaches the holder only at the next bind. The holder shows
 * and wires its drag handle only while drag support is enabled. It raises the row while it is in a
 * non-zero state and reports that position to the listener. Equality depends only on the wrapped
 * widget.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.datasource.model.core.Widget;

public final class WidgetItemAdapter extends ItemAdapterBase {
    /**
     * May stay null; it is only copied to the holder during bindViewHolder.
     */
    private Invokable<? super Integer, NoResult> positionListener;
    private final Widget widget;

    /**
     * Both overrides forward to the typed methods below. Binding casts the holder, so it must come
     * from createViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, RecyclerView.ViewHolder viewHolder, int position,
            List payloads) {
        bindViewHolder(adapter, (WidgetViewHolder) viewHolder, position, payloads);
    }

    public WidgetItemAdapter(Widget widget) {
        RuntimeChecks.checkParameter(widget, "");
        this.widget = widget;
    }

    public final void setPositionListener(Invokable<? super Integer, NoResult> positionListener) {
        this.positionListener = positionListener;
    }

    public void bindViewHolder(ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter,
            WidgetViewHolder widgetViewHolder, int position, List<Object> payloads) {
        RuntimeChecks.checkParameter(adapter, "");
        RuntimeChecks.checkParameter(widgetViewHolder, "");
        View view = widgetViewHolder.getView();
        // The title view is looked up on each bind rather than kept in the holder.
        TextView textView = (TextView) (view == null ? null : view.findViewById(LayoutIds.Views.widgetTitle));
        Context context = widgetViewHolder.itemView.getContext();
        RuntimeChecks.checkValue(context, "");
        textView.setText(titleFor(context, this.widget));
        // A null listener is allowed; the holder then changes elevation without reporting
        // positions.
        widgetViewHolder.setListener(this.positionListener);
    }

    @Override
    public boolean equals(Object obj) {
        Widget widget = this.widget;
        // An object of any other type is compared as if its widget were null.
        WidgetItemAdapter widgetItemAdapter = obj instanceof WidgetItemAdapter ? (WidgetItemAdapter) obj : null;
        return RuntimeChecks.areEqual(widget, widgetItemAdapter != null ? widgetItemAdapter.widget : null);
    }

    public WidgetViewHolder createViewHolder(View view, ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter) {
        RuntimeChecks.checkParameter(view, "");
        RuntimeChecks.checkParameter(adapter, "");
        return new WidgetViewHolder(view, adapter);
    }

    public Widget getWidget() {
        return this.widget;
    }

    private final String titleFor(Context context, Widget widget) {
        Widget.Type type = widget.getType();
        // This starting title is kept by ShoppingLists and CurrentShoppingMall, whose case only
        // breaks. A null type and Placement both get the unknown title, and FavouriteBrands uses
        // the your_brands string.
        int i = pl.ixvenia.prd.R.string.yrgdie_shoppingListsTitle;
        if (type == null) {
            i = pl.ixvenia.prd.R.string.widget_unknownTitle;
        } else {
            switch (type) {
                case Categories:
                    i = pl.ixvenia.prd.R.string.dscvr_categoriesTitle;
                    break;
                case Flyers:
                    i = pl.ixvenia.prd.R.string.dscvr_flyersTitle;
                    break;
                case ShoppingMalls:
                    i = pl.ixvenia.prd.R.string.dscvr_shoppingMallsTitle;
                    break;
                case GoodieRecommendations:
                    i = pl.ixvenia.prd.R.string.dscvr_goodieRecommendationsTitle;
                    break;
                case CashbackBrands:
                    i = pl.ixvenia.prd.R.string.dscvr_cashbackBrandsTitle;
                    break;
                case OffersForYou:
                    i = pl.ixvenia.prd.R.string.dscvr_offersForYouTitle;
                    break;
                case Popular:
                    i = pl.ixvenia.prd.R.string.dscvr_popularTitle;
                    break;
                case MostLiked:
                    i = pl.ixvenia.prd.R.string.dscvr_mostLikedTitle;
                    break;
                case FavouriteBrands:
                    i = pl.ixvenia.prd.R.string.your_brands;
                    break;
                case Cashback:
                    i = pl.ixvenia.prd.R.string.yrgdie_cashbackTitle;
                    break;
                case Cards:
                    i = pl.ixvenia.prd.R.string.yrgdie_cardsTitle;
                    break;
                case GiftCards:
                    i = pl.ixvenia.prd.R.string.yrgdie_giftCardsTitle;
                    break;
                case MyGallery:
                    i = pl.ixvenia.prd.R.string.yrgdie_myGalleryTitle;
                    break;
                case ShoppingLists:
                case CurrentShoppingMall:
                    break;
                case Placement:
                    i = pl.ixvenia.prd.R.string.widget_unknownTitle;
                    break;
                default:
                    // Reached only by a Widget.Type constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        }
        String string = context.getString(i);
        RuntimeChecks.checkValue(string, "");
        return string;
    }

    @Override
    public int getLayoutResId() {
        // Each item of this type uses the widgets manager row layout.
        return pl.ixvenia.prd.R.layout.item_widgets_manager;
    }

    public final class WidgetViewHolder extends DragViewHolder {
        /**
         * Set by the item on each bind and called from onStateChanged.
         */
        private Invokable<? super Integer, NoResult> listener;

        public WidgetViewHolder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
            RuntimeChecks.checkParameter(WidgetItemAdapter.this, "");
            RuntimeChecks.checkParameter(view, "");
            RuntimeChecks.checkParameter(adapter, "");
            // The handle is looked up once, when the holder is created.
            ImageView imageView = (ImageView) view.findViewById(LayoutIds.Views.widgetDragHandle);
            RuntimeChecks.checkValue(imageView, "");
            bindDragHandle(imageView);
        }

        public View getView() {
            return this.itemView;
        }

        public final void setListener(Invokable<? super Integer, NoResult> listener) {
            this.listener = listener;
        }

        @Override
        protected void bindDragHandle(View view) {
            RuntimeChecks.checkParameter(view, "");
            // While drag support is disabled the handle is hidden and never passed to the base
            // class binding.
            if (DragSupport.isEnabled()) {
                ViewVisibility.show(view);
                super.bindDragHandle(view);
                return;
            }
            ViewVisibility.hide(view);
        }

        @Override
        public void onCleared(int position) {
            super.onCleared(position);
            // Clearing always returns the row to idle elevation.
            setIdle(true);
        }

        @Override
        public void onStateChanged(int position, int state) {
            super.onStateChanged(position, state);
            // State 0 means idle. Any other state, such as 2 at position 3, raises the row and
            // calls the listener with 3.
            if (state == 0) {
                setIdle(true);
                return;
            }
            setIdle(false);
            Invokable<? super Integer, NoResult> listener = this.listener;
            if (listener != null) {
                listener.invoke(position);
            }
        }

        // Idle items lie flat; any other state lifts the item by the drag elevation.
        private final void setIdle(boolean idle) {
            if (idle) {
                // The tag under the previous-elevation id mirrors the elevation set: it is cleared
                // with 0 when idle and holds the drag_elevation dimension otherwise.
                this.itemView.setTag(pl.ixvenia.prd.R.id.item_touch_helper_previous_elevation, null);
                this.itemView.setElevation(0.0f);
                return;
            }
            float dimension = this.itemView.getResources().getDimension(pl.ixvenia.prd.R.dimen.drag_elevation);
            this.itemView.setTag(pl.ixvenia.prd.R.id.item_touch_helper_previous_elevation, Float.valueOf(dimension));
            this.itemView.setElevation(dimension);
        }
    }
}
