/*
 * Horizontal picker for an integer amount. The constructor inflates its layout, reads the minimum
 * and maximum from styled attributes and hands them to an AmountPickerAdapter shown in a
 * horizontal RecyclerView. Later min/max setters change that adapter's range and rebind it. The
 * listener setter adapts a caller function so each selected amount reaches it.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public final class AmountSelectorView extends FrameLayout {

    public static final Companion Companion = new Companion(null);
	private final AmountPickerAdapter adapter;

    public AmountSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, pl.ixvenia.prd.R.layout.amount_selector_view, this);
        ButterKnife.bind(this);
        // Attributes are read through the theme, so values from the XML tag and the view's style
        // both apply.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmountSelectorView, 0, 0);
        // Index 1 supplies the minimum (default 1) and index 0 the maximum (default 10).
        int min = obtainStyledAttributes.getInt(1, 1);
        int max = obtainStyledAttributes.getInt(0, 10);
        // The TypedArray is recycled once both values are copied out, so it is not used again
        // below.
        obtainStyledAttributes.recycle();
        this.adapter = new AmountPickerAdapter(min, max);
        ((RecyclerView) findViewById(R.id.amount_list)).setAdapter(this.adapter);
        ((RecyclerView) findViewById(R.id.amount_list)).setLayoutManager(new LinearLayoutManager(context, 0, false));
        ((RecyclerView) findViewById(R.id.amount_list)).setItemAnimator(null);
    }

    public AmountSelectorView(Context context, AttributeSet attribSet, int intVal, int mask, ConstructorMarker dx) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0; e.g. mask 6
        // from the one-argument constructor drops both.
        this(context, (mask & 2) != 0 ? null : attribSet, (mask & 4) != 0 ? 0 : intVal);
    }

    public AmountSelectorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AmountSelectorView(Context context, AttributeSet attribSet) {
        this(context, attribSet, 0, 4, null);
    }

    public final void setAdapterListener(SingleArgFunction<? super Integer, ?> listener) {
        // The lambda forwards the amount and returns VoidResult.INSTANCE, so the caller's function
        // result is discarded.
        this.adapter.setSelectionListener(amount -> { listener.invoke(amount); return VoidResult.INSTANCE; });
    }

    public final void setMaxAmount(int value) {
        this.adapter.setMaxAmount(value);
        // Without notifyDataSetChanged the list would keep showing items for the old range.
        this.adapter.notifyDataSetChanged();
    }

    public final void setMinAmount(int value) {
        this.adapter.setMinAmount(value);
        this.adapter.notifyDataSetChanged();
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
