// Stands in for the photo editor SDK's resource ids of its tools' icons under the release's name; they point at the app's resources (res/drawable/imgly_icon_*).
package o;

import pl.ixvenia.prd.R;

public final class IconResources {
    private IconResources() {
    }

    public static final class drawable {
        public static final int toolFilter = R.drawable.imgly_icon_tool_filter;
    }
}
