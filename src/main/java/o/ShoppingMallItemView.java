/*
 * A FrameLayout that shows a shopping mall entry as a logo and a title inflated from
 * item_shopping_mall. XML attributes can set the image resource, its fill color and the title when
 * the view is inflated. setTitle and the two setLogo overloads change these later by looking up
 * the same child views by id. The short constructors go through the mask-taking constructor, which
 * replaces attrs or style with defaults.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pl.ixvenia.prd.R;

public final class ShoppingMallItemView extends FrameLayout {


    public ShoppingMallItemView(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
        Preconditions.checkNotNull(context, "");
    }


    public ShoppingMallItemView(Context context, AttributeSet attrs) {
        // Mask 4 replaces only defStyleAttr with 0 and keeps the given attrs.
        this(context, attrs, 0, 4, null);
        Preconditions.checkNotNull(context, "");
    }

    public final void setTitle(String title) {
        Preconditions.checkNotNull(title, "");
        TextView titleId = (TextView)this.findViewById(Attrs.Ids.titleId);
        titleId.setText(title);
    }

    public final void setLogo(int logoRes, int color) {
        // One setLogo overload takes a resource id and a color int and the other a URL and a color
        // string; both hand their arguments to FillImageView.setImageWithFillColor.
        FillImageView imageId = (FillImageView)this.findViewById(Attrs.Ids.imageId);
        imageId.setImageWithFillColor(logoRes, color);
    }

    public final void setLogo(String logoUrl, String color) {
        FillImageView imageId = (FillImageView)this.findViewById(Attrs.Ids.imageId);
        imageId.setImageWithFillColor(logoUrl, color);
    }

    public ShoppingMallItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions.checkNotNull(context, "");
        // Attaching to this view means the item's children exist right after this call, so the
        // findViewById lookups below and in the setters can find them.
        LayoutInflater.from(context).inflate(R.layout.item_shopping_mall, this, true);
        if (attrs != null) {
            TypedArray ar = context.obtainStyledAttributes(attrs, Attrs.ItemStyle.styleable);

            try {
                // Styleable index 1 is the image resource, where -1 means it is absent and the
                // image is left as inflated; index 0 is the fill color, which defaults to
                // main_white.
                int imageRef = ar.getResourceId(1, -1);
                int imageFillColor = ar.getColor(0, ContextCompat.getColor(context, R.color.main_white));
                if (imageRef != -1) {
                    ((FillImageView)this.findViewById(Attrs.Ids.imageId)).setImageWithFillColor(imageRef, imageFillColor);
                }

                // The title is always applied; when the attribute is missing, getString returns
                // null.
                String title = ar.getString(2);
                ((TextView)this.findViewById(Attrs.Ids.titleId)).setText(title);
            } finally {
                // Runs in finally so the TypedArray is recycled even if a view lookup or cast
                // throws.
                ar.recycle();
            }
        }

    }

    // Kotlin default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public ShoppingMallItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
