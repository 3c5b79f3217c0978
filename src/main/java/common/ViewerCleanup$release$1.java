/*
 * Shared single-argument function that accepts a FocalPoint, checks it for null and does nothing
 * else. ViewerCleanup.release installs it as a no-op focal-point listener. Its generic invoke
 * casts the argument and returns Unit.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class ViewerCleanup$release$1 extends getLinearY implements MotionKeyPosition {
   public static final ViewerCleanup$release$1 INSTANCE = new ViewerCleanup$release$1();

   ViewerCleanup$release$1() {
      super(1);
   }

   public final void invoke(FocalPoint focalPoint) {
      Intrinsics.checkParameterIsNotNull(focalPoint, "");
   }

   @Override
   public Object invoke(Object focalPoint) {
      this.invoke((FocalPoint)focalPoint);
      return Unit.INSTANCE;
   }
}
