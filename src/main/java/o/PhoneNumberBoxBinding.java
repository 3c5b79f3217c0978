package o;

import android.view.View;
import android.widget.TextView;

import pl.ixvenia.prd.R;

/** The binding of the included phone number box (layout phone_number_box): the number's text. */
public final class PhoneNumberBoxBinding {
    private final View rootView;
    public final TextView valueText;

    private PhoneNumberBoxBinding(View rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    public View getRoot() {
        return rootView;
    }

    public static PhoneNumberBoxBinding bind(View rootView) {
        return new PhoneNumberBoxBinding(rootView, rootView.findViewById(R.id.valueText));
    }
}
