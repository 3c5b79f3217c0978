package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

/**
 * The login and register buttons that a screen shows to a guest; each click runs the action that
 * the screen set for it.
 */
public final class ActionButtonView extends LinearLayout {
    private final Button loginButton;
    private final Button registerButton;

    public ActionButtonView(Context context) {
        this(context, null);
    }

    public ActionButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.loginButton = new Button(context);
        this.loginButton.setText(pl.ixvenia.prd.R.string.action_button_login);
        addView(this.loginButton);
        this.registerButton = new Button(context);
        this.registerButton.setText(pl.ixvenia.prd.R.string.action_button_register);
        addView(this.registerButton);
    }

    public final void setOnLoginClickListener(Function0<?> onLogin) {
        this.loginButton.setOnClickListener(clicked -> onLogin.invoke());
    }

    public final void setOnRegisterClickListener(Function0<?> onRegister) {
        this.registerButton.setOnClickListener(clicked -> onRegister.invoke());
    }
}
