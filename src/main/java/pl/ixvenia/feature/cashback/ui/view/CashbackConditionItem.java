/*
 * Row view that inflates an image-and-text layout into itself and binds both children with
 * ButterKnife; when created from XML it fills them from the CashbackConditionItem styleable
 * attributes, otherwise they keep what the layout defines.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ixvenia.prd.R;

public class CashbackConditionItem extends LinearLayout {
    @BindView
    ImageView conditionImageIv;

    @BindView
    TextView conditionTextTv;


    /**
     * Constructor used to create item in the code.
     */
    public CashbackConditionItem(Context context) {
        super(context);

        init(null);
    }

    /**
     * Constructor used to create item directly from xml.
     */
    public CashbackConditionItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public CashbackConditionItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout's children to it, and binding
        // must come before the attribute block because both fields stay null until then.
        ButterKnife.bind(
                this,
                LinearLayout.inflate(getContext(), R.layout.item_cashback_condition, this)
        );

        // Load xml params and init layout
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CashbackConditionItem);

            // Index 0 of the styleable gives the image; without that attribute the goodie drawable
            // is used.
            int conditionImageResId = typedArray.getResourceId(0, R.drawable.goodie);

            // Index 1 gives the text, which is null when the attribute is absent.
            String conditionText = typedArray.getString(1);

            conditionImageIv.setImageResource(conditionImageResId);
            conditionTextTv.setText(conditionText);

            // Recycle only after both values are read; the array must not be used afterwards.
            typedArray.recycle();
        }
    }

}
