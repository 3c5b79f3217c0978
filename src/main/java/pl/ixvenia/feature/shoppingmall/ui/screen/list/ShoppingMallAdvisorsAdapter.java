/*
 * Shows predefined mall filters as clickable rows whose shape, picture and target screen depend on
 * whether the filter carries its own sub-filter list. Filters that have one get ratio 1F with
 * getPicture and open the mall list directly. The rest get ratio 1.6F with getPictureWide and open
 * the preference screen, where the user builds filters. Row views are bound by ButterKnife in the
 * holder, and Glide loads the pictures.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import o.AspectRatioFrameLayout;
import common.CustomImageView;
import o.getCallingPackage;
import o.validateParams;

import pl.ixvenia.datasource.model.response.output.ShoppingMallPredefinedFilter;
import pl.ixvenia.prd.R;

public class ShoppingMallAdvisorsAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as given; a null list shows no rows, because getItemCount then reports
     * zero.
     */
    private List<ShoppingMallPredefinedFilter> filters;

    public ShoppingMallAdvisorsAdapter(List<ShoppingMallPredefinedFilter> filters) {
        this.filters = filters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_advisor, parent, false);
        return new AdvisorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdvisorViewHolder advisorViewHolder = (AdvisorViewHolder) holder;
        ShoppingMallPredefinedFilter filter = filters.get(position);

        String iconPath;
        Context context = holder.itemView.getContext();
        // A null sub-filter list and an empty one both count as having none, so both take the 1.6F
        // branch.
        boolean hasPredefinedFilters = filter.getFilters() != null && !filter.getFilters().isEmpty();
        if (hasPredefinedFilters) {
            iconPath = filter.getPicture();
            // The ratio and the click listener are set on every bind because a recycled holder may
            // still carry the other branch's values.
            advisorViewHolder.aspectRatioFrameLayout.setAspectRatio(1F);
            // The lambda captures this bind's filter, so a reused row opens the filter it now
            // shows and not an earlier one.
            holder.itemView.setOnClickListener(view -> openMallList(context, filter, view));

        } else {
            iconPath = filter.getPictureWide();
            advisorViewHolder.aspectRatioFrameLayout.setAspectRatio(1.6F);
            holder.itemView.setOnClickListener(view -> openPreferences(context, filter, view));
        }

        Glide.with(holder.itemView.getContext())
                .load(iconPath)
                .transition(new getCallingPackage().ICustomTabsCallback())
                .into(new validateParams(advisorViewHolder.advisorImage));
        advisorViewHolder.advisorText.setText(filter.getName());
    }

    private static void openPreferences(Context context, ShoppingMallPredefinedFilter filter, View view) {
        Intent mallsIntent = ShoppingMallPreferenceActivity.createIntent(context, filter);
        context.startActivity(mallsIntent);
    }

    private static void openMallList(Context context, ShoppingMallPredefinedFilter filter, View view) {
        Intent mallsIntent = MallListWithFilterActivity.createIntent(context, false, filter);
        context.startActivity(mallsIntent);
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    /**
     * The fields are package-visible so the _ViewBinding class in this package can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    public static class AdvisorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.advisor_frame_layout)
        AspectRatioFrameLayout aspectRatioFrameLayout;
        @BindView(R.id.advisor_iv)
        CustomImageView advisorImage;
        @BindView(R.id.advisor_tv)
        TextView advisorText;

        public AdvisorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
