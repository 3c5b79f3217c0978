package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The landing page's list under the name that its view binding casts to: an AppRecyclerView.
 */
public class MainRecyclerView extends AppRecyclerView {
    public MainRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
