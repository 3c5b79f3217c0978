/*
 * A LinearLayout that inflates fab_menu_li into itself and exposes its floating action button and
 * text label as package-visible fields, which ButterKnife.bind fills through
 * FloatingMenuItem_ViewBinding.
 */
package pl.ixvenia.core.platform.view.views.floatingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.ixvenia.prd.R;

public class FloatingMenuItem extends LinearLayout {

    @BindView(R.id.fab_btn)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.fab_text)
    TextView textView;

    public FloatingMenuItem(Context context) {
        super(context);
        initView();
    }

    public FloatingMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatingMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each of the three constructors ends here. In the layout editor preview, isInEditMode is true
     * and nothing is inflated or bound, so both fields stay null.
     */
    private void initView() {
        if (isInEditMode()) {
            return;
        }

        // Inflation must come first, since binding needs fab_btn and fab_text among the children
        // just added.
        inflate(getContext(), R.layout.fab_menu_li, this);
        ButterKnife.bind(this);
    }
}
