/*
 * Runs a decode loop on a background HandlerThread. start creates the thread and its handler, then
 * asks the preview source for a frame. The listener posts each frame, or each preview error, to
 * that thread only while running is true. The callback decodes the frame, sends success or failure
 * plus candidate points to resultHandler, then requests the next frame, so the loop continues
 * until stop. The constructor, start and stop must be called on the main thread, and stop uses the
 * handler that start creates.
 */
package common;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.List;

public class DecodeWorker
{
  private static final String THREAD_NAME = "DecoderThread";
  private Handler handler;
  private HandlerThread handlerThread;
  /**
   * Runs on the decoder thread; a decode message is handled by decodeFrame, which requests its own
   * next frame, so only previewFailed triggers a request here.
   */
  private final Handler.Callback callback = new Handler.Callback()
  {
    @Override
    public boolean handleMessage(Message message)
    {
      if (message.what == R.id.decode) {
        DecodeWorker.this.decodeFrame((PreviewFrame)message.obj);
      }
      // A failed preview simply asks for the next frame
      while (message.what != R.id.previewFailed) {
        return true;
      }
      DecodeWorker.this.requestFrame();
      return true;
    }
  };
  private Rect bounds;
  private PreviewProvider source;
  private FrameDecoder decoder;
  /**
   * Guards running together with posting to handler, so a frame that arrives during stop cannot be
   * queued after stop has cleared the queue.
   */
  private final Object lock = new Object();
  private final PreviewCallback listener = new PreviewCallback()
  {
    @Override
    public void onPreviewError(Exception exception)
    {
      synchronized (DecodeWorker.this.lock)
      {
        if (DecodeWorker.this.running) {
          DecodeWorker.this.handler.obtainMessage(R.id.previewFailed).sendToTarget();
        }
        return;
      }
    }
    
    @Override
    public void onPreview(PreviewFrame frame)
    {
      synchronized (DecodeWorker.this.lock)
      {
        if (DecodeWorker.this.running) {
          DecodeWorker.this.handler.obtainMessage(R.id.decode, frame).sendToTarget();
        }
        return;
      }
    }
  };
  private Handler resultHandler;
  private boolean running = false;
  
  public DecodeWorker(PreviewProvider source, FrameDecoder decoder, Handler resultHandler)
  {
    ThreadChecks.checkMainThread();
    this.source = source;
    this.decoder = decoder;
    this.resultHandler = resultHandler;
  }
  
  private void decodeFrame(PreviewFrame frame)
  {
    long startTime = System.currentTimeMillis();
    // The crop rect is set before the source is extracted; without bounds, extractDelegate returns
    // null and the frame is reported as decodeFailed.
    frame.setCropRect(this.bounds);
    DecodeSource decodeSource = extractDelegate(frame);
    DecodeResult result;
    if (decodeSource != null) {
      result = this.decoder.decode(decodeSource);
    } else {
      result = null;
    }
    if (result != null)
    {
      long endTime = System.currentTimeMillis();
      Log.d(THREAD_NAME, "Found barcode in " + (endTime - startTime) + " ms");
      if (this.resultHandler != null)
      {
        ScanResult scanResult = new ScanResult(result, frame);
        Message message = Message.obtain(this.resultHandler, R.id.decodeSucceeded, scanResult);
        message.setData(new Bundle());
        message.sendToTarget();
      }
    }
    else if (this.resultHandler != null)
    {
      Message.obtain(this.resultHandler, R.id.decodeFailed).sendToTarget();
    }
    if (this.resultHandler != null)
    {
      // Candidate points are sent after every attempt, success or failure, mapped against the
      // current frame by ScanResult.mapPoints.
      List<CandidatePoint> points = ScanResult.mapPoints(this.decoder.getPossibleResultPoints(), frame);
      Message.obtain(this.resultHandler, R.id.possibleResultPoints, points).sendToTarget();
    }
    // Requesting here keeps the loop going; if stop has run meanwhile, the listener sees running
    // false and drops the frame.
    requestFrame();
  }
  
  private void requestFrame()
  {
    this.source.requestPreview(this.listener);
  }
  
  /**
   * Returns null when no bounds are set, which makes decodeFrame skip the decoder entirely.
   */
  protected DecodeSource extractDelegate(PreviewFrame frame)
  {
    if (this.bounds == null) {
      return null;
    }
    return frame.createSource();
  }
  
  public void setBounds(Rect bounds)
  {
    this.bounds = bounds;
  }
  
  public void setDecoder(FrameDecoder decoder)
  {
    this.decoder = decoder;
  }
  
  public void start()
  {
    ThreadChecks.checkMainThread();
    // The handler must exist before running is set and before the first request, because the
    // listener posts straight to it.
    this.handlerThread = new HandlerThread(THREAD_NAME);
    this.handlerThread.start();
    this.handler = new Handler(this.handlerThread.getLooper(), this.callback);
    this.running = true;
    requestFrame();
  }
  
  public void stop()
  {
    ThreadChecks.checkMainThread();
    synchronized (this.lock)
    {
      this.running = false;
      // Passing null removes every pending decode and previewFailed message before the looper is
      // quit.
      this.handler.removeCallbacksAndMessages(null);
      this.handlerThread.quit();
      return;
    }
  }
}
