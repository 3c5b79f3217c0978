/*
 * Base for a GL render pass whose setup runs lazily on the drawing thread and can be re-armed
 * later. draw first performs any pending start and notifies the registered listeners. It then
 * retries setup through extraCallbackWithResult until that succeeds, runs an optional full-screen
 * draw into renderTarget, and hands off to the subclass's onDraw. needsStart and started are
 * shared between draw and the release listener.
 */
package o;

import android.opengl.GLES20;

import androidx.annotation.CallSuper;
import androidx.annotation.WorkerThread;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRenderPass extends resetSolvingPassFlag {
   private isSimilarDimensionConnection renderTarget;
   private serializeSize sizeHolder;
   private boolean needsStart;
   private boolean started;
   private boolean cancelled;
   private hasFinalValue releaseListener;

   /**
    * Static setters let the anonymous release listener write these private flags.
    */
   public static final void setStarted(BaseRenderPass pass, boolean value) {
      pass.started = value;
   }

   public static final void setNeedsStart(BaseRenderPass pass, boolean value) {
      pass.needsStart = value;
   }

   @Override
   @CallSuper
   public boolean extraCallbackWithResult() {
      // Overrides must call super so that renderTarget and sizeHolder exist before draw uses them.
      this.renderTarget = new isSimilarDimensionConnection(isSimilarDimensionConnection.extraCallbackWithResult, true);
      this.sizeHolder = new serializeSize();
      return true;
   }

   @WorkerThread
   public final boolean draw(setPass pass, getContainerItemSkip skip) {
      Intrinsics.checkNotNullParameter(pass, "");
      this.cancelled = false;
      if (this.needsStart) {
         this.needsStart = false;
         this.started = true;
         // On release or rebind the listener sets both flags back to true, so the next draw
         // repeats the start, notifies listeners again and re-runs setup.
         this.releaseListener = new hasFinalValue() {
            @Override
            protected void onRelease() {
               BaseRenderPass.setNeedsStart(BaseRenderPass.this, true);
               BaseRenderPass.setStarted(BaseRenderPass.this, true);
            }

            @Override
            protected void onRebound() {
               super.onRebound();
               BaseRenderPass.setNeedsStart(BaseRenderPass.this, true);
               BaseRenderPass.setStarted(BaseRenderPass.this, true);
            }
         };
         Iterator iterator = this.IPostMessageService$Default().iterator();

         while(iterator.hasNext()) {
            resetSolvingPassFlag.onNavigationEvent listener = (resetSolvingPassFlag.onNavigationEvent)iterator.next();
            listener.ICustomTabsCallback();
         }
      }

      // Setup stays pending until it succeeds.
      if (this.started) {
         this.started = !this.extraCallbackWithResult();
      }

      if (this.started) {
         // Setup failed again, so nothing is drawn and the next call retries it.
         return false;
      } else {
         isSimilarDimensionConnection target;
         // Runs only when the check with 16 passes and skip is non-null. The target receives
         // sizeHolder, sizeHolder receives skip, the quad is drawn, and the target's extraCallback
         // runs last.
         if (this.ICustomTabsService$Stub$Proxy().extraCallbackWithResult(16) && skip != null) {
            target = this.renderTarget;
            Intrinsics.checkNotNull(target);
            serializeSize size = this.sizeHolder;
            Intrinsics.checkNotNull(size);
            target.ICustomTabsCallback(size);
            size = this.sizeHolder;
            Intrinsics.checkNotNull(size);
            size.extraCallback(skip);
            // Full-screen quad as a triangle strip.
            GLES20.glDrawArrays(5, 0, 4);
            target = this.renderTarget;
            Intrinsics.checkNotNull(target);
            target.extraCallback();
         }

         this.onDraw(pass, skip);
         return !this.cancelled;
      }
   }

   public abstract boolean needsRedraw();

   protected abstract void onDraw(setPass pass, getContainerItemSkip skip);

   protected BaseRenderPass() {
      super(null);
   }
}
