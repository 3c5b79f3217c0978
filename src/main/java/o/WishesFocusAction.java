package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
/**
 * Focus action for the wishes view: when the input loses focus, the keyboard is hidden.
 */
final class WishesFocusAction extends getLinearY implements common.Callback {
    final WishInputView wishesView;

    WishesFocusAction(WishInputView wishesView) {
        super(0);
        this.wishesView = wishesView;
    }

    @Override
    public Object invoke() {
        this.focusWishes();
        return Unit.INSTANCE;
    }

    public final void focusWishes() {
        WishInputView view = wishesView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        ViewExtensions.hideKeyboard(view);
    }
}
