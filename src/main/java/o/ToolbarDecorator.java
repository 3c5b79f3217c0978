/*
 * Inflates a toolbar layout around a given content view and keeps references to its header, title,
 * message, icon, menu and content parts. It then shows, hides, fills or recolors those parts on
 * request. decorate must run first: it stores the host activity and fills every view field, and
 * each other method reads those fields or the host, going through Guards.fail when one is still
 * null. Taps flow back to the host: the close button triggers its back handling and the menu
 * button opens a PopupMenu. Messages and keyboard hiding are forwarded to the host activity.
 */
package o;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import pl.ixvenia.prd.R;

public final class ToolbarDecorator {
    /**
     * Host activity set by decorate; it serves as context for inflation, colors and popups, and as
     * the target for back press, snackbars and keyboard hiding.
     */
    private BaseActivity host;
    /**
     * This and every view field below stay null until decorate binds them from the inflated
     * layout.
     */
    private View extraView;
    private View menuAnchor;
    private TextView subtitleView;
    private AppBarLayout appBar;
    private TextView titleView;
    private TextView actionText;
    private ImageView secondaryIcon;
    private ImageView closeButton;
    private ImageView iconView;
    private TextView descriptionView;
    private ImageView menuButton;
    private RelativeLayout messageLayout;
    private ViewGroup contentContainer;
    private ViewGroup menuContainer;
    private TextView tertiaryText;
    private RelativeLayout headerLayout;
    private ImageView backIcon;
    private ImageView actionIcon;
    private ImageView endIcon;
    private ViewGroup extraContainer;

    /**
     * Returns the inflated toolbar layout with the content view added inside its decoratedContent
     * frame; the caller uses this root in place of the content view.
     */
    public final View decorate(BaseActivity activity, View view) {
        Guards.checkNotNull(activity, "");
        Guards.checkNotNull(view, "");
        host = activity;
        // Inflated without a parent; calling decorate again inflates a fresh layout and rebinds
        // the host and every field to it, dropping the references to the old one.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.activity_toolbar_decorator, null);
        ((FrameLayout) inflate.findViewById(ModuleRes.id.decoratedContent)).addView(view);
        // Each part is looked up by id and passed to Guards.checkNotNullResult before it is
        // stored, so a layout missing one of these ids is checked here rather than at its first
        // use.
        RelativeLayout findViewById = (RelativeLayout) inflate.findViewById(ModuleRes.id.headerLayout);
        Guards.checkNotNullResult(findViewById, "");
        headerLayout = findViewById;
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(ModuleRes.id.appBar);
        Guards.checkNotNullResult(appBarLayout, "");
        appBar = appBarLayout;
        ImageView findViewById2 = inflate.findViewById(ModuleRes.id.closeButton);
        Guards.checkNotNullResult(findViewById2, "");
        closeButton = findViewById2;
        ImageView findViewById3 = inflate.findViewById(ModuleRes.id.iconView);
        Guards.checkNotNullResult(findViewById3, "");
        iconView = findViewById3;
        RelativeLayout findViewById4 = (RelativeLayout) inflate.findViewById(ModuleRes.id.messageLayout);
        Guards.checkNotNullResult(findViewById4, "");
        messageLayout = findViewById4;
        TextView findViewById5 = inflate.findViewById(ModuleRes.id.descriptionView);
        Guards.checkNotNullResult(findViewById5, "");
        descriptionView = findViewById5;
        TextView findViewById6 = inflate.findViewById(ModuleRes.id.subtitleView);
        Guards.checkNotNullResult(findViewById6, "");
        subtitleView = findViewById6;
        TextView findViewById7 = inflate.findViewById(ModuleRes.id.actionText);
        Guards.checkNotNullResult(findViewById7, "");
        actionText = findViewById7;
        FrameLayout findViewById8 = (FrameLayout) inflate.findViewById(ModuleRes.id.contentContainer);
        Guards.checkNotNullResult(findViewById8, "");
        contentContainer = findViewById8;
        TextView findViewById9 = inflate.findViewById(ModuleRes.id.tertiaryText);
        Guards.checkNotNullResult(findViewById9, "");
        tertiaryText = findViewById9;
        ImageView findViewById10 = inflate.findViewById(ModuleRes.id.secondaryIcon);
        Guards.checkNotNullResult(findViewById10, "");
        secondaryIcon = findViewById10;
        TextView findViewById11 = inflate.findViewById(ModuleRes.id.titleView);
        Guards.checkNotNullResult(findViewById11, "");
        titleView = findViewById11;
        FrameLayout findViewById12 = (FrameLayout) inflate.findViewById(ModuleRes.id.menuContainer);
        Guards.checkNotNullResult(findViewById12, "");
        menuContainer = findViewById12;
        ImageView findViewById13 = inflate.findViewById(ModuleRes.id.menuButton);
        Guards.checkNotNullResult(findViewById13, "");
        menuButton = findViewById13;
        View findViewById14 = inflate.findViewById(ModuleRes.id.menuAnchor);
        Guards.checkNotNullResult(findViewById14, "");
        menuAnchor = findViewById14;
        FrameLayout findViewById15 = (FrameLayout) inflate.findViewById(ModuleRes.id.extraContainer);
        Guards.checkNotNullResult(findViewById15, "");
        extraContainer = findViewById15;
        ImageView findViewById16 = inflate.findViewById(ModuleRes.id.backIcon);
        Guards.checkNotNullResult(findViewById16, "");
        backIcon = findViewById16;
        View findViewById17 = inflate.findViewById(ModuleRes.id.extraView);
        Guards.checkNotNullResult(findViewById17, "");
        extraView = findViewById17;
        ImageView findViewById18 = inflate.findViewById(ModuleRes.id.endIcon);
        Guards.checkNotNullResult(findViewById18, "");
        endIcon = findViewById18;
        ImageView findViewById19 = inflate.findViewById(ModuleRes.id.actionIcon);
        Guards.checkNotNullResult(findViewById19, "");
        actionIcon = findViewById19;
        // The close button starts out visible and wired to back navigation;
        // DecoratedActivity.initToolbar later hides it when usesBackNavigation is false.
        bindCloseButton();
        Guards.checkNotNullResult(inflate, "");
        return inflate;
    }

