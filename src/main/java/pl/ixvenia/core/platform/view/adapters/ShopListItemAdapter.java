/*
 * Lists shops in a RecyclerView, showing a selection marker, a formatted address and, once a
 * reference location is set, each shop's distance in kilometres. Rows come from the inherited
 * create and bind hooks as LocationViewHolders bound through ButterKnife. Callers set the
 * reference coordinates, the selected position and a listener. A tap reports the shop, moves the
 * selection to that row and redraws the list.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import o.LocationHelper;
import common.BaseListAdapter;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.prd.R;

public class ShopListItemAdapter extends BaseListAdapter<ShopListItem> {

    private Context context;
    /**
     * -1 matches no row position, so no row starts out selected.
     */
    private int selectedPosition = -1;
    /**
     * A zero coordinate counts as unset: distanceTo returns -1 unless both the stored latitude and
     * longitude are non-zero.
     */
    private double latitude = .0d;
    private double longitude = .0d;
    private OnShopClickListener listener;

    public ShopListItemAdapter(Context context, List<ShopListItem> shops) {
        super(ShopListItem.class);
        setItems(shops);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setListener(OnShopClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_shop_list_item, viewGroup, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof LocationViewHolder) {
            ShopListItem shop = getItem(position);
            if (shop != null) {
                LocationViewHolder h = (LocationViewHolder)vh;
                // The selected row shows the indicator and marks both texts selected. INVISIBLE
                // keeps the indicator's space in other rows.
                h.selectionIndicator.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
                h.addressTv.setSelected(selectedPosition == position);
                h.distanceTv.setSelected(selectedPosition == position);
                h.addressTv.setText(String.format(context.getString(R.string.address_pattern),
                        shop.getStreet(),
                        shop.getStreetNumber(),
                        shop.getCity()));
                double distance = distanceTo(shop.getLatitude(), shop.getLongitude());
                // Example: with a reference set and a shop 2500 m away, distance is 2.5 and is
                // shown as "2.50" inside distance_pattern. Without a reference, the distance view
                // is GONE.
                if (distance != -1) {
                    h.distanceTv.setVisibility(View.VISIBLE);
                    h.distanceTv.setText(String.format(Locale.getDefault(), context.getString(R.string.distance_pattern), String.format(Locale.getDefault(), "%.2f", distance)));
                } else {
                    h.distanceTv.setVisibility(View.GONE);
                }
                // The handler captures this bind's shop and position, so the tap reports what the
                // row showed when it was bound.
                h.itemView.setOnClickListener(v -> onItemClick(shop, position, v));
            }
        }
    }

    /**
     * The selection moves and the list redraws only when a listener is set. Without one, a tap
     * changes nothing.
     */
    private void onItemClick(ShopListItem item, int position, View view) {
        if (listener != null) {
            listener.onShopClick(item);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    // Returns -1 while no reference location has been set.
    private double distanceTo(double latitude, double longitude) {
        // Because both stored values are tested against zero, a reference point on the equator or
        // the prime meridian also yields -1.
        if (this.longitude != .0d && this.latitude != .0d) {
            // Example: a distance of 2500 m becomes 2.5 here.
            return LocationHelper.distanceInMeters(this.latitude, this.longitude, latitude, longitude) / 1000.0;
        }
        return -1;
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_indicator_iv)
        ImageView selectionIndicator;

        @BindView(R.id.shop_address_tv)
        TextView addressTv;

        @BindView(R.id.distance)
        TextView distanceTv;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnShopClickListener {
        void onShopClick(ShopListItem shopListItem);
    }
}
