/*
 * Shows three buttons for choosing a gift card personalization mode and keeps the chosen one in
 * selectedMode. A click records an analytics event, applies the mode through setSelectedMode, then
 * runs the callback from setOnModeClickListener. setSelectedMode updates the buttons and stored
 * mode only while selection is enabled; the selected button is also disabled so it cannot be
 * clicked again. The constructor inflates the layout, sets the defaults and binds the listeners,
 * and requires non-null attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.giftcard.PersonalizationMode;

public final class GiftCardModeView
extends FrameLayout {
    /**
     * Optional; click handlers skip it while it is null.
     */
    private kotlin.jvm.functions.Function0<Unit> onModeChangedListener;
    private final GiftCardModeViewLayoutBinding views;
    /**
     * Starts as GRAPHICS and changes only through setSelectedMode.
     */
    private PersonalizationMode selectedMode;
    private boolean selectionEnabled;

    public final PersonalizationMode getSelectedMode() {
        return this.selectedMode;
    }

    /**
     * With selection disabled the call is ignored, so neither the buttons nor selectedMode change.
     */
    public final void setSelectedMode(PersonalizationMode mode) {
        Intrinsics.checkNotNullParameter(mode, "");
        if (this.selectionEnabled) {
            this.updateSelection(mode);
            this.selectedMode = mode;
        }
    }

    /**
     * Gates setSelectedMode, including the calls made by button clicks.
     */
    public final void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
    }

    private final void bindClickListeners() {
        this.views.graphicsButton.setOnClickListener(view -> GiftCardModeView.bindClickListeners$lambda$0(this, view));
        this.views.animationButton.setOnClickListener(view -> GiftCardModeView.bindClickListeners$lambda$1(this, view));
        this.views.userCustomButton.setOnClickListener(view -> GiftCardModeView.bindClickListeners$lambda$2(this, view));
    }

    private static final void bindClickListeners$lambda$0(GiftCardModeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Analytics.INSTANCE.trackGraphicsModeClick();
        // The callback below still fires when selection is disabled and the mode was not applied.
        this$0.setSelectedMode(PersonalizationMode.GRAPHICS);
        kotlin.jvm.functions.Function0<Unit> callback = this$0.onModeChangedListener;
        if (callback != null) {
            callback.invoke();
        }
    }

    private static final void bindClickListeners$lambda$1(GiftCardModeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Analytics.INSTANCE.trackAnimationModeClick();
        this$0.setSelectedMode(PersonalizationMode.ANIMATION);
        kotlin.jvm.functions.Function0<Unit> callback = this$0.onModeChangedListener;
        if (callback != null) {
            callback.invoke();
        }
    }

    private static final void bindClickListeners$lambda$2(GiftCardModeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Analytics.INSTANCE.trackUserCustomModeClick();
        this$0.setSelectedMode(PersonalizationMode.USER_CUSTOM);
        kotlin.jvm.functions.Function0<Unit> callback = this$0.onModeChangedListener;
        if (callback != null) {
            callback.invoke();
        }
    }

    private final void updateSelection(PersonalizationMode mode) {
        // Any other mode value takes the default branch and leaves the buttons as they are, though
        // setSelectedMode still stores it.
        switch (mode) {
            case GRAPHICS: {
                this.showGraphicsSelected();
                break;
            }
            case ANIMATION: {
                this.showAnimationSelected();
                break;
            }
            case USER_CUSTOM: {
                this.showUserCustomSelected();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * One button ends selected and disabled, the other two unselected and enabled; the other two
     * show methods follow the same pattern.
     */
    private final void showGraphicsSelected() {
        this.views.animationButton.setSelected(false);
        this.views.animationButton.setEnabled(true);
        this.views.userCustomButton.setSelected(false);
        this.views.userCustomButton.setEnabled(true);
        this.views.graphicsButton.setSelected(true);
        this.views.graphicsButton.setEnabled(false);
    }

    private final void showAnimationSelected() {
        this.views.animationButton.setSelected(true);
        this.views.animationButton.setEnabled(false);
        this.views.userCustomButton.setSelected(false);
        this.views.userCustomButton.setEnabled(true);
        this.views.graphicsButton.setSelected(false);
        this.views.graphicsButton.setEnabled(true);
    }

    private final void showUserCustomSelected() {
        this.views.animationButton.setSelected(false);
        this.views.animationButton.setEnabled(true);
        this.views.userCustomButton.setSelected(true);
        this.views.userCustomButton.setEnabled(false);
        this.views.graphicsButton.setSelected(false);
        this.views.graphicsButton.setEnabled(true);
    }

    public final void setOnModeClickListener(kotlin.jvm.functions.Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        this.onModeChangedListener = callback;
    }

    public GiftCardModeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 4 of mask marks defStyleAttr as omitted: with mask 4, 4 & 4 is 4, so 0 is used; with
        // mask 0 the given value is kept.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GiftCardModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        // Attaches the inflated layout directly to this FrameLayout.
        GiftCardModeViewLayoutBinding modeViewHolder = GiftCardModeViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(modeViewHolder, "");
        this.views = modeViewHolder;
        this.selectedMode = PersonalizationMode.GRAPHICS;
        this.selectionEnabled = true;
        context.getTheme()
                .obtainStyledAttributes(attrs, ModuleR.styleable.GiftCardModeView, 0, 0)
                .recycle();
        // Listeners are bound last, after views and defaults exist, since the handlers read both.
        this.bindClickListeners();
    }

    public GiftCardModeView(Context context, AttributeSet attrs) {
        // Passes mask 4 so the three-argument constructor receives defStyleAttr 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
    }
}