    public final void hideBar() {
        RelativeLayout relativeLayout = headerLayout;
        if (relativeLayout == null) {
            Guards.fail("");
            relativeLayout = null;
        }
        // 8 is View.GONE, so the header takes no layout space rather than just being invisible.
        relativeLayout.setVisibility(8);
    }

    public final void bindCloseButton() {
        ImageView imageView = closeButton;
        ImageView imageView2 = null;
        if (imageView == null) {
            Guards.fail("");
            imageView = null;
        }
        // Each tap goes through onCloseClicked, which reads host when the tap happens, not when
        // the listener is set.
        imageView.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        ImageView imageView3 = closeButton;
        if (imageView3 == null) {
            Guards.fail("");
        } else {
            imageView2 = imageView3;
        }
        // 0 is View.VISIBLE; calling this after hideCloseButton restores both the listener and the
        // visibility.
        imageView2.setVisibility(0);
    }

    private static final void onCloseClicked(ToolbarDecorator toolbarDecorator, View view) {
        Guards.checkNotNull(toolbarDecorator, "");
        // The close is tracked before the host's onBackPressed, so a tap then follows the same
        // back path as the system back button.
        Tracker.trackClose();
        androidx.activity.ComponentActivity componentActivity = toolbarDecorator.host;
        if (componentActivity == null) {
            Guards.fail("");
            componentActivity = null;
        }
        componentActivity.onBackPressed();
    }

    public final void hideCloseButton() {
        ImageView imageView = closeButton;
        if (imageView == null) {
            Guards.fail("");
            imageView = null;
        }
        imageView.setVisibility(8);
        ImageView imageView2 = closeButton;
        if (imageView2 == null) {
            Guards.fail("");
            imageView2 = null;
        }
        // The listener is cleared as well as the view hidden, so a hidden button cannot trigger a
        // back press; bindCloseButton restores both.
        imageView2.setOnClickListener(null);
    }

