package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The rate-app screen's score picker: five stars. Each score that is set is told to the listener and
 * sent as an analytics event under the telemetry name.
 */
public final class RateAppView extends RatingBar {
    private String telemetryName;
    private boolean animated = true;

    /** Told each score that is set. */
    public interface OnScoreChanged {
        void onScoreChanged(float score);
    }

    public RateAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setTelemetryName(String telemetryName) {
        this.telemetryName = telemetryName;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setOnScoreChanged(OnScoreChanged listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (telemetryName != null) {
                new EventBuilder(telemetryName).withType(AnalyticsEvent.Type.CLICK).withIntParam((int) rating).send();
            }
            listener.onScoreChanged(rating);
        });
    }

    public float getScore() {
        return getRating();
    }
}
