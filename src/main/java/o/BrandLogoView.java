package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** A brand's logo (the favourite brands' header row, a discount row) over its background. */
public class BrandLogoView extends AppCompatImageView {
    public BrandLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrandLogo(String url) {
        Glide.with(this).load(url).into(this);
    }

    public void setBrandBackground(int drawable) {
        setBackgroundResource(drawable);
    }
}
