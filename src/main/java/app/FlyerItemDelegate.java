/*
 * Adapter delegate that creates and binds flyer rows in a RecyclerView. createViewHolder inflates
 * a row and can narrow it to a share of the screen width, and bind hands each item to
 * FlyerViewHolder.bindItem. The holder writes the date range and badge, loads the main image and
 * brand logo through Glide, and sends clicks on the row container to the shared item action. The
 * enabled flag picks whether the main image comes from the first flyer page or from the item's own
 * image URL.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Date;
import java.util.List;

import common.ImageTarget;
import common.ListUtils;
import o.ContextUtils;
import o.DateUtils;
import o.FlyerItem;
import o.UiUtils;
import pl.ixvenia.datasource.model.response.FlyerPage;

public final class FlyerItemDelegate extends ListItemDelegate {

    public static final Companion Companion = new Companion(null);

    /**
     * Share of the screen width, 0 to 100, given to each row; 0 keeps the width of the inflated
     * layout.
     */
    private final int maxWidthPercent;
    private final boolean enabled;
    private final RecyclerView.ItemDecoration decoration;
    /**
     * Action run with the clicked flyer item; its result is ignored.
     */
    private final ItemAction<FlyerItem, VoidResult> position;

    // Default-argument constructor: each set bit of mask selects the default for one argument.
    public FlyerItemDelegate(int maxWidthPercent, boolean enabled, RecyclerView.ItemDecoration decoration, ItemAction position, int mask, ConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so the width share becomes 0 and the decoration a
        // half-margin SpacingDecoration, while enabled and position are passed through.
        this((mask & 1) != 0 ? 0 : maxWidthPercent, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? new SpacingDecoration(pl.ixvenia.prd.R.dimen.half_margin) : decoration, position);
    }

    @Override
    public void onBindViewHolder(ListItem item, RecyclerView.ViewHolder holder) {
        this.bind((FlyerItem) item, (FlyerViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return this.createViewHolder(parent);
    }

    public FlyerItemDelegate(@IntRange(from = 0L,to = 100L) int maxWidthPercent, boolean enabled, RecyclerView.ItemDecoration decoration, ItemAction<? super FlyerItem, VoidResult> position) {
        super(FlyerItem.class);
        NullChecks.checkParameter(decoration, "");
        NullChecks.checkParameter(position, "");
        this.maxWidthPercent = maxWidthPercent;
        this.enabled = enabled;
        this.decoration = decoration;
        // Unchecked cast: an action that accepts any supertype of FlyerItem can still take a
        // FlyerItem.
        this.position = (ItemAction<FlyerItem, VoidResult>)position;
    }

    public void bind(FlyerItem item, FlyerViewHolder holder) {
        NullChecks.checkParameter(item, "");
        NullChecks.checkParameter(holder, "");
        holder.bindItem(item, this.position, this.enabled);
    }

    public FlyerViewHolder createViewHolder(ViewGroup parent) {
        // Passing the parent without attaching gives the root layout params that can be resized
        // below; RecyclerView attaches the view itself.
        ItemFlyerBinding binding = ItemFlyerBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
        NullChecks.checkValue(binding, "");
        if (this.maxWidthPercent > 0) {
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Multiplying before dividing keeps integer precision: a screen width of 1080 at 80
            // gives 1080 * 80 / 100 = 864.
            params.width = UiUtils.getScreenWidth(this.getContext()) * this.maxWidthPercent / 100;
        }

        return new FlyerViewHolder(binding);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return this.decoration;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keeps the row binding so that each rebind writes into the same views.
     */
    public static final class FlyerViewHolder extends RecyclerView.ViewHolder {
        private final ItemFlyerBinding binding;

        public FlyerViewHolder(ItemFlyerBinding binding) {
            super(binding.getRoot());
            NullChecks.checkParameter(binding, "");
            this.binding = binding;
        }

        public final ItemFlyerBinding getBinding() {
            return this.binding;
        }

        public final void bindItem(FlyerItem item, ItemAction<? super FlyerItem, VoidResult> position, boolean enabled) {
            NullChecks.checkParameter(item, "");
            NullChecks.checkParameter(position, "");
            // Start and end are parsed, and each is shown as day.month text inside the flyer_date
            // string.
            this.binding.flyerDate.setText(this.formatDateRange(item.getStartDate(), item.getEndDate()));
            // GONE rather than INVISIBLE, so a hidden badge takes no space.
            this.binding.newFlyerBadge.setVisibility(item.isBadgeVisible() ? View.VISIBLE : View.GONE);
            String imageUrl;
            ImageContainerView imageView;
            // When enabled, the first page image is shown; a null URL is loaded if there are no pages
            // or that page has no image, so the previous image does not remain.
            if (enabled) {
                List<FlyerPage> photos = item.getPages();
                imageUrl = null;
                if (photos != null && !photos.isEmpty()) {
                    imageUrl = ListUtils.first(photos).getImage();
                }
                imageView = this.getBinding().flyerImage;
                NullChecks.checkValue(imageView, "");
                this.loadImage(imageUrl, imageView);
            } else {
                // A disabled row shows the item's own image URL instead of a page image.
                imageUrl = item.getImageUrl();
                imageView = this.binding.flyerImage;
                NullChecks.checkValue(imageView, "");
                this.loadImage(imageUrl, imageView);
            }

            imageUrl = item.getLogoUrl();
            // A missing logo becomes an empty string before loading, whereas a missing page image
            // is loaded as null.
            if (imageUrl == null) {
                imageUrl = "";
            }

            imageView = this.binding.brandLogo;
            NullChecks.checkValue(imageView, "");
            this.loadImage(imageUrl, imageView);
            // Setting the listener on each bind replaces the previous one, so a recycled holder
            // reports only its current item.
            this.binding.container.setOnClickListener(view -> invokeListener(position, item, view));
        }

        /**
         * The action's result is discarded; the click only triggers it.
         */
        private static final void invokeListener(ItemAction position, FlyerItem item, View view) {
            NullChecks.checkParameter(position, "");
            NullChecks.checkParameter(item, "");
            position.invoke(item);
        }

        private final String formatDateRange(String start, String end) {
            // Both ends use an ISO-style pattern with milliseconds and a literal Z suffix.
            long startTime = DateUtils.parseMillis(start, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            long endTime = DateUtils.parseMillis(end, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String text = this.itemView.getContext().getString(pl.ixvenia.prd.R.string.flyer_date, DateUtils.formatLocal(new Date(startTime), "dd.MM"), DateUtils.formatLocal(new Date(endTime), "dd.MM"));
            NullChecks.checkValue(text, "");
            return text;
        }

        private final void loadImage(String imageUrl, ImageContainerView targetImageView) {
            // Loading is skipped when ContextUtils reports the view's context as unusable, so no
            // request starts for such a view.
            if (ContextUtils.isUsable(targetImageView.getContext())) {
                RequestBuilder<Drawable> request = Glide.with(this.itemView.getContext()).load(imageUrl);
                NullChecks.checkValue(request, "");
                // Each request gets the shared defaults from ImageRequests and is delivered
                // through an ImageTarget that wraps the view.
                ImageRequests.withDefaults(request).into(new ImageTarget(targetImageView));
            }
        }
    }
}
