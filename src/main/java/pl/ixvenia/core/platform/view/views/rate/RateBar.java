/*
 * Shows a row of equal-width grey star images, of which only the trailing ones are visible, next
 * to a progress view whose layout weight scales with a progress fraction. Each constructor
 * inflates the layout and binds the two child views through ButterKnife, so setData works only
 * after construction has finished. Each setData call rebuilds the star row from scratch.
 */
package pl.ixvenia.core.platform.view.views.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ixvenia.prd.R;

public class RateBar extends LinearLayout {
    
    /**
     * Kept from init so setData can create the star ImageViews with it.
     */
    private Context context;
    
    @BindView(R.id.rate_bar_star_container)
    LinearLayout starContainer;
    
    @BindView(R.id.rate_bar_progress)
    View progressView;
    
    public RateBar(Context context) {
        super(context);
        init(context, null);
    }
    
    public RateBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public RateBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before bind, because bind looks up the ids of the inflated child
        // views.
        inflate(context, R.layout.rate_bar_view, this);
        ButterKnife.bind(this);
        this.context = context;
    }
    
    public void setData(int filledStars, int totalStars, float progress) {
        // Clearing first keeps repeated calls from adding stars onto the previous row.
        starContainer.removeAllViews();
        for (int i = 0; i < totalStars; i++) {
            ImageView starImage = new ImageView(context);
            // Zero width with weight 1 gives every star an equal share of the container.
            starImage.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            starImage.setImageResource(R.drawable.grey_star);
            // Leading stars stay invisible so that only the last filledStars are shown
            if (i < totalStars - filledStars) {
                // When filledStars is 0 every star is hidden; when it exceeds totalStars the bound
                // is negative and every star stays visible.
                starImage.setVisibility(View.INVISIBLE);
            }
            starContainer.addView(starImage);
        }
    
        // The weight is progress times 100, so a progress of 0.35 gives a weight of 35.
        progressView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, progress * 100f));
    }
}
