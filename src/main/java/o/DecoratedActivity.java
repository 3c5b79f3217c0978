/*
 * Puts an activity's content view inside up to three optional layers: a loading and error state
 * layer, a content decorator and a toolbar. A subclass turns each one on by overriding a uses
 * hook, which returns false here. Both setContentView overloads go through applyDecorators, which
 * wraps from the inside out, so with all three on the result is toolbar around decorator around
 * state layer around content. The other methods forward to the held ToolbarDecorator or
 * ContentStateViews, and those aimed at ContentStateViews do nothing unless usesAnimation returns
 * true. The toolbar calls use views and a host that ToolbarDecorator sets only in decorate, so
 * they rely on setContentView having run with usesToolbar true.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

public abstract class DecoratedActivity extends BaseActivity implements MessageHost {

    /**
     * Content layer; subclasses reach it through getDecorator, and onDecorated tells it each time
     * it has wrapped a view.
     */
    private final ContentDecorator decorator;
    /**
     * State layer; each call routed to it below is skipped unless usesAnimation returns true at
     * that moment.
     */
    private final ContentStateViews animation;
    /**
     * Toolbar layer; the message, title, icon, menu and bar calls below reach it whatever
     * usesToolbar returns.
     */
    private final ToolbarDecorator toolbar;

    /**
     * The three layers are injected; the no-argument constructor below supplies fresh default
     * instances.
     */
    public DecoratedActivity(ContentDecorator decorator, ContentStateViews animation, ToolbarDecorator toolbarDecorator) {
        Guards.checkNotNull(decorator, "");
        Guards.checkNotNull(animation, "");
        Guards.checkNotNull(toolbarDecorator, "");
        this.decorator = decorator;
        this.animation = animation;
        this.toolbar = toolbarDecorator;
    }

    protected final ContentDecorator getDecorator() {
        return this.decorator;
    }

    public DecoratedActivity() {
        this(new ContentDecorator(), new ContentStateViews(), new ToolbarDecorator());
    }

    @Override
    public void setContentView(int layoutResourceID) {
        // Inflated without a parent, so layout params declared on the resource's root are not
        // applied; the view then gets the same wrapping as setContentView(View).
        setContentView(LayoutInflater.from(this).inflate(layoutResourceID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(applyDecorators(view));
    }

    // Wraps the content view in each decorator the subclass opts into.
    private View applyDecorators(View view) {
        // A null view skips every layer and reaches the superclass as null.
        if (view != null) {
            if (usesAnimation()) {
                ContentStateViews animationHelper = this.animation;
                Guards.checkValue(view);
                view = animationHelper.wrapContent(this, view);
            }
            if (usesDecorator()) {
                ContentDecorator contentDecorator = getDecorator();
                Guards.checkValue(view);
                view = contentDecorator.decorate(this, view);
                // Runs after the decorator wraps and before the toolbar does; an override should
                // call super to keep the decorator's notifyDecorated call.
                onDecorated();
            }
            if (usesToolbar()) {
                ToolbarDecorator toolbarDecorator = this.toolbar;
                Guards.checkValue(view);
                // The toolbar is the outermost layer, so its result is returned as is.
                return toolbarDecorator.decorate(this, view);
            }
        }
        return view;
    }

    public void onDecorated() {
        this.decorator.notifyDecorated();
    }

    /**
     * These hooks are read on every call, not only during setContentView, so an override whose
     * value changes later changes which calls reach each layer.
     */
    public boolean usesAnimation() {
        return false;
    }

    public boolean usesToolbar() {
        return false;
    }

    public boolean usesBackNavigation() {
        return false;
    }

    /** The decorator's bar comes with its close button (back navigation); screens without it drop it. */
    public void initToolbar() {
        if (usesToolbar() && !usesBackNavigation()) {
            hideCloseButton();
        }
    }

    /** The title shows on the decorator's bar too. */
    @Override
    public void setToolbarTitle(CharSequence title) {
        super.setToolbarTitle(title);
        if (usesToolbar()) {
            showTitle(title.toString());
        }
    }

    public void showMessage(String str, int i) {
        Guards.checkNotNull(str, "");
        // The duration int passes unchanged through the toolbar to the host's snackbar.
        this.toolbar.showMessage(str, i);
    }

    public void showSpanned(String str, Spanned spanned) {
        this.toolbar.showTitleAndSubtitle(str, spanned);
    }

    public void showError(Throwable th, View.OnClickListener onClickListener) {
        // With animation off, the error and its listener are dropped.
        if (usesAnimation()) this.animation.showError(th, onClickListener);
    }

    public void hideError() {
        // Leaving the error state means switching the state layer to content, the same call
        // hideLoading makes.
        if (usesAnimation()) this.animation.showContent();
    }

    /** The content comes back from the loading and error layer too. */
    @Override
    public void showContent() {
        super.showContent();
        hideError();
        hideLoading();
    }

    /**
     * str is the label that ToolbarDecorator hands to EventBuilder when the menu button is tapped;
     * showMenu uses a fixed label instead.
     */
    public void addMenu(@MenuRes int i, PopupMenu.OnMenuItemClickListener onMenuItemClickListener, String str) {
        Guards.checkNotNull(onMenuItemClickListener, "");
        Guards.checkNotNull(str, "");
        this.toolbar.showMenuButton(i, onMenuItemClickListener, str);
    }

    public void setIcon(Drawable drawable) {
        this.toolbar.showIcon(drawable);
    }

    public void setActionListener(View.OnClickListener onClickListener) {
        // Sets the refresh click on the state layer's error view; with animation off the listener
        // is dropped.
        if (usesAnimation()) this.animation.getErrorView().setOnRefreshClickListener(onClickListener);
    }

    public void applyColors() {
        this.toolbar.applyColors();
    }

    public void showTitle(String str) {
        this.toolbar.showTitle(str);
    }

    public void setActionModel(ActionModel actionModel) {
        Guards.checkNotNull(actionModel, "");
    }

    public void showMessageRes(@StringRes int i, int i2) {
        // The toolbar resolves the string resource from the host's resources before showing it.
        this.toolbar.showMessageRes(i, i2);
    }

    /** A fragment's message (MessageHost): showMessageRes. */
    @Override
    public void showMessage(@StringRes int messageResId, int duration) {
        showMessageRes(messageResId, duration);
    }

    /** Messages show on the toolbar, so only a screen with one takes them. */
    @Override
    public boolean isMessageAllowed() {
        return usesToolbar();
    }

    public void showMenu(@MenuRes int i, PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        Guards.checkNotNull(onMenuItemClickListener, "");
        this.toolbar.showMenu(i, onMenuItemClickListener);
    }

    public boolean usesDecorator() {
        return false;
    }

    public void dismissKeyboard() {
        this.toolbar.dismissKeyboard();
    }

    public void hideBar() {
        this.toolbar.hideBar();
    }

    public void hideCloseButton() {
        this.toolbar.hideCloseButton();
    }

    public void showLoading() {
        // Switches the state layer to progress; hideLoading and showContent switch it back.
        if (usesAnimation()) this.animation.showProgress();
    }

    public void hideLoading() {
        if (usesAnimation()) this.animation.showContent();
    }

    public void setContent(View view) {
        this.toolbar.setContent(view);
    }

    public void bindCloseButton() {
        this.toolbar.bindCloseButton();
    }
}
