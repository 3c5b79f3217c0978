// Stands in for the photo editor SDK's resource ids of its main menu tools (names: Icons, images: Images) under the release's name; they point at the app's resources (res/values/strings_editor.xml, res/drawable/imgly_icon_*).
package support;

import pl.ixvenia.prd.R;

public final class ToolResources {
    private ToolResources() {
    }

    public static final class Icons {
        public static final int TRIM = R.string.imgly_tool_name_trim;
        public static final int TRANSFORM = R.string.imgly_tool_name_transform;
        public static final int FILTER = R.string.imgly_tool_name_filter;
        public static final int ADJUSTMENTS = R.string.imgly_tool_name_adjustments;
        public static final int FOCUS = R.string.imgly_tool_name_focus;
        public static final int STICKER = R.string.imgly_tool_name_sticker;
        public static final int TEXT = R.string.imgly_tool_name_text;
        public static final int TEXT_DESIGN = R.string.imgly_tool_name_text_design;
        public static final int OVERLAY = R.string.imgly_tool_name_overlay;
        public static final int FRAME = R.string.imgly_tool_name_frame;
        public static final int BRUSH = R.string.imgly_tool_name_brush;
    }

    public static final class Images {
        public static final int TRIM = R.drawable.imgly_icon_tool_trim;
        public static final int TRANSFORM = R.drawable.imgly_icon_tool_transform;
        public static final int FILTER = R.drawable.imgly_icon_tool_filter;
        public static final int ADJUSTMENTS = R.drawable.imgly_icon_tool_adjustments;
        public static final int FOCUS = R.drawable.imgly_icon_tool_focus;
        public static final int STICKER = R.drawable.imgly_icon_tool_sticker;
        public static final int TEXT = R.drawable.imgly_icon_tool_text;
        public static final int TEXT_DESIGN = R.drawable.imgly_icon_tool_text_design;
        public static final int OVERLAY = R.drawable.imgly_icon_tool_overlay;
        public static final int FRAME = R.drawable.imgly_icon_tool_frame;
        public static final int BRUSH = R.drawable.imgly_icon_tool_brush;
        public static final int FIRST_TOGGLE = R.drawable.imgly_icon_option_first_toggle;
        public static final int SECOND_TOGGLE = R.drawable.imgly_icon_option_second_toggle;
    }
}
