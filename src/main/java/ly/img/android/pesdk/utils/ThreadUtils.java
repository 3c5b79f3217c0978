package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

/**
 * The editor's threads: the main thread, one worker that runs the editor's tasks in order, and the
 * render lock that keeps exports and the preview apart. The OpenGL render thread is not rebuilt:
 * acquiring and releasing it only counts its users.
 */
public final class ThreadUtils {
    public static final Companion Companion = new Companion();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ReentrantLock renderLock = new ReentrantLock(true);
    private static final Worker worker = new Worker();
    private static int glRenderUsers = 0;

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThread(final Function0<?> function) {
        runOnMainThread((Runnable) function::invoke);
    }

    public static void acquireRenderLock() {
        renderLock.lock();
    }

    public static void releaseRenderLock() {
        if (renderLock.isHeldByCurrentThread()) {
            renderLock.unlock();
        }
    }

    public static synchronized void acquireGlRender() {
        glRenderUsers++;
    }

    /** Lets go of the render thread once; more releases than acquisitions are ignored. */
    public static synchronized void saveReleaseGlRender() {
        if (glRenderUsers > 0) {
            glRenderUsers--;
        }
    }

    public static Worker getWorker() {
        return worker;
    }

    /** The static members as Kotlin callers reach them. */
    public static final class Companion {
        private Companion() {
        }

        public void runOnMainThread(Function0<?> function) {
            ThreadUtils.runOnMainThread(function);
        }

        public void runOnMainThread(Runnable runnable) {
            ThreadUtils.runOnMainThread(runnable);
        }

        public Worker getWorker() {
            return worker;
        }

        /**
         * Runs the function on the main thread and gives its result; from another thread it waits
         * until the main thread has run it.
         */
        public Object extraCallbackWithResult(final Function0<?> function) {
            if (isMainThread()) {
                return function.invoke();
            }
            final SyncJob job = new SyncJob();
            mainHandler.post(() -> job.setResult(function.invoke()));
            return job.awaitResult();
        }
    }

    /** The editor's worker: runs its tasks one after another, off the main thread. */
    /**
     * A result that one thread waits for while another computes it: lock() before the worker
     * starts, the worker calls setResult, awaitResult blocks until then.
     */
    public static final class SyncJob {
        private java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        private volatile Object result;

        public void lock() {
            latch = new java.util.concurrent.CountDownLatch(1);
        }

        public void setResult(Object result) {
            this.result = result;
            latch.countDown();
        }

        /** The result; null if the waiting thread is interrupted first. */
        public Object awaitResult() {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "ImglyWorker");
            thread.setDaemon(true);
            return thread;
        });

        public void addTask(WorkerTask task) {
            executor.execute(task);
        }
    }

    /** A task for the worker, named by its id. */
    public abstract static class WorkerTask implements Runnable {
        private final String id;

        public WorkerTask(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void execute() {
            worker.addTask(this);
        }
    }

    /** A runnable for the main thread. */
    public abstract static class ICustomTabsCallback implements Runnable {
    }

    /** A runnable for the main thread. */
    public abstract static class MainThreadRunnable implements Runnable {
    }

    /** A runnable for the main thread. */
    public abstract static class MainRunnable implements Runnable {
    }

    /** A runnable for the main thread. */
    public abstract static class Task implements Runnable {
    }

    /**
     * A job with a thread of its own (an image view's loader): onMessageChannelReady starts it, and
     * a start while it runs makes it run once more when it ends.
     */
    public abstract static class onRelationshipValidationResult implements Runnable {
        private final String name;
        private boolean running;
        private boolean again;

        public onRelationshipValidationResult(String name) {
            this.name = name;
        }

        public void onMessageChannelReady() {
            synchronized (this) {
                if (running) {
                    again = true;
                    return;
                }
                running = true;
            }
            Thread thread = new Thread(() -> {
                boolean more;
                do {
                    run();
                    synchronized (onRelationshipValidationResult.this) {
                        more = again;
                        again = false;
                        running = more;
                    }
                } while (more);
            }, name);
            thread.setDaemon(true);
            thread.start();
        }
    }
}
