/*
 * A RelativeLayout that acts as a labelled icon button, inflated from `shopping_share_btn`. `init`
 * reads the icon and text resource ids from styled attributes, binds the child views, then applies
 * both. Without attributes it uses a plus icon and the add-share string. In the layout editor it
 * does nothing.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.Styleables;

import pl.ixvenia.prd.R;

public class ShoppingListShareBtn extends RelativeLayout {
    @BindView
    View root;
    @BindView
    ImageView imageView;
    @BindView
    TextView textView;

    /**
     * Defaults used when no attributes are given; `init` overwrites them from the styled
     * attributes.
     */
    private int iconRes = R.drawable.shopping_add_plus;
    private int textRes = R.string.shopping_list_add_share;

    public ShoppingListShareBtn(Context context) {
        super(context);
        init(context, null);
    }

    public ShoppingListShareBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShoppingListShareBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Returning before inflation in the layout editor leaves the bound fields null.
        if (this.isInEditMode()) return;

        RelativeLayout.inflate(getContext(), R.layout.shopping_share_btn, this);

        // With null attrs (the one-argument constructor) the field defaults stand.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.styleable.ShoppingListShareBtn);

            // Attribute index 0 is the icon and index 1 the text; each falls back to the same
            // default as its field when unset.
            iconRes = typedArray.getResourceId(0, R.drawable.shopping_add_plus);
            textRes = typedArray.getResourceId(1, R.string.shopping_list_add_share);
            typedArray.recycle();
        }

        // Binding must follow the inflate above and precede the two calls below, which use the
        // bound views.
        ButterKnife.bind(this);

        // `textRes` is resolved to a string first; the icon is loaded through ContextCompat from
        // the same resource id scheme.
        textView.setText(getContext().getString(textRes));
        imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
    }
}
