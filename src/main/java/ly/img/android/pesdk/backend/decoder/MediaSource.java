/*
 * Interface for a media track that reports its MediaFormat, allocates sample buffers, and yields
 * the next sample either to a callback or into a given buffer.
 */
package ly.img.android.pesdk.backend.decoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import common.DataStatus;
import common.RawDataCallback;

public interface MediaSource {
  ByteBuffer createSampleBuffer();
  
  MediaFormat getFormat();
  
  boolean pullNextRawData(RawDataCallback<? super MediaCodec.BufferInfo, ? super byte[], DataStatus> callback);
  
  void pullNextSampleData(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo);
}
