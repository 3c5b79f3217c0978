/*
 * A custom constraint layout that inflates its login prompt into itself and exposes two click
 * callbacks. Each setter stores its callback and attaches a click listener to one child view. That
 * listener reads the stored field at click time, so a later setter call replaces the callback, and
 * a null callback makes the click do nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HowItWorksLoginView extends androidx.constraintlayout.widget.ConstraintLayout {
    private kotlin.jvm.functions.Function0<? extends Object> onLoginClick;
    private kotlin.jvm.functions.Function0<? extends Object> onRegisterClick;

    public HowItWorksLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        // With attachToRoot true, the inflated views become children of this view. All three
        // constructors inflate the same layout, so the child views exist whichever constructor is
        // used.
        LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_how_it_works_login, this, true);
    }

    public HowItWorksLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_how_it_works_login, this, true);
    }

    public HowItWorksLoginView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_how_it_works_login, this, true);
    }

    public final void setOnRegisterClickListener(kotlin.jvm.functions.Function0<? extends Object> listener) {
        // The child view is looked up here, so this needs the layout already inflated by a
        // constructor. Each call sets a new click listener, which replaces the previous one on
        // that view.
        this.onRegisterClick = listener;
        ((StyledButton) findViewById(loadLayoutDescription.onMessageChannelReady.getQueueId)).setOnClickListener(view -> onRegisterClicked(this, view));
    }

    private static final void onRegisterClicked(HowItWorksLoginView loginView, View it) {
        Intrinsics.checkNotNullParameter(loginView, "");
        kotlin.jvm.functions.Function0 listener = loginView.onRegisterClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setOnLoginClickListener(kotlin.jvm.functions.Function0<? extends Object> listener) {
        // Login is bound to a text view and register to a button, each found by its own id. Both
        // listeners reach the callback only through the stored field.
        this.onLoginClick = listener;
        ((StyledTextView) findViewById(loadLayoutDescription.onMessageChannelReady.getTransportControls)).setOnClickListener(view -> onLoginClicked(this, view));
    }

    private static final void onLoginClicked(HowItWorksLoginView loginView, View it) {
        Intrinsics.checkNotNullParameter(loginView, "");
        kotlin.jvm.functions.Function0 listener = loginView.onLoginClick;
        if (listener != null) {
            listener.invoke();
        }
    }
}
