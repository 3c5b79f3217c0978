package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A brand's logo in the favourite brands' header row. */
public class BrandLogoView extends AppCompatImageView {
    public BrandLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
