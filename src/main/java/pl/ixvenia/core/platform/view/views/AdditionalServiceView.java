/*
 * A selectable tile for one additional mall service that toggles on each tap. init inflates the
 * layout, binds the root, icon and label, and routes clicks through ClickListenerWrapper to
 * onItemClicked. setService stores the service, loads its thumbnail and shows its description.
 * Each tap flips the selected flag, reports the stored service and the new state to any registered
 * listener, then recolours the tile to match.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import common.ClickListenerWrapper;

import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;
import pl.ixvenia.prd.R;

public class AdditionalServiceView extends RelativeLayout {

    public interface ServiceClickListener {
        void onClick(ShoppingMallAdditionalService service, boolean selected);
    }


    private ServiceClickListener listener;
    /**
     * Starts false, so the first tap selects the tile; only taps change it, and setService leaves
     * it as it was.
     */
    private boolean selected;

    private Context context;


    @BindView
    View rootView;

    @BindView
    ImageView serviceIcon;

    @BindView
    TextView serviceName;


    /**
     * Kept only so the click handler can hand it to the listener; before setService runs, a tap
     * reports null.
     */
    private ShoppingMallAdditionalService service;


    public AdditionalServiceView(Context context) {
        super(context);
        init(context);
    }

    public AdditionalServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdditionalServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        inflate(context, R.layout.item_additional_service, this);
        ButterKnife.bind(this);

        setOnClickListener(new ClickListenerWrapper(this::onItemClicked));
    }

    // Toggles the selection, notifies the listener and restyles the tile.
    private void onItemClicked(View v) {
        // The flag flips before the listener call, so the listener gets the new state: the first
        // tap reports true, the second false.
        selected = !selected;
        if (listener != null) {
            listener.onClick(service, selected);
        }
        // Selected shows white text and a white icon filter on light blue; unselected restores
        // dark blue text, a white background and the icon's own colours.
        if (selected) {
            serviceName.setTextColor(ContextCompat.getColor(getContext(), R.color.main_white));
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_blue));
            serviceIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.main_white));
        } else {
            serviceName.setTextColor(ContextCompat.getColor(getContext(), R.color.main_dark_blue));
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_white));
            serviceIcon.clearColorFilter();
        }
    }

    public void setService(ShoppingMallAdditionalService service) {
        this.service = service;

        Glide.with(context)
                .load(service.getThumbnail())
                .into(serviceIcon);

        serviceName.setText(service.getServiceTypeDescription());
    }

    public void setOnServiceClickListener(ServiceClickListener serviceClickListener) {
        this.listener = serviceClickListener;
    }
}
