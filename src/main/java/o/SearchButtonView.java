package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The brand picker's search field look-alike: a tap opens the brand search. */
public final class SearchButtonView extends AppCompatTextView {
    public SearchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
