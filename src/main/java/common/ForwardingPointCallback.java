/*
 * Adapts ZXing's ResultPointCallback by passing each reported point to a settable FrameDecoder;
 * points reported while no decoder is set are dropped.
 */
package common;

public class ForwardingPointCallback
  implements com.google.zxing.ResultPointCallback
{
  private FrameDecoder decoder;
  
  @Override
  public void foundPossibleResultPoint(com.google.zxing.ResultPoint point)
  {
    if (this.decoder != null) {
      this.decoder.foundPossibleResultPoint(point);
    }
  }
  
  public void setDecoder(FrameDecoder decoder)
  {
    this.decoder = decoder;
  }
}
