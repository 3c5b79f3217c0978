package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.core.Brand;

/**
 * The image view that shows a brand's or a mall's logo; LogoViewTarget loads the logo into it.
 */
public class LogoImageView extends AppCompatImageView {

    public LogoImageView(Context context) {
        super(context);
    }

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the logo of a cashback brand (o.CashbackBrandView's rows). */
    public void setCashbackBrand(Brand brand) {
        Glide.with(this).load(brand.getLogo()).into(new LogoViewTarget(this));
    }
}
