// Stands in for the photo editor SDK's image resource ids under the release's name shared.AppResources
// (Images.defaultImage: the image that ly.img...EditorLoadSettings falls back to); it points at the app's
// res/drawable/imgly_broken_or_missing_file.
package shared;

import pl.ixvenia.prd.R;

public final class AppResources {
    private AppResources() {
    }

    public static final class Images {
        public static final int defaultImage = R.drawable.imgly_broken_or_missing_file;
    }
}
