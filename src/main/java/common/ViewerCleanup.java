/*
 * Releases a viewer in a fixed order. First it replaces the focal-point listener with a no-op,
 * then it detaches the presenter if one is given. Last it stops and releases the controller, and
 * only then calls onReleased.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerCleanup {
   public static final void release(Viewer viewer, ViewerPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(viewer, "");
      FocalPointSource focalPointSource = viewer.getFocalPointSource();
      if (focalPointSource != null) {
         focalPointSource.setFocalPointListener(ViewerCleanup$release$1.INSTANCE);
      }

      if (presenter != null) {
         ViewerPresenters.detach(presenter);
      }

      // The result of getController goes straight in and is null-checked there, so a viewer with
      // no controller makes release throw after the earlier steps have already run.
      releaseController(viewer, viewer.getController());
   }

   public static final void releaseController(Viewer viewer, ViewerController controller) {
      Intrinsics.checkParameterIsNotNull(viewer, "");
      Intrinsics.checkParameterIsNotNull(controller, "");
      controller.stop();
      controller.release();
      viewer.onReleased();
   }
}
