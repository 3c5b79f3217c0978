package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of the gift card's amounts, one button each; the picked one is selected and handed to the
 * selection handler.
 */
public final class AmountPickerView extends LinearLayout {
    private static final List<BigDecimal> DEFAULT_AMOUNTS = Arrays.asList(new BigDecimal("50"), new BigDecimal("100"),
            new BigDecimal("150"), new BigDecimal("200"));
    private final List<Button> buttons = new ArrayList<>();
    private final List<BigDecimal> amounts = new ArrayList<>();
    private kotlin.jvm.functions.Function1<? super BigDecimal, ?> onSelected;

    public AmountPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Bits 2, 4 and 8 of the mask leave the amounts, the selected amount and the label format at their defaults. */
    public static void setup$default(AmountPickerView view, kotlin.jvm.functions.Function1<? super BigDecimal, ?> onSelected,
            List<BigDecimal> amounts, BigDecimal selected, String labelFormat, int mask, Object marker) {
        view.setup(onSelected, (mask & 2) != 0 ? DEFAULT_AMOUNTS : amounts, (mask & 4) != 0 ? null : selected,
                (mask & 8) != 0 ? "%s zł" : labelFormat);
    }

    public final void setup(kotlin.jvm.functions.Function1<? super BigDecimal, ?> onSelected, List<BigDecimal> amounts,
            BigDecimal selected, String labelFormat) {
        this.onSelected = onSelected;
        removeAllViews();
        buttons.clear();
        this.amounts.clear();
        this.amounts.addAll(amounts);
        for (BigDecimal amount : amounts) {
            Button button = new Button(getContext());
            button.setText(String.format(labelFormat, amount.toPlainString()));
            button.setOnClickListener(v -> {
                setSelection(amount, false);
                this.onSelected.invoke(amount);
            });
            buttons.add(button);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (selected != null) {
            setSelection(selected, false);
        }
    }

    /** Marks the button of the amount; with scrollTo it is also brought into view. */
    public final void setSelection(BigDecimal amount, boolean scrollTo) {
        for (int i = 0; i < buttons.size(); i++) {
            boolean picked = amount != null && amounts.get(i).compareTo(amount) == 0;
            buttons.get(i).setSelected(picked);
            if (picked && scrollTo) {
                buttons.get(i).requestRectangleOnScreen(new android.graphics.Rect(0, 0, buttons.get(i).getWidth(), buttons.get(i).getHeight()));
            }
        }
    }
}
