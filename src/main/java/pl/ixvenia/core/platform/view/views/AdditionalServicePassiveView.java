/*
 * A tile that only displays one additional mall service: an icon and a text label, with no click
 * handling. Each constructor runs init, which inflates the item layout into this view and binds
 * the icon and name fields. setService then loads the service thumbnail through Glide into the
 * icon and writes the service type description into the label.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;
import pl.ixvenia.prd.R;

public class AdditionalServicePassiveView extends RelativeLayout {

    private Context context;

    @BindView
    ImageView serviceIcon;

    @BindView
    TextView serviceName;


    public AdditionalServicePassiveView(Context context) {
        super(context);
        init(context);
    }

    public AdditionalServicePassiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdditionalServicePassiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up the icon and
     * label by id among the children this inflate adds.
     */
    private void init(Context context) {
        this.context = context;

        inflate(context, R.layout.item_additional_passive_service, this);
        ButterKnife.bind(this);
    }


    public void setService(ShoppingMallAdditionalService service) {
        Glide.with(context)
                .load(service.getThumbnail())
                .into(serviceIcon);

        serviceName.setText(service.getServiceTypeDescription());
    }
}
