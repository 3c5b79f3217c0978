// Stands in for android-maps-utils' SquareTextView (served 2.3.0) under the release's name
// o.ClusterTextView: the served class itself, nothing added.
package o;

import android.content.Context;

import com.google.maps.android.ui.SquareTextView;

public class ClusterTextView extends SquareTextView {

    public ClusterTextView(Context context) {
        super(context);
    }
}
