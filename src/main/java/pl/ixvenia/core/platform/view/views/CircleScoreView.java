/*
 * A round badge that shows a score beside a star icon. setup inflates and binds the layout, but
 * skips both in the layout editor's edit mode, where the fields stay null. setViewBackground picks
 * a pink or a blue circle drawable, and setScore writes the score to one decimal place and picks
 * the matching star.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import pl.ixvenia.prd.R;

public class CircleScoreView extends RelativeLayout {

    @BindView
    TextView scoreTv;

    @BindView
    RelativeLayout root;


    public CircleScoreView(Context context) {
        super(context);
        setup();
    }

    public CircleScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CircleScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // In edit mode nothing is inflated, so setScore or setViewBackground would find null
        // fields there.
        if (isInEditMode()) return;
        inflate(getContext(), R.layout.circle_score_view, this);
        ButterKnife.bind(this);
    }

    public void setViewBackground(boolean pinkBackground) {
        root.setBackground(ContextCompat.getDrawable(
                root.getContext(),
                pinkBackground ? R.drawable.circle_pink_tile : R.drawable.circle_blue_tile
        ));
    }

    public void setScore(double score) {
        // Exactly 0 gives an empty label and the big star; any other score uses the default locale
        // with one decimal, so 4.56 shows as 4.6, or 4,6 where the locale uses a decimal comma.
        String scoreStr = score == 0 ? "" : String.format(Locale.getDefault(), "%.1f", score);
        scoreTv.setText(String.valueOf(scoreStr));
        scoreTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                        scoreTv.getContext(),
                        score == 0 ? R.drawable.bigstar_tile : R.drawable.star_white_tile
                ),
                null, null, null
        );
    }
}
