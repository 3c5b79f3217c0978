/*
 * A countdown clock that shows the remaining time as separate tens and units digit views for
 * hours, minutes and seconds. setTimeInSeconds stores the duration, hides every digit and colon,
 * then draws the starting value. start builds a CountDownTimer from that stored duration with
 * one-second ticks; each tick redraws the digits and forwards the milliseconds left to the
 * listener. The time must therefore be set before start, and stop cancels the running timer.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import pl.ixvenia.prd.R;

public class CountDownView extends LinearLayout {
    @BindView
    TextView hourDecimalTv;

    @BindView
    TextView hourTv;

    @BindView
    TextView hourColonTv;

    @BindView
    TextView minuteDecimalTv;

    @BindView
    TextView minuteTv;

    @BindView
    TextView minuteColonTv;

    @BindView
    TextView secondDecimalTv;

    @BindView
    TextView secondTv;

    /**
     * Read only when start builds a timer, so changing it later does not alter a countdown already
     * running.
     */
    private long timeInSeconds;
    private CountDownListener listener;

    private CountDownTimer timer;

    /**
     * onTick receives milliseconds left, not seconds; onFinish follows when the timer runs out.
     */
    public interface CountDownListener {
        void onTick(long l);
        void onFinish();
    }

    public CountDownView(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.count_down_view, this);
        ButterKnife.bind(this);
    }

    public void setTimeInSeconds(long timeInSeconds) {
        this.timeInSeconds = timeInSeconds;

        // updateDisplay only switches views on and never hides any, so without this reset a longer
        // earlier time would leave the hour digits showing.
        hourDecimalTv.setVisibility(GONE);
        hourTv.setVisibility(GONE);
        hourColonTv.setVisibility(GONE);
        minuteDecimalTv.setVisibility(GONE);
        minuteTv.setVisibility(GONE);
        minuteColonTv.setVisibility(GONE);
        secondDecimalTv.setVisibility(GONE);
        secondTv.setVisibility(GONE);

        updateDisplay(timeInSeconds);
    }

    public void setOnCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Cancelling the old timer keeps two timers from drawing into the same digits; a second
        // start begins again from the full stored duration.
        if (timer != null) timer.cancel();

        timer = new CountDownTimer(TimeUnit.SECONDS.toMillis(timeInSeconds), TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Milliseconds are truncated to whole seconds, so 4999 ms left draws as 4.
                updateDisplay(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Draws zero on finish so the value of the last tick is not left on screen.
                updateDisplay(0);
                if (listener != null) listener.onFinish();
            }
        };

        timer.start();
    }

    public void stop() {
        if (timer != null) timer.cancel();
    }

    // Shows hours and minutes only when they are non-zero, each split into tens and units digits.
    private void updateDisplay(long seconds) {
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds);

        // Example: 3725 seconds gives minutes 62 and hours 1; 3725 % 60 = 5 gives tens 0 and units
        // 5, and 62 % 60 = 2 gives 0 and 2, so the clock reads 01:02:05.
        String secondUnits = Long.toString((seconds % 60) % 10);
        String secondTens = Long.toString((seconds % 60) / 10);

        String minuteUnits = Long.toString((minutes % 60) % 10);
        String minuteTens = Long.toString((minutes % 60) / 10);

        // Hours are not wrapped at 24, so 30 hours shows as 3 and 0.
        String hourUnits = Long.toString((hours % 10));
        String hourTens = Long.toString((hours / 10));

        // Each branch only makes views visible, so a group once shown stays shown as the count
        // drops below it: a 3700-second start keeps showing 00 hours after the first hour has
        // passed.
        if (hours > 0) {
            hourDecimalTv.setVisibility(VISIBLE);
            hourTv.setVisibility(VISIBLE);
            hourColonTv.setVisibility(VISIBLE);
            minuteDecimalTv.setVisibility(VISIBLE);
            minuteTv.setVisibility(VISIBLE);
            minuteColonTv.setVisibility(VISIBLE);
            secondDecimalTv.setVisibility(VISIBLE);
            secondTv.setVisibility(VISIBLE);
        } else if (minutes > 0) {
            minuteDecimalTv.setVisibility(VISIBLE);
            minuteTv.setVisibility(VISIBLE);
            minuteColonTv.setVisibility(VISIBLE);
            secondDecimalTv.setVisibility(VISIBLE);
            secondTv.setVisibility(VISIBLE);
        } else {
            secondDecimalTv.setVisibility(VISIBLE);
            secondTv.setVisibility(VISIBLE);
        }

        hourDecimalTv.setText(hourTens);
        hourTv.setText(hourUnits);
        minuteDecimalTv.setText(minuteTens);
        minuteTv.setText(minuteUnits);
        secondDecimalTv.setText(secondTens);
        secondTv.setText(secondUnits);
    }
}
