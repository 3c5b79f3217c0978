package common;

public class ForwardingPointCallback
  implements PointCallback
{
  private FrameDecoder decoder;
  
  @Override
  public void onPointFound(CandidatePoint point)
  {
    // Points that arrive before a decoder is set are dropped.
    if (this.decoder != null) {
      this.decoder.foundPossibleResultPoint(point);
    }
  }
  
  public void setDecoder(FrameDecoder decoder)
  {
    this.decoder = decoder;
  }
}
