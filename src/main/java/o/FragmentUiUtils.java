/*
 * Screen helpers shared by fragments and activities: a restyled Snackbar, status bar modes, a
 * tablet check, keyboard hiding, and messages routed to the host activity. The status bar methods
 * hand the decor view to ViewExtensions for its system UI flags, then set the color on the window.
 * Messages go through the hosting activity only when it implements MessageHost; otherwise they are
 * dropped. Each $default method fills in the arguments whose bits are set in flags and then calls
 * the full version.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUiUtils {
    public static Snackbar showSnackbar$default(View view, String msg, int duration, int textAlign, int flags, Object obj) {
        // Bit 2 leaves out duration, and -1 is Snackbar.LENGTH_SHORT; bit 4 leaves out textAlign,
        // and 4 is View.TEXT_ALIGNMENT_CENTER.
        if ((flags & 2) != 0) {
            duration = -1;
        }
        if ((flags & 4) != 0) {
            textAlign = 4;
        }
        return showSnackbar(view, msg, duration, textAlign);
    }

    public static final Snackbar showSnackbar(View view, String msg, int duration, int textAlign) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(msg, "");
        Snackbar snackbar = Snackbar.make(view, msg, duration);
        Intrinsics.checkNotNullExpressionValue(snackbar, "");
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(pl.ixvenia.prd.R.drawable.bg_snackbar_default);
        TextView textView = (TextView) snackbarView.findViewById(pl.ixvenia.prd.R.id.snackbar_text);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX; the size is already in pixels from
        // getDimensionPixelSize, so sp or dp here would scale it a second time.
        textView.setTextSize(0, (float) textView.getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.snackbar_text_size));
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), pl.ixvenia.prd.R.font.montserrat_light));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), pl.ixvenia.prd.R.color.main_white));
        // Lets a long message wrap over at most five lines.
        textView.setMaxLines(5);
        textView.setTextAlignment(textAlign);
        return snackbar;
    }

    public static void makeStatusBarTransparent$default(Activity activity, boolean visible, int flags, Object obj) {
        if ((flags & 1) != 0) {
            visible = false;
        }
        makeStatusBarTransparent(activity, visible);
    }

    public static final void makeStatusBarTransparent(Activity activity, boolean visible) {
        Intrinsics.checkNotNullParameter(activity, "");
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "");
            // Sets layout flags so content draws under the status bar, plus light icons when
            // visible is true; color 0 then makes the bar fully transparent so that content shows
            // through.
            ViewExtensions.setLightStatusBar(decorView, visible);
            window.setStatusBarColor(0);
        }
    }

    public static final void applyStatusBarColor(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "");
            // Clearing all system UI flags undoes what makeStatusBarTransparent set, before the
            // bar gets the theme's colorPrimaryDark attribute.
            ViewExtensions.resetSystemUi(decorView);
            window.setStatusBarColor(ContextUtils.resolveThemeAttr(activity, com.appsflyer.R.attr.colorPrimaryDark));
        }
    }

    public static final boolean isTablet(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Read from a boolean resource, so the answer follows whichever resource qualifiers set
        // is_tablet.
        return context.getResources().getBoolean(pl.ixvenia.prd.R.bool.is_tablet);
    }

    public static void showMessage$default(Fragment fragment, String message, int duration, int flags, Object obj) {
        if ((flags & 2) != 0) {
            // Bit 2 leaves out duration, which becomes 0; MessageHost decides what 0 means.
            duration = 0;
        }
        showMessage(fragment, message, duration);
    }

    public static final void showMessage(Fragment fragment, String message, int duration) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(message, "");
        FragmentActivity activity = fragment.getActivity();
        // A null activity (fragment detached) or one that is not a MessageHost ends up null here,
        // so the message is silently dropped.
        if (!(activity instanceof MessageHost)) {
            activity = null;
        }
        MessageHost messageHost = (MessageHost) activity;
        if (messageHost != null) {
            messageHost.showMessage(message, duration);
        }
    }

    public static void showMessage$default(Fragment fragment, int messageResId, int duration, int flags, Object obj) {
        if ((flags & 2) != 0) {
            duration = 0;
        }
        showMessage(fragment, messageResId, duration);
    }

    public static final void showMessage(Fragment fragment, @StringRes int messageResId, int duration) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof MessageHost)) {
            activity = null;
        }
        MessageHost messageHost = (MessageHost) activity;
        if (messageHost != null) {
            messageHost.showMessage(messageResId, duration);
        }
    }

    /** A short text as a toast (the gift card phone step's "no app opens the document"). */
    public static final void showToast(Fragment fragment, @StringRes int messageResId, int duration) {
        android.widget.Toast.makeText(fragment.requireContext(), messageResId, duration).show();
    }

    /**
     * Answers false whenever there is no MessageHost activity, so callers treat a detached
     * fragment as unable to show messages.
     */
    public static final boolean isMessageAllowed(Fragment fragment) {
        FragmentActivity activity;
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentActivity activity2 = fragment.getActivity();
        if (!(activity2 instanceof MessageHost)) {
            activity = null;
        } else {
            activity = activity2;
        }
        MessageHost messageHost = (MessageHost) activity;
        if (messageHost != null) {
            return messageHost.isMessageAllowed();
        }
        return false;
    }

    /** A screen that goes away hides the keyboard that it opened. */
    public static void release(android.app.Activity activity) {
        // The focused view's window token is needed to hide the keyboard; with nothing focused the
        // call does nothing.
        android.view.View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
