package common;

import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** An image given as Base64 text (with or without a data: URI prefix), written to a cache file to be read as any file. */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static Uri decodeToUri(String base64String) {
        int comma = base64String.startsWith("data:") ? base64String.indexOf(',') : -1;
        byte[] data = Base64.decode(base64String.substring(comma + 1), Base64.DEFAULT);
        try {
            File file = File.createTempFile("imgly_base64_", ".tmp", ContextHolder.getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            throw new IllegalStateException("The Base64 image can't be stored", e);
        }
    }
}
