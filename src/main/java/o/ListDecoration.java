package o;

import androidx.recyclerview.widget.RecyclerView;

/** The multi-type list's own decoration: its rows keep their layouts' spacing, with no offsets or drawing added. */
public class ListDecoration extends RecyclerView.ItemDecoration {
}
