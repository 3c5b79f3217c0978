// Stands in for the photo editor SDK's resource ids of the brush tools' labels under the release's name; they point at the app's resources (res/values/strings_editor.xml).
package o;

import pl.ixvenia.prd.R;

public final class BrushResources {
    private BrushResources() {
    }

    public static final class labels {
        public static final int brush = R.string.imgly_tool_name_brush;
        public static final int brushColor = R.string.imgly_brush_color;
    }
}
