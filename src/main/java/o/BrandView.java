/*
 * Builds a vertical tile in code, with a full-width logo of fixed height above a name that wraps
 * its content, and fills it from a Brand through setBrand.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.core.Brand;

/**
 * A brand of a brand list (o.BrandItem): its logo above its name.
 */
public final class BrandView extends LinearLayout {
    private final ImageView logo;
    private final TextView name;

    public BrandView(Context context) {
        // Without attributes, only the code-built layout applies.
        this(context, null);
    }

    public BrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        logo = new ImageView(context);
        // 48 is in dp and is scaled by screen density: at density 2.0 the logo is 96 px tall. The
        // cast drops any fraction.
        addView(logo, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        name = new TextView(context);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBrand(Brand brand) {
        name.setText(brand.getName());
        Glide.with(this).load(brand.getLogo()).into(logo);
    }
}