    public final void showIcon(Drawable drawable) {
        AppBarLayout appBarLayout = appBar;
        ImageView imageView = null;
        if (appBarLayout == null) {
            Guards.fail("");
            appBarLayout = null;
        }
        // Every show method sets appBar to visible before touching its own part.
        appBarLayout.setVisibility(0);
        ImageView imageView2 = iconView;
        if (imageView2 == null) {
            Guards.fail("");
            imageView2 = null;
        }
        imageView2.setVisibility(0);
        ImageView imageView3 = iconView;
        if (imageView3 == null) {
            Guards.fail("");
        } else {
            imageView = imageView3;
        }
        imageView.setImageDrawable(drawable);
    }

    public final void showTitleAndSubtitle(String str, Spanned spanned) {
        AppBarLayout appBarLayout = appBar;
        TextView textView = null;
        if (appBarLayout == null) {
            Guards.fail("");
            appBarLayout = null;
        }
        appBarLayout.setVisibility(0);
        TextView textView2 = titleView;
        if (textView2 == null) {
            Guards.fail("");
            textView2 = null;
        }
        // titleView and messageLayout swap: here the single title is gone and the message block
        // shown, and showTitle does the reverse.
        textView2.setVisibility(8);
        RelativeLayout relativeLayout = messageLayout;
        if (relativeLayout == null) {
            Guards.fail("");
            relativeLayout = null;
        }
        relativeLayout.setVisibility(0);
        TextView textView3 = descriptionView;
        if (textView3 == null) {
            Guards.fail("");
            textView3 = null;
        }
        // Nulls become empty text: spanned fills descriptionView and str fills subtitleView, so
        // ("Name", null) shows Name in subtitleView and leaves descriptionView empty.
        textView3.setText(spanned == null ? "" : spanned);
        TextView textView4 = subtitleView;
        if (textView4 == null) {
            Guards.fail("");
        } else {
            textView = textView4;
        }
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }

    public final void showTitle(String str) {
        AppBarLayout appBarLayout = appBar;
        TextView textView = null;
        if (appBarLayout == null) {
            Guards.fail("");
            appBarLayout = null;
        }
        appBarLayout.setVisibility(0);
        RelativeLayout relativeLayout = messageLayout;
        if (relativeLayout == null) {
            Guards.fail("");
            relativeLayout = null;
        }
        relativeLayout.setVisibility(8);
        TextView textView2 = titleView;
        if (textView2 == null) {
            Guards.fail("");
            textView2 = null;
        }
        textView2.setVisibility(0);
        TextView textView3 = titleView;
        if (textView3 == null) {
            Guards.fail("");
        } else {
            textView = textView3;
        }
        textView.setText(str);
    }

    public final void setContent(View view) {
        ViewGroup viewGroup = contentContainer;
        ViewGroup viewGroup2 = null;
        if (viewGroup == null) {
            Guards.fail("");
            viewGroup = null;
        }
        // Existing children are always removed first, so null empties the container and a non-null
        // view replaces whatever was there.
        viewGroup.removeAllViews();
        if (view != null) {
            ViewGroup viewGroup3 = contentContainer;
            if (viewGroup3 == null) {
                Guards.fail("");
            } else {
                viewGroup2 = viewGroup3;
            }
            viewGroup2.addView(view);
        }
    }

    public final void showMenu(@MenuRes int i, PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        Guards.checkNotNull(onMenuItemClickListener, "");
        // A fixed analytics label for this generic menu; callers that need their own label use
        // showMenuButton.
        showMenuButton(i, onMenuItemClickListener, "common-menu");
    }

    @SuppressLint({"RestrictedApi"})
    public final void showMenuButton(@MenuRes int i, PopupMenu.OnMenuItemClickListener onMenuItemClickListener, String str) {
        Guards.checkNotNull(onMenuItemClickListener, "");
        Guards.checkNotNull(str, "");
        ViewGroup viewGroup = menuContainer;
        ImageView imageView = null;
        if (viewGroup == null) {
            Guards.fail("");
            viewGroup = null;
        }
        // Makes menuContainer visible and sets the tap listener; the popup itself is not built
        // until a tap.
        viewGroup.setVisibility(0);
        ImageView imageView2 = menuButton;
        if (imageView2 == null) {
            Guards.fail("");
        } else {
            imageView = imageView2;
        }
        // The lambda captures the menu res id, listener and label; calling this again replaces the
        // earlier listener, so the last call wins.
        imageView.setOnClickListener(view -> openMenu(str, this, i, onMenuItemClickListener, view));
    }

