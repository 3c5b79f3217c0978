/*
 * Wraps one Flyer as a list item: the overridden hooks return the item layout, create a
 * FlyerViewHolder over the inflated view, and bind by handing the flyer to the FlyerInfoView found
 * inside it. Equality and hash code depend only on the wrapped flyer, so two items over equal
 * flyers compare equal.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.Flyer;

public final class FlyerReferenceItem extends CustomTabsSessionToken$1 {
    private final Flyer flyer;

    @Override
    public RecyclerView.ViewHolder extraCallback(@NonNull View itemView, @NonNull setToolbarItem adapter) {
        return createViewHolder(itemView, adapter);
    }

    @Override
    public void extraCallbackWithResult(@NonNull setToolbarItem adapter, @NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bind(adapter, (FlyerViewHolder) holder, position, payloads);
    }

    public FlyerReferenceItem(@NonNull Flyer flyer) {
        super();
        Intrinsics.checkNotNullParameter(flyer, "");
        this.flyer = flyer;
    }

    public void bind(@NonNull setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> taskAdapter, @NonNull FlyerViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(taskAdapter, "");
        Intrinsics.checkNotNullParameter(holder, "");
        View emptyView;
        // The flyer view is looked up by id inside the holder's root view.
        View containerView = holder.getContainerView();
        if (containerView == null) {
            emptyView = null;
        } else {
            emptyView = (View) containerView.findViewById(FlyerR.id.flyerView);
        }
        ((app.FlyerInfoView) emptyView).setFlyer(this.flyer);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance is equal at once; otherwise an object that is not a FlyerReferenceItem
        // gives a null flyer to compare, and since the constructor rejects a null flyer, such
        // objects are unequal.
        if (this != other) {
            Flyer flyer3 = this.flyer;
            Flyer flyer2 = null;
            FlyerReferenceItem flyer4 = other instanceof FlyerReferenceItem ? (FlyerReferenceItem) other : null;
            if (flyer4 != null) {
                flyer2 = flyer4.flyer;
            }
            if (!Intrinsics.areEqual(flyer3, flyer2)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Kept consistent with equals, which compares only the flyer.
        return this.flyer.hashCode();
    }

    public 


FlyerViewHolder createViewHolder(@NonNull View itemView, @NonNull setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter) {
        Intrinsics.checkNotNullParameter(itemView, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        return new FlyerViewHolder(itemView, adapter);
    }

    @NonNull
    public final Flyer getFlyer() {
        return this.flyer;
    }

    @Override
    public int onMessageChannelReady() {
        // Layout resource inflated for this item type.
        return pl.ixvenia.prd.R.layout.item_reference_flyer;
    }

    /**
     * As an inner class, each holder keeps a reference to the FlyerReferenceItem that created it.
     */
    public final class FlyerViewHolder extends onPostMessageServiceConnected {
        public FlyerViewHolder(@NonNull View itemView, @NonNull setToolbarItem<?> adapter) {
            super(itemView, adapter);
            Intrinsics.checkNotNullParameter(FlyerReferenceItem.this, "");
            Intrinsics.checkNotNullParameter(itemView, "");
            Intrinsics.checkNotNullParameter(adapter, "");
        }

        @Nullable
        public View getContainerView() {
            // Returns the holder's root view, which bind searches for the flyer view.
            return this.itemView;
        }
    }

}
