/*
 * Binds notification-category items into RecyclerView rows. Each row gets the category's icon
 * loaded with Glide, its name and description text, and a switch set from its active flag. Tapping
 * the row calls the toggle listener with the category id and the inverted flag. The adapter never
 * changes the category object itself.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import o.MotionKeyTimeCycle;

import pl.ixvenia.datasource.model.response.NotificationCategory;

public final class NotificationCategoryAdapter extends BaseItemAdapter {
    private final MotionKeyTimeCycle<String, Boolean, Unit> toggleListener;

    public NotificationCategoryAdapter(MotionKeyTimeCycle<? super String, ? super Boolean, Unit> toggleListener) {
        super(NotificationCategory.class);
        // An unchecked cast narrows the wildcard type so the getter can return a plain type; a
        // listener declared for supertypes of String and Boolean still accepts the values given to
        // it.
        this.toggleListener = (MotionKeyTimeCycle<String, Boolean, Unit>) toggleListener;
    }

    @Override
    public void onBindItem(AdapterItem item, RecyclerView.ViewHolder holder) {
        // Both casts assume this adapter only receives NotificationCategory items and
        // ItemViewHolder holders; any other type throws ClassCastException here.
        bind((NotificationCategory) item, (BaseItemAdapter.ItemViewHolder) holder);
    }

    public final MotionKeyTimeCycle<String, Boolean, Unit> getToggleListener() {
        return this.toggleListener;
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_notification_settings_category;
    }

    public void bind(final NotificationCategory category, BaseItemAdapter.ItemViewHolder holder) {
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(getContext()).load(category.getIcon());
        View iconContainer = holder.getContainerView();
        request.into((ImageView) (iconContainer == null ? null : iconContainer.findViewById(CommonR.id.categoryIcon)));
        View nameContainer = holder.getContainerView();
        ((TextView) (nameContainer == null ? null : nameContainer.findViewById(CommonR.id.categoryName))).setText(category.getName());
        View descriptionContainer = holder.getContainerView();
        ((TextView) (descriptionContainer == null ? null : descriptionContainer.findViewById(CommonR.id.categoryDescription))).setText(category.getDescription());
        View switchContainer = holder.getContainerView();
        ((Switch) (switchContainer != null ? switchContainer.findViewById(CommonR.id.categorySwitch) : null)).setChecked(category.isActive());
        // Each bind installs a new listener that replaces the previous one, so a recycled holder
        // acts on the category it was bound to last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationCategoryAdapter.onItemClick(NotificationCategoryAdapter.this, category, view);
            }
        });
    }

    // A click requests the opposite of the category's current state
    private static final void onItemClick(NotificationCategoryAdapter adapter, NotificationCategory category, View view) {
        // Example: an active category produces invoke(id, false), and an inactive one produces
        // invoke(id, true).
        adapter.getToggleListener().invoke(category.getId(), !category.isActive());
    }
}
