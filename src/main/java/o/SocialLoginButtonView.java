package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A sign-up button of a social sign-in (Facebook, Google) on the registration screen. */
public class SocialLoginButtonView extends AppCompatButton {

    public SocialLoginButtonView(Context context) {
        super(context);
    }

    public SocialLoginButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
