/*
 * A frame layout holding a counter TextView inflated from `saved_discounts_icon_view`. All three
 * constructors run the same `init`, and `setCounter` writes a number into that text.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ixvenia.prd.R;

public class SavedDiscountsIconView extends FrameLayout {
    @BindView
    TextView counterTv;

    public SavedDiscountsIconView(@NonNull Context context) {
        super(context);
        init();
    }

    public SavedDiscountsIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SavedDiscountsIconView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor nothing is inflated or bound, so `counterTv` stays null there.
        if (isInEditMode()) return;

        inflate(getContext(), R.layout.saved_discounts_icon_view, this);
        ButterKnife.bind(this);
    }

    public void setCounter(int count) {
        // Concatenating with "" turns the int into its decimal text, for example 3 becomes "3" and
        // -2 becomes "-2".
        this.counterTv.setText(count + "");
    }
}
