package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** View binding for fragment_receive_gift_card, the received card's summary (o.ReceiveGiftCardFragment). */
public final class ReceiveGiftCardBinding implements ViewBinding {
    private final View rootView;
    public final GiftCardPreviewView giftCard;
    public final TextView amountText;
    public final TextView messageText;
    public final View buttonContainer;
    public final Button actionButton;

    private ReceiveGiftCardBinding(View rootView) {
        this.rootView = rootView;
        this.giftCard = rootView.findViewById(R.id.receiveGiftCardCard);
        this.amountText = rootView.findViewById(R.id.receiveGiftCardAmount);
        this.messageText = rootView.findViewById(R.id.receiveGiftCardMessage);
        this.buttonContainer = rootView.findViewById(R.id.receiveGiftCardButtons);
        this.actionButton = rootView.findViewById(R.id.receiveGiftCardAction);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReceiveGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReceiveGiftCardBinding(inflater.inflate(R.layout.fragment_receive_gift_card, parent, attachToParent));
    }
}
