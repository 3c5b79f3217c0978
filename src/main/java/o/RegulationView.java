package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A terms document's link that opens it when tapped (the gift card summary's terms). */
public final class RegulationView extends AppCompatTextView {
    public RegulationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
