// Stands in for the photo editor SDK's resource ids of the sticker tools' labels under the release's name; they point at the app's resources (res/values/strings_editor*.xml).
package o;

import pl.ixvenia.prd.R;

public final class Icons {
    public static final int stickerSelection = R.string.imgly_tool_name_sticker;
    public static final int stickerOptions = R.string.imgly_tool_name_sticker_options;
    public static final int stickerColor = R.string.imgly_tool_name_sticker_color;

    private Icons() {
    }
}
