package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One tile of the current-mall widget (the mall, its card, shops and offers): a logo over a title.
 */
public final class MallTileView extends LinearLayout {

    public MallTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_mall_tile, this, true);
        // A tile's fixed title (android:text in the layout); the mall tile gets the mall's name.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(pl.ixvenia.prd.R.id.mallTileTitle)).setText(a.getText(0));
        a.recycle();
    }

    public final void setTitle(String title) {
        ((TextView) findViewById(pl.ixvenia.prd.R.id.mallTileTitle)).setText(title);
    }

    /** The logo image from its address, on the mall's colour when it has one. */
    public final void setLogo(String logo, String logoColor) {
        ImageView logoView = findViewById(pl.ixvenia.prd.R.id.mallTileLogo);
        if (logoColor != null && !logoColor.isEmpty()) {
            try {
                logoView.setBackgroundColor(Color.parseColor(logoColor));
            } catch (IllegalArgumentException e) {
                // Not a colour: the default background stays.
            }
        }
        Glide.with(logoView).load(logo).into(logoView);
    }
}
