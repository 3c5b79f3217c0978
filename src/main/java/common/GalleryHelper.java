package common;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Makes the gallery entry that an export is written to. */
public final class GalleryHelper {
    private GalleryHelper() {
    }

    /**
     * Inserts a new entry named name (with the type's extension) in the folder of the pictures or
     * movies collection, and hands its URI (null when the gallery refuses it) to the callback.
     */
    public static void requestUri(Activity activity, OutputType type, String folder, String name, Function1<? super Uri, Unit> callback) {
        boolean video = type == OutputType.VIDEO_MP4;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + type.getFileExtension());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : type == OutputType.IMAGE_PNG ? "image/png" : "image/jpeg");
        String base = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder.isEmpty() ? base : base + "/" + folder);
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        callback.invoke(activity.getContentResolver().insert(collection, values));
    }
}
