// Stands in for the photo editor SDK's resource ids of its aspect list (names: Ids, icons: Icons) under the release's name; they point at the app's resources (res/values/strings_editor.xml, res/drawable/imgly_icon_crop_free.xml).
package internal;

import pl.ixvenia.prd.R;

public final class CropConstants {
    private CropConstants() {
    }

    public static final class Ids {
        public static final int ORIGINAL = R.string.imgly_crop_name_original;
        public static final int FREE = R.string.imgly_crop_name_free;
        public static final int SQUARE = R.string.imgly_crop_name_square;
    }

    public static final class Icons {
        public static final int FREE = R.drawable.imgly_icon_crop_free;
    }
}
