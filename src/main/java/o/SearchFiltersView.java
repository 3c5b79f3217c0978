package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The filters button of the search bar (SearchEntryPointView): an icon that opens the search with
 * its categories; shown only where the search scope offers filters.
 */
public class SearchFiltersView extends AppCompatImageView {
    public SearchFiltersView(Context context) {
        super(context);
    }

    public SearchFiltersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
