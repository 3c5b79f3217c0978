package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * One option of the gift card's mode picker (o.GiftCardModeView): a labelled button that the picker
 * marks selected and disabled when its mode is chosen.
 */
public final class ModeButtonView extends AppCompatButton {
    public ModeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
