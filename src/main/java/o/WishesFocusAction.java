package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus action for the wishes view: when the input loses focus, the keyboard is hidden.
 */
final class WishesFocusAction extends getLinearY implements calcCartesianPosition {
    final WishInputView wishesView;

    WishesFocusAction(WishInputView wishesView) {
        super(0);
        this.wishesView = wishesView;
    }

    @Override
    public Object invoke() {
        this.focusWishes();
        return getStartHeight.extraCallback;
    }

    public final void focusWishes() {
        WishInputView view = wishesView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        ViewExtensions.hideKeyboard(view);
    }
}
