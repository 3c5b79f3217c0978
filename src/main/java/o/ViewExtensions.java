/*
 * View helpers for visibility, click handling, keyboard, margins, system UI flags and text
 * updates. Some tolerate a null view, while others reject it through Intrinsics checks, and
 * several quietly do nothing when the needed layout params or service are missing. A few names
 * simply forward to setVisible or setGone. setLightStatusBar and resetSystemUi set the flags that
 * FragmentUiUtils pairs with a status bar color.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions for android UI
 */
public final class ViewExtensions {
    /**
     * A single shared instance; every helper here is static.
     */
    public static final ViewExtensions INSTANCE = new ViewExtensions();

    public static final void fadeVisibility(View view, boolean visible, long duration) {
        Intrinsics.checkNotNullParameter(view, "");
        // Skips the animation when the view is already in the target state: VISIBLE (0) when
        // showing, GONE (8) when hiding; an INVISIBLE view asked to hide still fades out.
        if (!visible || view.getVisibility() != 0) {
            if (visible || view.getVisibility() != 8) {
                if (visible) {
                    FadeAnimationHelper.INSTANCE.fadeIn(view, duration);
                } else {
                    FadeAnimationHelper.INSTANCE.fadeOut(view, duration);
                }
            }
        }
    }

    public static final void setInvisible(View view) {
        if (view != null) {
            // 4 is INVISIBLE: hidden but still taking its space, unlike setGone.
            view.setVisibility(4);
        }
    }

    public static final void setGone(View view) {
        if (view != null) {
            view.setVisibility(8);
        }
    }

    public static final void setVisible(View view) {
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /** setVisible under the name that the wallet card calls. */
    public static final void prepare(View view) {
        setVisible(view);
    }

    /** Shows the view (setVisible): the name that the widget views call. */
    public static final void show(View view) {
        setVisible(view);
    }

    /** Hides the view without keeping its space (setGone). */
    public static final void hide(View view) {
        setGone(view);
    }

    public static final void setOnFocusAction(View view, kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(action, "");
        // The action runs only when focus is gained, not when it is lost.
        view.setOnFocusChangeListener((v, hasFocus) -> { if (hasFocus) action.invoke(); });
    }

    public static final void setVisible(View view, Boolean visible) {
        if (view == null) {
            return;
        }
        // Only Boolean.TRUE shows the view; false and null both make it GONE.
        view.setVisibility(Intrinsics.areEqual(visible, Boolean.TRUE) ? 0 : 8);
    }

    public static final void setClickVisible(View view, boolean visible, kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(action, "");
        if (visible) {
            // The listener is set only when showing; hiding leaves any earlier listener in place.
            view.setOnClickListener(v -> { action.invoke(); });
        }
        view.setVisibility(visible ? 0 : 8);
    }

    public static void setDebouncedClick$default(View view, long interval, kotlin.jvm.functions.Function0 action, int flags, Object obj) {
        long actualInterval;
        // Bit 1 leaves out interval, which then defaults to 1000 ms.
        if ((flags & 1) != 0) {
            actualInterval = 1000;
        } else {
            actualInterval = interval;
        }
        setDebouncedClick(view, actualInterval, action);
    }

    public static final void setDebouncedClick(View view, final long interval, final kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(action, "");
        setDebouncedClick(view, interval, action, null);
    }

    private static void setDebouncedClick(View view, final long interval, final kotlin.jvm.functions.Function0<Unit> action, Object unused) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 and is kept per listener, so calling setDebouncedClick again on the view
            // starts a fresh window.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "");
                // With interval 1000, a click at 5000 ms runs the action, one at 5600 is ignored
                // (600 < 1000), and one at 6000 runs again; the time is taken after the action
                // returns, so a slow action lengthens the window.
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= interval) {
                    action.invoke();
                    this.lastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });
    }

    public static final void showKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(view, 1);
        }
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Focus is cleared only when the manager was found.
            view.clearFocus();
        }
    }

    public static final void setMargins(View view, int margin) {
        Intrinsics.checkNotNullParameter(view, "");
        // One value sets all four margins.
        setMargins(view, margin, margin);
    }

    public static final void setMargins(View view, int horizontal, int vertical) {
        Intrinsics.checkNotNullParameter(view, "");
        // Horizontal goes to left and right, vertical to top and bottom; e.g. (8, 4) gives 8, 4,
        // 8, 4.
        setMargins(view, horizontal, vertical, horizontal, vertical);
    }

    public static final void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams;
        Intrinsics.checkNotNullParameter(view, "");
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (!(layoutParams2 instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        } else {
            layoutParams = layoutParams2;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Only margin-capable layout params change; requestLayout makes the new margins take
        // effect.
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static final void setLightStatusBar(View view, boolean light) {
        Intrinsics.checkNotNullParameter(view, "");
        // 1280 is LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024), letting content draw under
        // the status bar, and it replaces any earlier flags; 8192, LIGHT_STATUS_BAR, darkens the
        // icons and needs API 23.
        view.setSystemUiVisibility(1280);
        if (light && Build.VERSION.SDK_INT >= 23) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
        }
    }

    public static final void resetSystemUi(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        view.setSystemUiVisibility(0);
    }

    public static final Activity findActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Walks base contexts through each ContextWrapper layer; returns null when no Activity is
        // found, e.g. for an application context.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
        }
        return null;
    }

    public static final void setTextIfChanged(TextView textView, CharSequence text) {
        Intrinsics.checkNotNullParameter(textView, "");
        if (text == null) {
            text = "";
        }
        // Strings are compared, so a change only in spans is ignored; matching text, including
        // null against an empty view, skips setText and leaves the view untouched.
        if (Intrinsics.areEqual(text.toString(), textView.getText().toString())) {
            text = null;
        }
        if (text != null) {
            textView.setText(text);
        }
    }
}
