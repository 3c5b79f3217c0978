// Stands in for the photo editor SDK's default EXIF mode (not served), under the release's name
// common.DefaultExifMode: PhotoEditorSaveSettings' default exifMode.
package common;

public class DefaultExifMode extends ExifMode {
}
