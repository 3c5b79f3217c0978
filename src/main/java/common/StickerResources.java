package common;

import pl.ixvenia.prd.R;

/** The editor's resource ids of its sticker panel: they point at the app's layout res/layout/imgly_panel_tool_sticker.xml and strings (res/values/strings_editor.xml). */
public final class StickerResources {
    private StickerResources() {
    }

    public static final class Layout {
        public static final int STICKER_PANEL = R.layout.imgly_panel_tool_sticker;
    }

    public static final class Id {
        public static final int STICKER_LIST = R.id.imgly_sticker_list;
        public static final int STICKER_ITEMS = R.id.imgly_sticker_categories;
        public static final int STICKER_OPTIONS = R.id.imgly_sticker_options;
    }

    public static final class Strings {
        public static final int NO_PICKER_APP = R.string.imgly_sticker_no_picker_app;
        public static final int NOT_AN_IMAGE = R.string.imgly_sticker_not_an_image;
    }
}
