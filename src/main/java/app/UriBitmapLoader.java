/*
 * Loads a bitmap for a URI through MediaStore on the background scheduler and delivers it as an
 * AsyncResult. The decode runs inside the emitter callback, so any exception reaches the
 * subscriber as an error rather than being thrown to the caller.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import o.WorkSchedulers;

public final class UriBitmapLoader implements BitmapLoader {
    private final Context context;

    @Override
    public AsyncResult<Bitmap> load(final Uri uri) {
        NullChecks.checkParameter(uri, "");
        // The lambda captures this and uri and hands them to the static helper, which runs when
        // the result is subscribed.
        final AsyncResult result = AsyncResult.create((ResultSource<Object>) emitter -> loadBitmap(this, uri, emitter))
                .subscribeOn(WorkSchedulers.background());
        NullChecks.checkResult(result, "");
        return result;
    }

    public UriBitmapLoader(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    private static final void loadBitmap(UriBitmapLoader loader, Uri uri, ResultEmitter emitter) {
        NullChecks.checkParameter(loader, "");
        NullChecks.checkParameter(uri, "");
        NullChecks.checkParameter(emitter, "");

        try {
            // Uses the stored context's content resolver. Any Exception raised while opening or
            // decoding the URI is passed to onError.
            emitter.onSuccess(MediaStore.Images.Media.getBitmap(loader.context.getContentResolver(), uri));
        } catch (Exception e) {
            emitter.onError(e);
        }

    }
}
