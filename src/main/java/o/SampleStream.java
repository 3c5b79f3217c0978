package o;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.FormatHolder;

import java.io.IOException;

/**
 * A stream from which a sequence of samples can be read.
 */
public interface SampleStream {

  boolean isReady();

  /**
   * positionUs is in microseconds, and the return value is the number of samples skipped.
   */
  int skipData(long positionUs);

  void maybeThrowError() throws IOException;

  int readData(FormatHolder outputFormatHolder, DecoderInputBuffer buffer, int formatRequired);

}
