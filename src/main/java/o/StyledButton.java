package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button of the app's own views (o.HowItWorksLoginView's register button). */
public class StyledButton extends AppCompatButton {

    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
