// Stands in for android-maps-utils' IconGenerator (served 2.3.0) under the release's name
// o.ClusterIconGenerator: the served class itself, nothing added.
package o;

import android.content.Context;

import com.google.maps.android.ui.IconGenerator;

public class ClusterIconGenerator extends IconGenerator {

    public ClusterIconGenerator(Context context) {
        super(context);
    }
}