    private static final void openMenu(String str, ToolbarDecorator toolbarDecorator, int i, PopupMenu.OnMenuItemClickListener onMenuItemClickListener, View view) {
        Guards.checkNotNull(str, "");
        Guards.checkNotNull(toolbarDecorator, "");
        Guards.checkNotNull(onMenuItemClickListener, "");
        // Each tap is tracked as a CLICK event built from the label before the popup opens.
        Analytics.track(new EventBuilder(str).withType(AnalyticsEvent.Type.CLICK).build());
        BaseActivity baseActivity = toolbarDecorator.host;
        View view2 = null;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        View view3 = toolbarDecorator.menuAnchor;
        if (view3 == null) {
            Guards.fail("");
        } else {
            view2 = view3;
        }
        // A new popup is built on each tap, anchored at menuAnchor rather than at the tapped
        // button.
        PopupMenu popupMenu = new PopupMenu(baseActivity, view2);
        popupMenu.inflate(i);
        // 8388661 is Gravity.TOP | Gravity.END, that is 48 | 8388613.
        popupMenu.setGravity(8388661);
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }

    /**
     * Recolors the bar for a dark header: the header becomes dark blue, the title, subtitle and
     * action text white, the description grey, and the close and back icons are tinted white. Each
     * color is resolved again from host.
     */
    public final void applyColors() {
        RelativeLayout relativeLayout = headerLayout;
        BaseActivity baseActivity = null;
        if (relativeLayout == null) {
            Guards.fail("");
            relativeLayout = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        relativeLayout.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.main_dark_blue));
        TextView textView = titleView;
        if (textView == null) {
            Guards.fail("");
            textView = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        textView.setTextColor(ContextCompat.getColor(baseActivity, R.color.main_white));
        TextView textView2 = subtitleView;
        if (textView2 == null) {
            Guards.fail("");
            textView2 = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        textView2.setTextColor(ContextCompat.getColor(baseActivity, R.color.main_white));
        TextView textView3 = descriptionView;
        if (textView3 == null) {
            Guards.fail("");
            textView3 = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        textView3.setTextColor(ContextCompat.getColor(baseActivity, R.color.main_grey));
        TextView textView4 = actionText;
        if (textView4 == null) {
            Guards.fail("");
            textView4 = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        textView4.setTextColor(ContextCompat.getColor(baseActivity, R.color.main_white));
        ImageView imageView = closeButton;
        if (imageView == null) {
            Guards.fail("");
            imageView = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        imageView.setColorFilter(ContextCompat.getColor(baseActivity, R.color.main_white));
        ImageView imageView2 = backIcon;
        if (imageView2 == null) {
            Guards.fail("");
            imageView2 = null;
        }
        baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        imageView2.setColorFilter(ContextCompat.getColor(baseActivity, R.color.main_white));
    }

    public final void showMessage(String str, int i) {
        Guards.checkNotNull(str, "");
        BaseActivity baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        // The int passes unchanged as the snackbar duration, the name DecoratedActivity's
        // MessageHost override gives it.
        baseActivity.showSnackbar(str, i);
    }

    public final void showMessageRes(@StringRes int i, int i2) {
        BaseActivity baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        androidx.appcompat.app.AppCompatActivity baseActivity2 = host;
        if (baseActivity2 == null) {
            Guards.fail("");
            baseActivity2 = null;
        }
        // Resolves the resource to text first, so the host only receives a string; an unknown id
        // makes getString throw Resources.NotFoundException.
        baseActivity.showSnackbar(baseActivity2.getResources().getString(i), i2);
    }

    public final void dismissKeyboard() {
        BaseActivity baseActivity = host;
        if (baseActivity == null) {
            Guards.fail("");
            baseActivity = null;
        }
        // The host does the keyboard hiding; this only needs host to be set by decorate.
        baseActivity.hideKeyboard();
    }
}
