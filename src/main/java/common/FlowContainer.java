package common;

import android.content.Context;
import android.util.AttributeSet;

/** Lays out its children in rows that wrap (the mall services of the mall preference screen). */
public class FlowContainer extends o.FlowLayout {
    public FlowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
