/*
 * Banner view that shows a message, an action button and either an icon or an animation, in one of
 * two layouts chosen by mode. The three-argument constructor inflates the layout, then reads the
 * styled attributes and applies each one through its setter. Content and listeners are kept in
 * fields as well as in the child views, so inflateLayout can rebuild the children when mode
 * changes and restore everything. setIcon with a drawable hides the animation, and
 * setAnimationFilePath with a path hides the icon. Installing a whole-view listener makes the
 * action button non-clickable.
 */
package app;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.AttrRes;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InformationBannerView extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);
    public TextView actionButton;
    public AnimationView animationView;
    private Function1<? super View, ?> buttonClickListener;
    private int mode;
    private String buttonText;
    public ImageView iconView;
    private String animationFilePath;
    public TextView messageView;
    private Function1<? super View, ?> wholeViewClickListener;
    private String message = "";
    private Drawable icon;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultsMarker marker) {
            this();
        }
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public InformationBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultsMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
        // example, mask 6 gives (context, null, 0). The context is always passed through.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InformationBannerView(Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Keeps buttonText empty rather than null before the first inflate copies it into the
        // button.
        this.buttonText = "";
        NullChecks.requireNotNullParameter(context, "");
        // Runs before the attributes are read, because the setters below write into the child
        // views found here. Mode is still 0 at this point, so this is the default layout.
        inflateLayout();
        if (attributeSet != null) {
            // Attribute indices as used here: 0 is the animation path, 1 the button text, 2 the
            // icon, 3 the message and 4 the mode, which defaults to 0.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.InformationBannerView);
            NullChecks.requireNotNullValue(attributes, "");
            String string = attributes.getString(3);
            if (string == null) {
                string = "";
            }
            setMessage(string);
            String buttonLabel = attributes.getString(1);
            setButtonText(buttonLabel != null ? buttonLabel : "");
            setIcon(attributes.getDrawable(2));
            // A non-zero mode causes a second inflate, which carries over the message, button text
            // and icon already set.
            setMode(attributes.getInteger(4, 0));
            setAnimationFilePath(attributes.getString(0));
            // Called after the last read, because the TypedArray must not be used once it is
            // recycled.
            attributes.recycle();
        }
    }

    /**
     * The four child-view getters all report an unassigned view through
     * NullChecks.throwUninitialized; the views are only assigned by inflateLayout.
     */
    public final TextView getMessageView() {
        TextView textView = this.messageView;
        if (textView != null) {
            return textView;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    public final TextView getActionButton() {
        TextView textView = this.actionButton;
        if (textView != null) {
            return textView;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    public final ImageView getIconView() {
        ImageView imageView = this.iconView;
        if (imageView != null) {
            return imageView;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    public final AnimationView getAnimationView() {
        AnimationView view = this.animationView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    public InformationBannerView(Context context) {
        // Mask 6 replaces attributeSet with null and defStyleAttr with 0.
        this(context, null, 0, 6, null);
        NullChecks.requireNotNullParameter(context, "");
    }

    public InformationBannerView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and uses defStyleAttr 0.
        this(context, attributeSet, 0, 4, null);
        NullChecks.requireNotNullParameter(context, "");
    }

    public final void setMessage(String message) {
        NullChecks.requireNotNullParameter(message, "");
        // The message is stored so that inflateLayout can put it back after a mode change.
        this.message = message;
        getMessageView().setText(this.message);
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        // A null drawable is stored but leaves the current views untouched. A non-null one is
        // shown, and the animation is stopped and hidden.
        if (drawable != null) {
            ImageView iconView = getIconView();
            Drawable currentIcon = this.icon;
            showIcon(iconView, currentIcon);
            getAnimationView().stop();
            ViewVisibility.hide(getAnimationView());
        }
    }

    public final void setButtonText(String buttonText) {
        NullChecks.requireNotNullParameter(buttonText, "");
        this.buttonText = buttonText;
        getActionButton().setText(this.buttonText);
    }

    public final Function1<View, ?> getButtonClickListener() {
        return (Function1<View, ?>) this.buttonClickListener;
    }

    public final void setButtonClickListener(Function1<? super View, ?> onClickListener) {
        this.buttonClickListener = onClickListener;
        TextView button = getActionButton();
        // A null listener removes the click handler but leaves the clickable flag as it was. A
        // non-null one makes the button clickable again, undoing setWholeViewClickListener.
        button.setOnClickListener(onClickListener != null ? view -> onButtonClicked(onClickListener, view) : null);
        if (onClickListener != null) {
            getActionButton().setClickable(true);
        }
    }

    public final void setMode(int mode) {
        // Rebuilds only when the value actually changes. Mode 0 picks the default layout and any
        // other value the small one.
        if (this.mode != mode) {
            this.mode = mode;
            inflateLayout();
        }
    }

    public final void setAnimationFilePath(String filePath) {
        // The animation is applied again even for the same path when the animation view is not
        // visible (0 is View.VISIBLE), for example after setIcon hid it. A null path is stored but
        // shows nothing.
        if (!NullChecks.areEqual((Object) this.animationFilePath, (Object) filePath) || getAnimationView().getVisibility() != 0) {
            this.animationFilePath = filePath;
            if (filePath != null) {
                showAnimation(getAnimationView(), filePath);
                ViewVisibility.hide(getIconView());
            }
        }
    }

    public final void setAnimationView(AnimationView view) {
        NullChecks.requireNotNullParameter(view, "");
        // These view setters are how inflateLayout records the child views it has just found.
        this.animationView = view;
    }

    public final void setActionButton(TextView textView) {
        NullChecks.requireNotNullParameter(textView, "");
        this.actionButton = textView;
    }

    public final void setIconView(ImageView imageView) {
        NullChecks.requireNotNullParameter(imageView, "");
        this.iconView = imageView;
    }

    public final void setMessageView(TextView textView) {
        NullChecks.requireNotNullParameter(textView, "");
        this.messageView = textView;
    }

    public final void setWholeViewClickListener(Function1<? super View, ?> onClickListener) {
        this.wholeViewClickListener = onClickListener;
        // The handler goes on the banner itself. A null listener removes it but leaves the
        // button's clickable flag unchanged.
        setOnClickListener(onClickListener != null ? view -> onWholeViewClicked(onClickListener, view) : null);
        if (onClickListener != null) {
            getActionButton().setClickable(false);
        }
    }

    private static final void onButtonClicked(Function1 listener, View view) {
        listener.invoke(view);
    }

    private static final void onWholeViewClicked(Function1 listener, View view) {
        listener.invoke(view);
    }

    private final void showAnimation(AnimationView view, String filePath) {
        ViewVisibility.show(view);
        view.setAnimation(filePath);
        view.play();
    }

    private final void showIcon(ImageView imageView, Drawable drawable) {
        ViewVisibility.show(imageView);
        imageView.setImageDrawable(drawable);
    }

    // Inflates the layout for the current mode and reapplies the stored content and listeners.
    private final void inflateLayout() {
        // Removing all children first drops the old layout's views and their listeners before the
        // new ones are looked up.
        removeAllViews();
        if (this.mode == 0) {
            ViewGroup.inflate(getContext(), pl.ixvenia.prd.R.layout.view_information_banner_default, this);
        } else {
            ViewGroup.inflate(getContext(), pl.ixvenia.prd.R.layout.view_information_banner_small, this);
        }
        // Each id must exist in both layouts; a missing view is rejected by
        // NullChecks.requireNotNullValue.
        View foundMessageView = findViewById(pl.ixvenia.prd.R.id.messageView);
        NullChecks.requireNotNullValue(foundMessageView, "");
        setMessageView((TextView) foundMessageView);
        View foundActionButton = findViewById(pl.ixvenia.prd.R.id.actionButton);
        NullChecks.requireNotNullValue(foundActionButton, "");
        setActionButton((TextView) foundActionButton);
        View foundIconView = findViewById(pl.ixvenia.prd.R.id.iconView);
        NullChecks.requireNotNullValue(foundIconView, "");
        setIconView((ImageView) foundIconView);
        View foundAnimationView = findViewById(pl.ixvenia.prd.R.id.animationView);
        NullChecks.requireNotNullValue(foundAnimationView, "");
        setAnimationView((AnimationView) foundAnimationView);
        getMessageView().setText(this.message);
        // The icon is set even when it is null, which clears the image. Visibility is left as the
        // new layout defines it.
        getIconView().setImageDrawable(this.icon);
        getActionButton().setText(this.buttonText);
        // The button listener is attached again because the freshly inflated button starts without
        // one.
        if (this.buttonClickListener != null) {
            TextView button = getActionButton();
            final Function1<View, ?> listener = getButtonClickListener();
            button.setOnClickListener(listener != null ? view -> onRestoredButtonClicked(listener, view) : null);
            getActionButton().setClickable(true);
        }
        String filePath = this.animationFilePath;
        // A stored path shows the animation and hides the icon, so after a rebuild the animation
        // takes precedence over a stored icon.
        if (filePath != null) {
            showAnimation(getAnimationView(), filePath);
            ViewVisibility.hide(getIconView());
        }
        final Function1 wholeViewListener = this.wholeViewClickListener;
        // The banner keeps its own listener across removeAllViews, but the new button still needs
        // setClickable(false).
        if (wholeViewListener != null) {
            setOnClickListener(view -> onRestoredWholeViewClicked(wholeViewListener, view));
            getActionButton().setClickable(false);
        }
    }

    private static final void onRestoredButtonClicked(Function1 listener, View view) {
        listener.invoke(view);
    }

    private static final void onRestoredWholeViewClicked(Function1 listener, View view) {
        NullChecks.requireNotNullParameter(listener, "");
        listener.invoke(view);
    }
}
