package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import pl.ixvenia.datasource.model.response.loyaltycard.RewardTimer;

/**
 * A reward's countdown: the timer's text and the time left (days, hours, minutes, seconds), which
 * counts down each second while the timer is active, down to zero.
 */
public class TimerView extends AppCompatTextView {
    private String label;
    private long secondsLeft;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
            }
            show();
            if (running && secondsLeft > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(RewardTimer timer) {
        removeCallbacks(tick);
        label = timer.getText();
        secondsLeft = ((timer.getDays() * 24L + timer.getHours()) * 60 + timer.getMinutes()) * 60 + timer.getSeconds();
        running = timer.isTimerActive();
        show();
        if (running && secondsLeft > 0) {
            postDelayed(tick, 1000);
        }
    }

    private void show() {
        long days = secondsLeft / 86400;
        String time = String.format(Locale.ROOT, "%d:%02d:%02d:%02d", days, secondsLeft / 3600 % 24, secondsLeft / 60 % 60, secondsLeft % 60);
        setText(label == null || label.isEmpty() ? time : label + " " + time);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
