package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import pl.ixvenia.prd.R;

/** The views of the gift card summary (layout fragment_gift_card_summary). */
public final class GiftCardSummaryBinding {
    private final View root;
    public final MoneyAmountsView amountPicker;
    public final EditText messageInput;
    public final PhoneInputView phoneInput;
    public final View confirmButton;
    public final View previewButton;
    public final CardPreviewView cardPreview;
    public final LinkTextView productTermsLink;
    public final LinkTextView paymentTermsLink;

    private GiftCardSummaryBinding(View root) {
        this.root = root;
        this.amountPicker = root.findViewById(R.id.amountPicker);
        this.messageInput = root.findViewById(R.id.messageInput);
        this.phoneInput = root.findViewById(R.id.phoneInput);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.previewButton = root.findViewById(R.id.previewButton);
        this.cardPreview = root.findViewById(R.id.cardPreview);
        this.productTermsLink = root.findViewById(R.id.productTermsLink);
        this.paymentTermsLink = root.findViewById(R.id.paymentTermsLink);
    }

    public static GiftCardSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GiftCardSummaryBinding(inflater.inflate(R.layout.fragment_gift_card_summary, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
