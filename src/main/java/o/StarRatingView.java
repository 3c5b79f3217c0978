/*
 * Horizontal row of equally weighted star images that shows a score and, unless read-only or
 * disabled, lets the user pick one by pressing. The layout intercepts every touch. A press maps
 * its x position to a whole or half score, animates the old and new star, redraws and notifies the
 * listener. Each redraw reloads the drawables from the rated and readOnly flags. Attributes are
 * read before initStars, because numStars sizes the view array.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class StarRatingView extends LinearLayout {
    private Drawable filledStar;
    private Drawable emptyStar;

    private ImageView[] starViews;
    private int numStars = 5;
    /**
     * The default of 5.0 fills all five default stars until an attribute or setScore changes it.
     */
    private float score = 5.0f;
    private float starPadding;

    /**
     * -1 means no resource was given, so the built-in white or grey star is used.
     */
    private int filledStarRes = -1;
    private int emptyStarRes = -1;
    private int attrStarRes = -1;

    private boolean readOnly;
    private boolean halfStars = false;
    private boolean rated = false;
    private boolean animated = true;
    private String telemetryName;

    private double touchDownX;
    private int selectedIndex;
    private ScoreListener scoreListener;

    public interface ScoreListener {
        void onScoreChanged(float score);
    }

    public void setOnScoreChanged(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    public StarRatingView(Context context) {
        super(context);

        initStars();
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs, context);
        initStars();
    }

    public void setOnlyForDisplay(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float newScore) {
        // Rounds to the nearest half, then to a whole number if half stars are off. Example: 3.3
        // doubles to 6.6, rounds to 7 and becomes 3.5; without half stars, Math.round(3.5) gives
        // 4. The value is not clamped to numStars.
        score = Math.round(newScore * 2) / 2.0f;
        if (!halfStars) {
            score = Math.round(score);
        }

        updateStars();
    }

    public void setScrollToSelect(boolean scrollToSelect) {
        // Shares the readOnly flag with setOnlyForDisplay, so whichever is called last wins;
        // neither one redraws.
        readOnly = !scrollToSelect;
    }

    private void initAttributes(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, ModuleResources.styleable.StarRating);

        int attrIndex;
        int attrCount = a.getIndexCount();

        // load attributes
        for (int i = 0; i < attrCount; i++) {
            // Only attributes actually set in attrs are visited, so unset ones keep the field
            // initial values rather than these getter fallbacks.
            attrIndex = a.getIndex(i);

            if (attrIndex == 1) { // numStars
                numStars = a.getInt(attrIndex, 5);
            } else if (attrIndex == 7) { // score
                score = a.getFloat(attrIndex, 2.5f);
            } else if (attrIndex == 3) { // starResource
                attrStarRes = a.getResourceId(attrIndex, android.R.drawable.star_on);
            } else if (attrIndex == 5) { // filledStar
                filledStarRes = a.getResourceId(attrIndex, android.R.drawable.star_on);
            } else if (attrIndex == 4) { // emptyStar
                emptyStarRes = a.getResourceId(attrIndex, -1);
            } else if (attrIndex == 6) { // starPadding
                starPadding = a.getDimension(attrIndex, 0f);
            } else if (attrIndex == 2) { // readOnly
                readOnly = a.getBoolean(attrIndex, false);
            } else if (attrIndex == 0) { // halfStars
                halfStars = a.getBoolean(attrIndex, false);
            }
        }

        // Recycling releases the array, so it must not be read after this.
        a.recycle();
    }

    void initStars() {
        if (filledStarRes == -1) {
            // Rated or editable stars use the filled resource or a white star; a read-only,
            // unrated view uses the grey star.
            filledStar = ContextCompat.getDrawable(getContext(), rated || !readOnly ? pl.ixvenia.prd.R.drawable.big_white_star : pl.ixvenia.prd.R.drawable.grey_star);
        } else {
            filledStar = ContextCompat.getDrawable(getContext(), rated || !readOnly ? filledStarRes : pl.ixvenia.prd.R.drawable.grey_star);
        }

        if (emptyStarRes == -1) {
            // With no empty resource, the empty star is a mutated copy of the filled one, so the
            // alpha change does not touch the filled drawable.
            emptyStar = filledStar.getConstantState().newDrawable().mutate();
            emptyStar.setAlpha(128);
        } else {
            emptyStar = ContextCompat.getDrawable(getContext(), emptyStarRes);
        }

        // Views are added in order, so starViews[i] is star i + 1 from the left.
        starViews = new ImageView[numStars];

        for (int i = 0; i < numStars; i++) {
            ImageView view = createStarView();
            addView(view);
            starViews[i] = view;
        }

        updateStars();
    }

    private float snapScore(float xPosition) {
        if (halfStars) {
            // Each star is split into three parts, and the position is converted to halves.
            // Example: width 300 and 5 stars give a partWidth of 20; x = 150 gives 7.5 parts, then
            // 2.5 stars, 5 halves and a score of 2.5. This branch has no clamp, so a press near
            // the left edge can give 0.
            float partWidth = getWidth() / (float) (numStars * 3);

            return Math.round(xPosition / partWidth / 3f * 2f) / 2.0f;
        } else {
            // Whole stars use the ceiling of x over the star width, clamped to 1..numStars.
            // Example: width 300, 5 stars, x = 130 gives 2.17, which rounds up to 3.
            float score = (float) Math.ceil(xPosition / (getWidth() / (float) numStars));

            score = Math.min(numStars, score);
            score = Math.max(score, 1.0f);

            return score;
        }
    }

    private int indexFor(float score) {
        // Example: 2.5 rounds to 3, giving index 2; a score of 0 gives -1, which getStarView turns
        // into null.
        return score > 0 ? Math.round(score) - 1 : -1;
    }

    private void updateStars() {
        if (filledStarRes == -1) {
            filledStar = ContextCompat.getDrawable(getContext(), rated || !readOnly ? pl.ixvenia.prd.R.drawable.big_white_star : pl.ixvenia.prd.R.drawable.grey_star);
        } else {
            // With a custom filled resource, the rated and readOnly flags are not consulted here.
            filledStar = ContextCompat.getDrawable(getContext(), filledStarRes);
        }

        if (emptyStarRes == -1) {
            emptyStar = filledStar.getConstantState().newDrawable().mutate();
            emptyStar.setAlpha(77);
        } else {
            emptyStar = ContextCompat.getDrawable(getContext(), emptyStarRes);
        }

        // Holds only when half stars are on and the score is a non-zero multiple of 0.5, which
        // includes whole numbers.
        boolean halfStar = score != 0 && (score % 0.5f == 0) && halfStars;

        for (int i = 1; i <= numStars; i++) {
            if (i <= score) {
                starViews[i - 1].setImageDrawable(filledStar);
            } else if (halfStar && ((i - 0.5f) <= score)) {
                starViews[i - 1].setImageDrawable(filledStar);
            } else {
                starViews[i - 1].setImageDrawable(emptyStar);
            }
        }
    }

    private ImageView createStarView() {
        ImageView view = new ImageView(getContext());

        LinearLayout.LayoutParams params;
        // MATCH_PARENT with weight 1 splits the width equally, which snapScore relies on when it
        // divides getWidth by numStars.
        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;

        view.setPadding((int) starPadding, 0, (int) starPadding, 0);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(params);
        view.setImageDrawable(emptyStar);

        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // all touches are handled here instead of by the star views
        return true;
    }

    private ImageView getStarView(int position) {
        // Out-of-range positions, such as -1, return null, which both animate methods ignore.
        try {
            return starViews[position];
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (readOnly || !isEnabled()) {
            // Read-only or disabled views get the default handling, so their presses do not change
            // the score.
            return super.onTouchEvent(event);
        } else {
            // Only the press acts; moves and releases are consumed but change nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = event.getX();

                float oldScore = score;

                // score is replaced here, so oldScore is the only record of the previous value.
                score = snapScore(event.getX());

                if (telemetryName != null) {
                    Telemetry.track(new EventBuilder(telemetryName)
                            .withType(AnalyticsEvent.Type.CLICK)
                            .withParams(new String[]{String.valueOf(score)}));
                }

                // The previous star shrinks back to normal size while the new one grows to 1.2x,
                // both over 150 ms.
                animateDown(getStarView(indexFor(oldScore)));
                animateUp(getStarView(indexFor(score)));

                selectedIndex = indexFor(score);

                // Redraws only on a change, yet the listener is still called when the same star is
                // pressed again.
                if (oldScore != score) {
                    updateStars();
                }

                if (scoreListener != null) {
                    scoreListener.onScoreChanged(score);
                }
            }

            return true;
        }
    }

    private void animateUp(final ImageView v) {
        if (animated && v != null) {
            ViewCompat.animate(v)
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(150)
                    .start();
        }
    }

    private void animateDown(final ImageView v) {
        if (animated && v != null) {
            ViewCompat.animate(v)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(150)
                    .start();
        }
    }

    public void setRated(boolean rated) {
        this.rated = rated;
        updateStars(); // update stars to use the "rated" resource
    }

    public void setRatedAndChangeStarOn(boolean rated, int starOn) {
        // starOn replaces any filled resource from attributes; passing -1 restores the built-in
        // white or grey star.
        this.filledStarRes = starOn;
        this.rated = rated;
        updateStars(); // update stars to use the "rated" resource
    }

    public void setHalfStars(boolean halfStars) {
        // Takes effect on the next press or setScore; the current score is not re-rounded.
        this.halfStars = halfStars;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setTelemetryName(String telemetryName) {
        this.telemetryName = telemetryName;
    }
}
