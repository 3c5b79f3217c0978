package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The list of the special event map's bottom sheet (its layout's and binding's name): a RecyclerView. */
public class StateRecyclerView extends RecyclerView {
    public StateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
