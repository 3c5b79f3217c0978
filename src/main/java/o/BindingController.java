/*
 * Holds one TimelineRenderer and forwards progress to it. reset cancels and releases the renderer,
 * while prepare only cancels it.
 */
package o;

import androidx.annotation.NonNull;

public class BindingController {
  private TimelineRenderer service;

  public BindingController(
      @NonNull
          Timeline timeline,
      @NonNull
          TimelineTask.Writer writer
  ) {
    this.service = new TimelineRenderer(timeline, writer);
  }

  public void reset() {
    if (service != null) {
      service.cancel();
      service.release();
    }
  }

  public void onProgress(float progress) {
    if (service != null) {
      service.onProgress(progress);
    }
  }

  public void prepare() {
    if (service != null) {
      service.cancel();
    }
  }
}
