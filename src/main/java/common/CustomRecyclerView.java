package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The mall screens' list view (their layouts' and bindings' name): a RecyclerView. */
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
