/*
 * Runs a dedicated looping thread that owns an EGL context. Each pass creates the context if it is
 * absent and notifies GL resources, drains queued resource releases and rebinds, then runs one
 * queued Runnable or idles under a class-wide lock. Other threads hand in work through queueEvent,
 * scheduleRelease and scheduleRebind, and each of these wakes the loop. A lost-context notice
 * makes the next pass tear the context down and rebuild it. When the loop stops, the context is
 * released with terminating set and the thread's EGL state is freed.
 */
package app;

import android.opengl.EGL14;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.WorkerThread;

import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

public final class GLThread extends LoopingThread implements GlContextOwner {
    /**
     * Static and fair, so the runnable-or-idle steps of every GLThread instance run one at a time,
     * in the order they asked for the lock.
     */
    private static ReentrantLock glLock = new ReentrantLock(true);
    private final EglConfigSpec surfaceState = new EglConfigSpec(false, 2);
    private final GlResource.State stateHolder = new GlResource.State();
    private final EglContextSpec eglSpec = new EglContextSpec(2);
    private final WorkQueue<Runnable> runnableQueue = new WorkQueue<>();
    private final WorkQueue<GlResource> releaseQueue = new WorkQueue<>();
    private final WorkQueue<GlResource> reboundQueue = new WorkQueue<>();
    private final EglHelper eglHelper = new EglHelper(surfaceState, eglSpec);
    /**
     * True from a successful eglHelper.start() until releaseEgl runs; it stops the context from
     * being released twice or created twice.
     */
    private boolean hasEglContext;
    /**
     * Consumed at the start of the next runGlStep, which clears it after tearing the context down.
     */
    private boolean contextLost;
    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker(null);

    public GLThread() {
        super("GLThread-" + SystemClock.elapsedRealtime(), null, 2, null);
    }

    @Override
    public GlResource.State getState() {
        return this.stateHolder;
    }

    public final EGLConfig chooseConfig() {
        final EGLConfig config = this.eglHelper.getConfig();
        NullChecks.checkResult(config, "");
        return config;
    }

    @Override
    public EGLContext getEglContext() {
        final EGLContext context = this.eglHelper.getContext();
        NullChecks.checkResult(context, "");
        return context;
    }

    /**
     * A caller on the GL thread itself must not spin-wait, because the loop that drains the queues
     * could never run.
     */
    public boolean needsWait() {
        return !this.isCurrentThread();
    }

    @Override
    public boolean isCurrentThread() {
        return this.isLooperThread();
    }

    @Override
    protected final void finalize() throws Throwable {
        this.quit();
    }

    @WorkerThread
    @Override
    public void loop(final LoopState loopState) {
        try {
            NullChecks.checkParameter(loopState, "");
            // -8 matches Process.THREAD_PRIORITY_URGENT_DISPLAY, a higher priority than the
            // default of 0.
            android.os.Process.setThreadPriority(-8);
            // Starting without a context makes the first runGlStep create one.
            this.hasEglContext = false;
            while (loopState.running) {
                this.runGlStep();
                synchronized (loopState.lock) {
                    // Blocks while paused. Rechecking running lets a quit end the wait, and an
                    // interrupt just loops back to check again.
                    while (loopState.running && loopState.paused) {
                        try {
                            loopState.lock.wait();
                        } catch (InterruptedException ex) {}
                    }
                    final UnitValue unit = UnitValue.INSTANCE;
                }
            }
            // The loop has exited, so resources and the context are released with terminating set.
            // EGL14 thread state is then freed, on API 17 and up only, where EGL14 exists.
            this.releaseEgl(true);
            if (Build.VERSION.SDK_INT >= 17) {
                EGL14.eglReleaseThread();
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked or not, because loop declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resources are notified and pending releases drained before the context is unregistered and
     * destroyed, so they can still free their GL objects.
     */
    private final void releaseEgl(final boolean terminating) {
        if (this.hasEglContext) {
            GlResource.Lifecycle.onContextReleased(this, terminating);
            this.drainReleaseQueue();
            EglContextRegistry.INSTANCE.remove(this.getEglContext());
            this.eglHelper.release();
            this.hasEglContext = false;
        }
    }

    public final void onContextLost() {
        this.contextLost = true;
        Log.e("GlThread", "Context lost notified");
    }

    private final void runGlStep() throws InterruptedException {
        // A lost context is released without terminating, so the block below recreates it in the
        // same pass.
        if (this.contextLost) {
            this.releaseEgl(false);
            this.contextLost = false;
        }
        if (!this.hasEglContext) {
            try {
                // If start throws, hasEglContext stays false and the exception propagates out of
                // loop.
                this.eglHelper.start();
                GlResource.Lifecycle.onContextCreated(this);
            } catch (RuntimeException ex) {
                throw ex;
            }
            this.hasEglContext = true;
        }
        // Releases run before rebinds, and both run before queued work, so a runnable sees
        // resources already updated.
        this.drainReleaseQueue();
        this.drainReboundQueue();
        final ReentrantLock glLock = GLThread.glLock;
        glLock.lock();
        try {
            final Runnable runnable = this.runnableQueue.poll();
            if (runnable != null) {
                runnable.run();
            } else {
                this.onIdle();
            }
            final UnitValue unit = UnitValue.INSTANCE;
        } finally {
            glLock.unlock();
        }
    }

    private final void drainReleaseQueue() {
        while (true) {
            final GlResource resource = this.releaseQueue.poll();
            if (resource == null) {
                break;
            }
            resource.releaseGlContext();
        }
    }

    private final void drainReboundQueue() {
        while (true) {
            final GlResource resource = this.reboundQueue.poll();
            if (resource == null) {
                break;
            }
            resource.reboundGlContext(this);
        }
    }

    @Override
    public void scheduleRebind(final GlResource resource) {
        NullChecks.checkParameter(resource, "");
        this.reboundQueue.add(resource);
        this.wakeUp();
    }

    public void releaseMemory() {
        // Requests a collection, then drains the release queue on the calling thread rather than
        // on the loop.
        System.gc();
        this.drainReleaseQueue();
    }

    @Override
    public void scheduleRelease(final GlResource resource, final boolean waitForRelease) {
        NullChecks.checkParameter(resource, "");
        if (waitForRelease) {
            this.releaseQueue.add(resource);
            this.wakeUp();
            // Busy-waits until the loop has emptied the entire queue, not just this resource. The
            // wait is skipped on the GL thread itself, where it would never end.
            while (this.needsWait() && this.releaseQueue.isNotEmpty()) {}
        } else {
            this.releaseQueue.add(resource);
        }
        this.wakeUp();
    }

    public final void queueEvent(final Runnable runnable) {
        NullChecks.checkParameter(runnable, "");
        this.runnableQueue.add(runnable);
        this.wakeUp();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A marker type whose public constructor accepts and ignores a DefaultArgsMarker.
     */
    public static final class ConstructorMarker
    {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultArgsMarker marker) {
            this();
        }
    }
}
