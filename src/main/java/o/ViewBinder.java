package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The "more" row's button (o.MoreItemAdapter's more_button): its label and its arrow. */
public class ViewBinder extends AppCompatTextView {

    public ViewBinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, pl.ixvenia.prd.R.drawable.blue_arrow_right, 0);
    }

    public void bindText() {
        setText(pl.ixvenia.prd.R.string.more_row);
    }
}
