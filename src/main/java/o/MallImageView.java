package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/** A mall's logo or a feature's icon on a round background of the mall's colour (none: the layout's). */
public class MallImageView extends common.MallImageView {
    public MallImageView(Context context) {
        super(context);
    }

    public MallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImageWithFillColor(String imageUrl, String fillColor) {
        setFillColor(fillColor);
        Glide.with(this).load(imageUrl).into(this);
    }

    public final void setImageWithFillColor(int imageRes, String fillColor) {
        setFillColor(fillColor);
        setImageResource(imageRes);
    }

    private void setFillColor(String fillColor) {
        if (fillColor != null) {
            try {
                setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(fillColor)));
            } catch (IllegalArgumentException e) {
                // a colour that can't be read leaves the layout's background
            }
        }
    }
}
