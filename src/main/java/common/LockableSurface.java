/*
 * A sized surface whose canvas drawing is guarded by a fair ReentrantLock. lockCanvas and
 * unlockCanvas must be paired on one thread, because the lock belongs to the thread that took it.
 */
package common;

import android.graphics.Canvas;
import android.view.Surface;

import java.util.concurrent.locks.ReentrantLock;

public class LockableSurface extends SizedSurface {
    private Canvas canvas;
    // Held from lockCanvas until unlockCanvas posts the canvas
    private ReentrantLock canvasLock = new ReentrantLock(true);

    public LockableSurface(int width, int height) {
        super(width, height);
    }

    /**
     * Flag bit 1 forces the width to 1 and bit 2 forces the height to 1, so the no-argument
     * constructor, which passes 3, makes a 1 by 1 surface.
     */
    public LockableSurface(int width, int heigh, int flags, ConstructorMarker ignored) {
        this((flags & 1) != 0 ? 1 : width, (flags & 2) != 0 ? 1 : heigh);
    }

    public Canvas lockCanvas() {
        // When a canvas is returned the lock stays held and is released by unlockCanvas.
        this.canvasLock.lock();
        Canvas locked = null;
        try {
            Surface surface = getSurface();
            Canvas lockedCanvas;
            if (surface != null) {
                lockedCanvas = surface.lockCanvas(null);
            } else {
                lockedCanvas = null;
            }
            this.canvas = lockedCanvas;
            locked = lockedCanvas;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result means there was no surface or the lock failed, so the lock is released at
        // once.
        if (locked == null) {
            this.canvasLock.unlock();
        }
        return locked;
    }

    public void unlockCanvas() {
        // Acts only after a successful lockCanvas, so extra calls do nothing; onFramePosted runs
        // after the lock is released.
        if (this.canvas != null) {
            Surface surface = getSurface();
            if (surface != null) {
                surface.unlockCanvasAndPost(this.canvas);
            }
            this.canvas = null;
            this.canvasLock.unlock();
            onFramePosted();
        }
    }

    public LockableSurface() {
        this(0, 0, 3, null);
    }
}
