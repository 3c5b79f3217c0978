// Stands in for the photo editor SDK's EXIF mode of a saved photo (ly.img.android.pesdk.backend.exif.modes.ExifMode,
// not served), under the release's name common.ExifMode: the value of PhotoEditorSaveSettings' exifMode setting.
// The SDK's EXIF writer is not rebuilt: nothing reads the mode.
package common;

import java.io.Serializable;

public abstract class ExifMode implements Serializable {
}
