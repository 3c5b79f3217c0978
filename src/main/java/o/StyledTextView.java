/*
 * Text view that sets its text colour and alignment from styled attributes while it is
 * constructed. Attribute index 1 selects a ColorStyle by ordinal, index 0 sets the alignment, and
 * the chosen style is then mapped to one of four colour resources.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

public final class StyledTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Declaration order matters because the attribute value is used as an index into values(): 0
     * is WHITE and 3 is MAGENTA, and any value outside 0–3 throws.
     */
    public enum ColorStyle {
        WHITE,
        LIGHT_BLUE,
        DARK_BLUE,
        MAGENTA;
    }

    public StyledTextView(Context context) {
        this(context, null, 0, 6, null);

    }

    public StyledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);

    }

    /**
     * Bit 2 of i replaces attrs with null and bit 4 replaces defStyleAttr with 0. The one-argument
     * constructor passes 6 so both are defaulted; the two-argument one passes 4 so only the style
     * is defaulted.
     */
    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? (AttributeSet) null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        StyledTextView.ColorStyle colorStyle = ColorStyle.WHITE;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, loadLayoutDescription.extraCallbackWithResult.MediaBrowserCompat$MediaBrowserImplBase$5, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "");
        TypedArray attributes = typedArray;
        colorStyle = ColorStyle.values()[attributes.getInt(1, 0)];
        // 4 is View.TEXT_ALIGNMENT_CENTER, which is used when the attribute is absent.
        setTextAlignment(attributes.getInt(0, 4));
        Unit startHeight = Unit.INSTANCE;
        // Recycled only after both values are read, because the TypedArray must not be used after
        // recycle.
        attributes.recycle();
        int colour = 0;
        switch (colorStyle) {
            case WHITE: {
                colour = R.color.n_white;
                break;
            }
            case LIGHT_BLUE: {
                colour = R.color.n_light_blue;
                break;
            }
            case DARK_BLUE: {
                colour = R.color.n_dark_blue;
                break;
            }
            case MAGENTA: {
                colour = R.color.n_magenta;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The resource id chosen above is resolved to an actual colour value only here, after the
        // TypedArray has been released.
        this.setTextColor(ContextCompat.getColor(context, colour));
    }
}
