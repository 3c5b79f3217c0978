/*
 * Content provider used only for start-up work. Its onCreate passes the context to ImgLyInit.init,
 * stores the license key and telemetry endpoint read from string resources, and then marks
 * ImgLyInit ready. Every data operation is a no-op that returns 0 or null, so nothing can be read
 * or written through it.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoInitProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            ImgLyInit.init(context);
            LicenseStore.setKey(context.getResources().getString(ImgLyRes.keys.licenseKey));
            Telemetry.setEndpoint(context.getResources().getString(ImgLyRes.keys.endpointKey));
            // Runs only after the license key and endpoint are stored; calling it earlier would
            // signal readiness before they exist.
            ImgLyInit.markReady();
            return true;
        }
        // Instead of returning false, a missing context aborts provider creation with an
        // exception.
        throw new RuntimeException("IMGYLAutoInit do not get context, this can happen while debug, please restart the device");
    }

    @Override // android.content.ContentProvider
    public int delete(@NonNull Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(@NonNull Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
