package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ExpandTextView allows you to set two texts, one of them is by default
 * displayed as a main one; and there is a toggle view that switches this
 * text with the second one.
 */
public class ExpandTextView extends LinearLayout {
    private String shortText;
    private String fullText;
    private HtmlTextView mainTextView;
    private TextView expandTextView;
    /**
     * Starts false and flips on every toggle press, so odd presses show fullText and even presses
     * show shortText again.
     */
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates into this layout before the lookups below, which would otherwise find no views.
        LinearLayout.inflate(context, pl.ixvenia.prd.R.layout.expand_text_view, this);
        this.mainTextView = findViewById(pl.ixvenia.prd.R.id.main_text_view);

        expandTextView = findViewById(pl.ixvenia.prd.R.id.expand_text_view);
        expandTextView.setOnClickListener(this::toggle);

        if (attrs != null) {
            // see if we also have additional config parameters incoming: text appearance for the main textview and toggle view
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);

            try {
                // Index 1 holds the main text appearance and index 0 the toggle's. -1 marks an
                // attribute that was not set, and that view then keeps the style from the layout.
                int mainTextViewAppearance = a.getResourceId(1, -1);
                int expandTextViewAppearance = a.getResourceId(0, -1);

                // possible that we're passed only 1 id
                if (mainTextViewAppearance != -1) {
                    // setTextAppearance(int) exists only from API 23, so older releases need the
                    // Context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mainTextView.setTextAppearance(mainTextViewAppearance);
                    } else {
                        mainTextView.setTextAppearance(context, mainTextViewAppearance);
                    }
                }
                if (expandTextViewAppearance != -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        expandTextView.setTextAppearance(expandTextViewAppearance);
                    } else {
                        expandTextView.setTextAppearance(context, expandTextViewAppearance);
                    }
                }
            } finally {
                // Runs in finally so the TypedArray is returned even if applying a style throws.
                a.recycle();
            }
        }
    }

    /**
     * Each press swaps the text and the toggle label, then fades the main text in over 1000 ms.
     */
    private void toggle(View v) {
        ClickEvents.notifyClick();

        expanded = !expanded;
        if (expanded) {
            mainTextView.setHtml(this.fullText);
            expandTextView.setText(pl.ixvenia.prd.R.string.discount_desc_show_less);
        } else {
            mainTextView.setHtml(this.shortText);
            expandTextView.setText(pl.ixvenia.prd.R.string.discount_desc_show_more);
        }

        Animation anim = AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_in);
        anim.setDuration(1000);
        mainTextView.startAnimation(anim);
    }

    /**
     * Set two parameters which will determine toggle. The toggle view is shown only when both are non-empty.
     *
     * @param fullText  text displayed after pressing the toggle; shown initially if shortText is empty
     * @param shortText text initially displayed in this view, and again after collapsing
     */
    public void setText(String fullText, String shortText) {
        this.shortText = shortText;
        this.fullText = fullText;

        // The toggle appears only when both texts are non-empty. This method never hides it, so a
        // later call with an empty text leaves it shown.
        if (!TextUtils.isEmpty(this.shortText) && !TextUtils.isEmpty(this.fullText)) {
            expandTextView.setVisibility(VISIBLE);
        }
        // shortText wins when both are set. If both are empty, the main view keeps its previous
        // content and visibility.
        if (!TextUtils.isEmpty(this.shortText)) {
            mainTextView.setHtml(this.shortText);
            mainTextView.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(this.fullText)) {
            mainTextView.setHtml(this.fullText);
            mainTextView.setVisibility(VISIBLE);
        }
    }
}
