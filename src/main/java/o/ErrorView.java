/*
 * A FrameLayout that inflates an error layout into itself, wires the errorRefreshButton in that
 * layout to caller callbacks, and hides the lottieAnimation view when the first attribute of the
 * ErrorView styleable is false. The constructor inflates a default layout and then applies the
 * attributes. setContent swaps in another layout and applies the same stored AttributeSet again,
 * so the hide rule still holds after a content change. Refresh listeners have to be set after any
 * setContent call, because the swap throws away the old button along with its listener.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import kotlin.Unit;

public final class ErrorView extends FrameLayout {
    /**
     * Kept from construction so that setContent can apply the XML attributes again to each newly
     * inflated layout.
     */
    private final AttributeSet attributeSet;

    public ErrorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ErrorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask replaces attributeSet with null, and bit 4
     * replaces defStyleAttr with 0. For example, mask 6 from the one-argument constructor clears
     * both.
     */
    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.attributeSet = attributeSet;
        // Inflation has to come before applyAttributes, which looks for the animation view inside
        // the inflated content.
        FrameLayout.inflate(context, pl.ixvenia.prd.R.layout.base_error_no_connection, this);
        applyAttributes(attributeSet);
    }

    private final void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.ErrorView, 0, 0);
            // Index 0 defaults to true, so the animation stays visible when the attribute is
            // absent.
            if (!typedArray.getBoolean(0, true)) {
                hideLottieAnimation();
            }
            typedArray.recycle();
        }
    }

    public final void setOnRefreshClickListener(View.OnClickListener errorRefreshListener) {
        // A null listener leaves any existing click listener in place, and a layout without the
        // button makes the call do nothing.
        if (errorRefreshListener != null) {
            Button button = findViewById(pl.ixvenia.prd.R.id.errorRefreshButton);
            if (button != null) {
                button.setOnClickListener(view -> forwardRefreshClick(errorRefreshListener, view));
            }
        }
    }

    private static final void forwardRefreshClick(View.OnClickListener onClickListener, View view) {
        onClickListener.onClick(view);
    }

    public final void setOnRefreshClickListener(kotlin.jvm.functions.Function0<Unit> onRefresh) {
        Button button = findViewById(pl.ixvenia.prd.R.id.errorRefreshButton);
        if (button != null) {
            button.setOnClickListener(view -> invokeRefresh(onRefresh, view));
        }
    }

    /** The same for a callback of the release's Kotlin function type (the brand picker's). */
    public final void setOnRefreshClickListener(Function0<?> onRefresh) {
        setOnRefreshClickListener(view -> onRefresh.invoke());
    }

    /** The listener of a tap on the refresh button, handed the button. */
    public final void setButtonClickListener(kotlin.jvm.functions.Function1<? super View, ?> onClick) {
        setOnRefreshClickListener(onClick::invoke);
    }

    private static final void invokeRefresh(kotlin.jvm.functions.Function0 onRefresh, View view) {
        onRefresh.invoke();
    }

    public final void setContent(ErrorContent errorContent) {
        // Null content keeps the current layout and its listeners.
        if (errorContent != null) {
            removeAllViews();
            // Children are removed first, so this replaces the content rather than stacking a
            // second layout.
            FrameLayout.inflate(getContext(), errorContent.getLayoutRes(), this);
            applyAttributes(this.attributeSet);
        }
    }

    private final void hideLottieAnimation() {
        View findViewById = findViewById(pl.ixvenia.prd.R.id.lottieAnimation);
        if (findViewById != null) {
            // 8 is View.GONE, so the animation also stops taking up layout space.
            findViewById.setVisibility(8);
        }
    }

    /** Shows the view with its retry button, which answers taps again. */
    public final void enableRetry() {
        setVisibility(VISIBLE);
        setEnabled(true);
    }
}
