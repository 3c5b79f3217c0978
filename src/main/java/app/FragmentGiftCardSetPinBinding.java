package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.prd.R;

/** The views of the debit card's PIN step (layout fragment_gift_card_set_pin). */
public final class FragmentGiftCardSetPinBinding implements ViewBinding {
    private final View root;
    public final PinView pinInput;
    public final PinView pinConfirmInput;
    public final NumericKeyboard keyboard;
    public final View pinMismatchError;

    private FragmentGiftCardSetPinBinding(View root) {
        this.root = root;
        this.pinInput = root.findViewById(R.id.pinInput);
        this.pinConfirmInput = root.findViewById(R.id.pinConfirmInput);
        this.keyboard = root.findViewById(R.id.keyboard);
        this.pinMismatchError = root.findViewById(R.id.pinMismatchError);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentGiftCardSetPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentGiftCardSetPinBinding(inflater.inflate(R.layout.fragment_gift_card_set_pin, parent, attachToParent));
    }
}
