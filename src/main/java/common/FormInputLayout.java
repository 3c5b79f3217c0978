package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The input layout of the complaint form rows (FormComplaintView): an icon at the end of the field
 * and a click event for the row's telemetry name, as FormFieldView sends it.
 */
public class FormInputLayout extends TextInputLayout {

    private String telemetryName;

    public FormInputLayout(Context context) {
        super(context);
    }

    public FormInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightDrawable(@DrawableRes int drawable, @DimenRes int padding) {
        setRightDrawable(drawable, padding, null);
    }

    /** Shows the icon at the end of the field, the padding between the text and it; a click on it goes to the listener. */
    public void setRightDrawable(@DrawableRes int drawable, @DimenRes int padding, View.OnClickListener listener) {
        setEndIconMode(END_ICON_CUSTOM);
        setEndIconDrawable(drawable);
        setEndIconOnClickListener(listener);
        if (getEditText() != null) {
            getEditText().setPaddingRelative(getEditText().getPaddingStart(), getEditText().getPaddingTop(),
                    getResources().getDimensionPixelSize(padding), getEditText().getPaddingBottom());
        }
    }

    public void setTelemetryName(String telemetryName) {
        this.telemetryName = telemetryName;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (telemetryName != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            Analytics.track(new EventBuilder(telemetryName).withAction(TrackingEvent.Action.CLICK));
        }
        return super.dispatchTouchEvent(ev);
    }
}
