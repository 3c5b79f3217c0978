/*
 * Factory contract that builds a FrameDecoder from a map of decoding hints.
 */
package common;

import java.util.Map;

public abstract interface DecoderProvider
{
  public abstract FrameDecoder createDecoder(Map<DecodeHint, ?> hints);
}
