// Stands in for the photo editor SDK's resource ids of its transform panel (layout, views, button icons)
// under the release's name common.ToolResources; they point at the app's resources
// (res/layout/imgly_panel_tool_transform.xml, res/drawable/imgly_icon_transform_*).
package common;

import pl.ixvenia.prd.R;

public final class ToolResources {
    private ToolResources() {
    }

    public static final class Layout {
        public static final int TRANSFORM_PANEL = R.layout.imgly_panel_tool_transform;
    }

    public static final class Id {
        public static final int ROTATION_SLIDER = R.id.imgly_rotation_slider;
        public static final int ITEM_LIST = R.id.imgly_aspect_list;
        public static final int FIRST_BUTTON = R.id.imgly_flip_button;
        public static final int SECOND_BUTTON = R.id.imgly_rotate_button;
    }

    public static final class Drawable {
        public static final int FIRST_BUTTON = R.drawable.imgly_icon_transform_flip;
        public static final int SECOND_BUTTON = R.drawable.imgly_icon_transform_rotate;
    }
}
