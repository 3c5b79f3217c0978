/*
 * Brand section row view that inflates its own layout and shows a section title. setSectionData
 * sets the title and a top margin that separates every section except the first from the one above
 * it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemView extends RelativeLayout {

    private final int sectionSpacing;

    /**
     * Default-argument constructor: mask bit 2 replaces attributeSet with null, and bit 4 replaces
     * the style attribute with 0. The one-argument constructor passes 6, and the two-argument
     * constructor passes 4.
     */
    public SectionItemView(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker dx) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SectionItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SectionItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SectionItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.sectionSpacing = context.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_medium_dimen);
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_brand_section_item, this, true);
    }

    public final void setSectionData(BrandSection brandSection, int i) {
        Intrinsics.checkNotNullParameter(brandSection, "");
        ((AppCompatTextView) findViewById(R.id.section_title)).setText(brandSection.getTitle());
        // Position 0 gets no top margin. Any other position gets the n_medium_dimen spacing that
        // was read once in the constructor.
        TouchResponse.setMargins(this, 0, i == 0 ? 0 : this.sectionSpacing, 0, 0);
    }
}
