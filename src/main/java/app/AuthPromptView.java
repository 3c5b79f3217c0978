/*
 * A vertical layout that inflates its prompt into itself when built and lets callers attach a
 * click handler to each of its two buttons.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

/** A prompt to log in or register, with a button for each. */
public final class AuthPromptView extends LinearLayout {

    public AuthPromptView(Context context) {
        this(context, null);
    }

    public AuthPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_auth_prompt, this, true);
    }

    public final void setOnLoginClickListener(Function0<?> listener) {
        findViewById(pl.ixvenia.prd.R.id.authPromptLogin).setOnClickListener(view -> listener.invoke());
    }

    public final void setOnRegisterClickListener(Function0<?> listener) {
        findViewById(pl.ixvenia.prd.R.id.authPromptRegister).setOnClickListener(view -> listener.invoke());
    }
}
