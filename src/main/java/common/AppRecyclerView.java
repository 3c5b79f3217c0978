package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view: once initialized, each time the list comes to rest a tracking adapter
 * (BaseListAdapter) sends the impressions of the rows that it shows whole.
 */
public class AppRecyclerView extends RecyclerView {
    private boolean trackingImpressions;

    public AppRecyclerView(Context context) {
        super(context);
    }

    public AppRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initialize() {
        trackingImpressions = true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (trackingImpressions && state == SCROLL_STATE_IDLE && getAdapter() instanceof BaseListAdapter) {
            ((BaseListAdapter<?>) getAdapter()).trackImpression();
        }
    }
}
