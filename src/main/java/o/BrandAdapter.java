/*
 * Shows a list of cashback brands in a RecyclerView, one inflated row per brand with its name in a
 * text view. Android calls onCreateViewHolder and onBindViewHolder, which forward to createHolder
 * and bindHolder. Binding looks up the brand at the position in the current list and wires a click
 * on the whole row to the listener given at construction. List updates go through ListAdapter with
 * BrandDiffCallback, which treats brands with equal ids as the same item and redraws a row only
 * when the objects differ by equals. getNames returns the current brand names in list order.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

public final class BrandAdapter extends ListAdapter implements BrandNames.Provider {
    /**
     * Receives the tapped brand; the same instance is handed to every holder on each bind.
     */
    private final MotionKeyPosition<CashbackBrand, Unit> clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds holders through createHolder.
        bindHolder((BrandViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        public BrandViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "");
        }

        private static final void invokeClick(MotionKeyPosition position, CashbackBrand brand, View view) {
            Intrinsics.checkNotNullParameter(position, "");
            Intrinsics.checkNotNullParameter(brand, "");
            position.invoke(brand);
        }

        public final void bind(CashbackBrand brand, MotionKeyPosition<? super CashbackBrand, Unit> clickListener) {
            Intrinsics.checkNotNullParameter(brand, "");
            Intrinsics.checkNotNullParameter(clickListener, "");
            // The click listener is replaced on every bind, so a recycled row reports the brand it
            // shows now, not the one it was first bound to.
            this.itemView.setOnClickListener(view -> invokeClick(clickListener, brand, view));
            ((TextView) this.itemView.findViewById(loadLayoutDescription.onMessageChannelReady.write)).setText(brand.getName());
        }
    }

    public BrandAdapter(MotionKeyPosition<? super CashbackBrand, Unit> clickListener) {
        super(new BrandDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "");
        // The cast narrows the wildcard type; the listener is only ever passed CashbackBrand
        // values.
        this.clickListener = (MotionKeyPosition<CashbackBrand, Unit>) clickListener;
    }

    @Override
    public List<String> getNames() {
        Iterable currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "");
        ArrayList<String> names = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(currentList, 10));
        // Names are added in getCurrentList order, so index i holds the name of the brand at
        // adapter position i.
        for (CashbackBrand brand : (Iterable<CashbackBrand>) currentList) {
            names.add(brand.getName());
        }
        return names;
    }

    static final class BrandDiffCallback extends DiffUtil.ItemCallback {
        public BrandDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return hasSameContent((CashbackBrand) oldItem, (CashbackBrand) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return hasSameId((CashbackBrand) oldItem, (CashbackBrand) newItem);
        }

        public boolean hasSameId(CashbackBrand oldItem, CashbackBrand newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "");
            Intrinsics.checkNotNullParameter(newItem, "");
            // Row identity for DiffUtil: two brands are the same item when their ids are equal,
            // and two null ids also count as equal.
            return Intrinsics.areEqual((Object) oldItem.getId(), (Object) newItem.getId());
        }

        public boolean hasSameContent(CashbackBrand oldItem, CashbackBrand newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "");
            Intrinsics.checkNotNullParameter(newItem, "");
            // Content check uses CashbackBrand.equals, so any difference that equals detects makes
            // DiffUtil rebind that row.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public BrandViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.item_brand_picker, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new BrandViewHolder(view);
    }

    public void bindHolder(BrandViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "");
        holder.bind((CashbackBrand) item, this.clickListener);
    }
}
