/*
 * Callback interface reporting a media format change with its timing and sample.
 */
package o;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface MediaFormatListener {
   void onFormatChanged(long time, long duration, MediaSample sample, @Nullable MediaFormat format);
}
