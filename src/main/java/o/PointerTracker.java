/*
 * Wraps a MotionEvent and a view matrix to turn touches into gesture values (translation, pinch
 * span change, rotation, scale) plus tap and double-tap flags. A non-primary tracker also holds a
 * primary tracker for the same event under the identity matrix, so raw and mapped coordinates are
 * tracked side by side. Gesture state is static and shared by every tracker: two PointerHistory
 * chains (primary and secondary), the tap flags and the last down time. Results therefore depend
 * on the order in which events are obtained. A history's head keeps the snapshot from the
 * gesture's start and its next keeps the latest one, and computeDiff compares the two. Trackers
 * and TransformDiffs are reused through fixed-size array pools.
 */
package o;

import android.graphics.Matrix;
import android.view.MotionEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PointerTracker implements Poolable {
  private static final PointerTracker[] POOL = new PointerTracker[6];
  private static final Matrix IDENTITY_MATRIX = new Matrix();
  private static long lastTapTime = 0;
  /**
   * Each chain is restarted by recordHistory and read by obtainDiff. Primary trackers use
   * primaryHistory and all others use secondaryHistory.
   */
  @NonNull private static final PointerHistory secondaryHistory = new PointerHistory();
  @NonNull private static final PointerHistory primaryHistory = new PointerHistory();
  private static boolean tapDetected = false;
  private static boolean doubleTapDetected = false;
  private static boolean doubleTapCandidate = false;
  private boolean inPool;
  private PooledMatrix transform;
  private PointerTracker primaryTracker;
  private MotionEvent motionEvent;
  @Nullable private float[] transformedPoint;
  private boolean updated;
  private boolean isPrimary = false;
  private Poolable next = null;

  private PointerTracker(MotionEvent event, Matrix matrix, boolean isPrimary) {
    init(event, matrix, isPrimary);
  }


  public static PointerTracker obtain(MotionEvent event) {
    return obtainPooled(event, IDENTITY_MATRIX, false);
  }
  public static PointerTracker obtain(MotionEvent event, Matrix matrix) {
    return obtainPooled(event, matrix, false);
  }

  /**
   * Visiting a non-null slot always clears it, and only an entry whose inPool is still true is
   * reused. When no entry qualifies, a new tracker is allocated.
   */
  private static PointerTracker obtainPooled(MotionEvent event, Matrix matrix, boolean isPrimary) {
    synchronized (POOL) {
      for (int i = 0; i < POOL.length; i++) {
        PointerTracker obj = POOL[i];
        if (obj != null) {
          POOL[i] = null;
          if (obj.inPool) {
            obj.init(event, matrix, isPrimary);
            return obj;
          }
        }
      }
    }
    return new PointerTracker(event, matrix, isPrimary);
  }

  /**
   * The inPool flag makes recycling idempotent. It also ends the recursion for a primary tracker,
   * whose primaryTracker is itself. If all 6 slots are full, the tracker is simply not pooled. The
   * transform matrix is kept for reuse by the next init.
   */
  @Override public void recycle() {
    if (!inPool) {
      inPool = true;
      if (primaryTracker != null) {
        primaryTracker.recycle();
      }
      synchronized (POOL) {
        for (int i = 0; i < POOL.length; i++) {
          if (POOL[i] == null) {
            POOL[i] = this;
            return;
          }
        }
      }
    }
  }

  private void init(MotionEvent event, Matrix matrix, boolean isPrimary) {
    inPool = false;
    updated = false;
    transformedPoint = null;
    this.isPrimary = isPrimary;
    if (isPrimary) {
      this.primaryTracker = this;
    } else {
      // The nested primary tracker's init runs first. It updates the primary history and the tap
      // flags before this tracker does.
      this.primaryTracker = obtainPooled(event, IDENTITY_MATRIX, true);
    }
    this.motionEvent = event;
    if (transform == null) {
      transform = PooledMatrix.obtain();
    }
    transform.set(matrix);

    // The diff is taken before any record in this call, so it measures against the previous
    // snapshot.
    TransformDiff diff = obtainDiff();
    final long diffMillis = System.currentTimeMillis() - lastTapTime;
    switch (actionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (isPrimary) {
          // A double tap is possible only if the last up was a tap, the pointer span changed by
          // less than 15, and this down comes within 200 ms of the previous down. lastTapTime is
          // set only on downs. For example, down at 0 ms, up at 120 ms (tap), down at 180 ms
          // (candidate), up at 260 ms gives a double tap.
          doubleTapCandidate =
              tapDetected && !doubleTapDetected && diffMillis < 200 && diff.distanceDiff < 15;
        }
        tapDetected = false;
        doubleTapDetected = false;
        // Recording on each down restarts the gesture, so the diff's start is the touch-down
        // position.
        recordHistory();
        lastTapTime = System.currentTimeMillis();
        break;
      // Pointer-index bits are masked off in actionMasked, so ACTION_POINTER_UP does not reach
      // this case.
      case MotionEvent.ACTION_UP:
        if (isPrimary && diffMillis < 200 && diff.distanceDiff < 15) {
          tapDetected = true;
          doubleTapDetected = doubleTapCandidate;
        }
        break;
    }
    diff.recycle();
    // Multi-pointer events zero lastTapTime, which makes diffMillis huge so the next up or down
    // cannot count as a tap.
    if (pointerCount() != 1) {
      lastTapTime = 0;
    }

    // recompute history
    PointerHistory h = isPrimary ? primaryHistory : secondaryHistory;
    // When a finger is added or removed, the history is re-recorded, except on the final up.
    // Recording the head also overwrites next, so the diff restarts at zero for the new pointer
    // set.
    if (h.historySize() != pointerCount() && !isActionUp()) {
      recordHistory();
    }
  }


  @NonNull public TransformDiff obtainDiff() {
    if (isPrimary) {
      return primaryHistory.computeDiff(this);
    } else {
      return secondaryHistory.computeDiff(this);
    }
  }

  public int pointerCount() {
    return motionEvent.getPointerCount();
  }


  /**
   * The given point is mapped through the inverse transform so that it shares the raw coordinate
   * space of the recorded touch points. The inverse is a pooled matrix and is recycled straight
   * away. If init already recorded history for this event, the history is recorded again so that
   * it includes the point.
   */
  public void setTransformedPoint(float x, float y) {
    transformedPoint = new float[] { x, y };
    PooledMatrix transform = this.transform.inverse();
    transform.mapPoints(transformedPoint);
    transform.recycle();
    if (isUpdated()) {
      recordHistory();
    }
  }


  /**
   * True only when this tracker's init or setTransformedPoint recorded history, meaning at a
   * gesture start or a pointer-count change.
   */
  public boolean isUpdated() {
    return updated;
  }


  private void recordHistory() {
    if (isPrimary) {
      PointerHistory.smoothedPrimaryDiff = null;
      primaryHistory.record(this);
      updated = true;
    } else {
      PointerHistory.smoothedDiff = null;
      secondaryHistory.record(this);
      updated = true;
    }
  }


  public PointerTracker primaryTracker() {
    return primaryTracker;
  }

  // The canvas view's names (o.EditorCanvasView): the end and the (re)start of a gesture, the
  // diff since its start and the tracker of the raw screen coordinates
  public boolean isRelease() {
    return isActionUp();
  }

  public boolean isStart() {
    return isUpdated();
  }

  @NonNull public TransformDiff obtainTransformDiff() {
    return obtainDiff();
  }

  public PointerTracker screenEvent() {
    return primaryTracker();
  }


  public boolean hasTransformedPoint() {
    return transformedPoint != null;
  }


  /**
   * The tap flag is static, so a non-primary tracker reports the same value through its primary
   * tracker.
   */
  public boolean isTap() {
    return isPrimary ? tapDetected : primaryTracker.isTap();
  }


  public boolean isDoubleTap() {
    return doubleTapDetected;
  }


  public boolean isActionUp() {
    return actionMasked() == MotionEvent.ACTION_UP;
  }

  /**
   * ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP stay
   * distinct from ACTION_DOWN and ACTION_UP.
   */
  public int actionMasked() {
    return motionEvent.getAction() & MotionEvent.ACTION_MASK;
  }


  public float[] pointerCoords(int pointerIndex) {
    return pointerCoords(pointerIndex, new float[2]);
  }


  /**
   * outCoords needs at least two slots. The raw coordinates are mapped through this tracker's
   * transform and written in place.
   */
  public float[] pointerCoords(int pointerIndex, float[] outCoords) {
    outCoords[0] = motionEvent.getX(pointerIndex);
    outCoords[1] = motionEvent.getY(pointerIndex);
    transform.mapPoints(outCoords);
    return outCoords;
  }


  /**
   * The incoming contents of points are ignored. Slots 0 and 1 receive the mapped average point of
   * the latest snapshot.
   */
  public float[] transformPoints(float[] points) {
    TransformDiff diff = obtainDiff();
    diff.copyCurrentTo(points);
    diff.recycle();
    return points;
  }

  @Override public Poolable getNextPoolable() {
    return next;
  }

  @Override public void setNextPoolable(Poolable next) {
    this.next = next;
  }

  @Override public void onRelease() {
  }


  /**
   * Pooled result of computeDiff. The caller must recycle it, and after recycling another obtain
   * may overwrite its fields.
   */
  public static class TransformDiff implements Poolable {
    private static final TransformDiff[] POOL = new TransformDiff[20];
    /**
     * distance is the mapped pointer span of the latest snapshot. distanceDiff is the signed,
     * mapped change in span since the start. angleDiff is the change in degrees. xDiff and yDiff
     * are the mapped movement of the average point. scale is the ratio of raw spans. focus is a
     * raw point, or NaN when there is none.
     */
    public float distance;
    public float distanceDiff;
    public float angleDiff;
    public float xDiff;
    public float yDiff;
    public float scale;
    public float currentX;
    public float currentY;
    public float startX;
    public float startY;
    public float focusX;
    public float focusY;
    private volatile boolean inPool = false;
    private Poolable next = null;

    private void copyCurrentTo(float[] pointCoords) {
      pointCoords[0] = currentX;
      pointCoords[1] = currentY;
    }

    private TransformDiff init(float headDistance, float distanceDiff, float angleDiff,
        float xPositionDiff, float yPositionDiff, float scale, float currentX, float currentY,
        float startOnPage, float startY, float focusX, float focusY) {
      this.distance = headDistance;
      this.distanceDiff = distanceDiff;
      this.angleDiff = angleDiff;
      this.xDiff = xPositionDiff;
      this.yDiff = yPositionDiff;
      this.scale = scale;
      this.currentX = currentX;
      this.currentY = currentY;
      this.startX = startOnPage;
      this.startY = startY;
      this.focusX = focusX;
      this.focusY = focusY;
      return this;
    }

    /**
     * Works like the tracker pool: visited slots are cleared and only entries flagged inPool are
     * reused, from up to 20 slots.
     */
    private static TransformDiff obtain(float distance, float distanceDiff, float angleDiff,
        float xDiff, float yDiff, float scale, float currentX, float currentY, float startOnPage,
        float startY, float focusX, float focusY) {
      synchronized (POOL) {
        for (int i = 0; i < POOL.length; i++) {
          TransformDiff event = POOL[i];
          if (event != null) {
            POOL[i] = null;
            if (event.inPool) {
              event.inPool = false;
              return event.init(
                  distance, distanceDiff, angleDiff, xDiff, yDiff,
                  scale, currentX, currentY, startOnPage, startY, focusX, focusY);
            }
          }
        }
      }
      return new TransformDiff().init(
          distance, distanceDiff, angleDiff, xDiff, yDiff,
          scale, currentX, currentY, startOnPage, startY, focusX, focusY);
    }

    @Override public void recycle() {
      if (!inPool)  {
        inPool = true;
        synchronized (POOL) {
          for (int i = 0; i < POOL.length; i++) {
            if (POOL[i] == null) {
              POOL[i] = this;
              return;
            }
          }
        }
      }
    }

    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TransformDiff{isRecycled=");
      sb.append(inPool);
      sb.append(", distanceDiff=");
      sb.append(distanceDiff);
      sb.append(", angleDiff=");
      sb.append(angleDiff);
      sb.append(", xDiff=");
      sb.append(xDiff);
      sb.append(", yDiff=");
      sb.append(yDiff);
      sb.append(", scale=");
      sb.append(scale);
      sb.append(", currentX=");
      sb.append(currentX);
      sb.append(", currentY=");
      sb.append(currentY);
      sb.append(", startX=");
      sb.append(startX);
      sb.append(", startY=");
      sb.append(startY);
      sb.append('}');
      return sb.toString();
    }

    @Override public Poolable getNextPoolable() {
      return next;
    }

    @Override public void setNextPoolable(Poolable next) {
      this.next = next;
    }

    @Override public void onRelease() {
    }
  }


  /**
   * A head node holds the gesture's start snapshot and its next node holds the latest one. Both
   * store raw event coordinates; the tracker's matrix is applied only in computeDiff.
   */
  static class PointerHistory {
    static float[] smoothedDiff;
    static float[] smoothedPrimaryDiff;
    private PointerHistory next;
    private boolean transformed = false;
    private float[][] points = new float[1][2];
    private PooledMatrix transform = PooledMatrix.obtain();

    /**
     * A history that holds a transformed point counts as one pointer, whatever its array length.
     */
    int historySize() {
      return transformed ? 1 : points.length;
    }

    /**
     * Main thread only, since this method writes shared static smoothing state without locking.
     */
    @MainThread @NonNull
    TransformDiff computeDiff(@NonNull PointerTracker tracker) {
      // On the first call the end snapshot is created from the current event. Later it is
      // refreshed only while the pointer count still matches, and the tracker's init re-records
      // the history when the count changes.
      PointerHistory endHistory = next;
      if (endHistory == null) {
        endHistory = new PointerHistory();
        endHistory.record(tracker);
        next = endHistory;
      } else {
        if (tracker.pointerCount() == endHistory.historySize()) {
          endHistory.record(tracker);
        }
      }

      transform.set(tracker.transform);
      float[] start = averagePoint();
      float[] end = endHistory.averagePoint();
      // Raw span change, end minus start. mapRadius then scales it into view units, and copySign
      // keeps the pinch direction.
      float distance = endHistory.spanDistance() - spanDistance();

      // startAngle is taken from the latest snapshot and endAngle from the start snapshot.
      // angleDiff is therefore latest minus start, for example 30 minus 10 gives 20 degrees.
      float startAngle = endHistory.spanAngle(transform);
      float endAngle = spanAngle(transform);

      transform.mapPoints(end);
      transform.mapPoints(start);
      distance = Math.copySign(transform.mapRadius(distance), distance);

      // The three values are the mapped latest span, the signed span change, and the scale. For
      // example, spans of 100 and then 150 give a scale of 1.5.
      float[] diffValues = new float[] {
          transform.mapRadius(endHistory.spanDistance()),
          distance,
          endHistory.spanDistance() / spanDistance()
      };

      // Only untransformed histories are smoothed. Each record nulls the static smoothed array, so
      // the first diff after a record is unsmoothed and seeds the average.
      if (!transformed) {
        if (tracker.isPrimary) {
          smoothedPrimaryDiff = smooth(diffValues, smoothedPrimaryDiff);
          diffValues = smoothedPrimaryDiff;
        } else {
          smoothedDiff = smooth(diffValues, smoothedDiff);
          diffValues = smoothedDiff;
        }
      }

      float focusX = Float.NaN;
      float focusY = Float.NaN;

      // The focus is the second raw pointer, or the raw touch point when the snapshot holds a
      // transformed point. With a single entry it stays NaN.
      if (endHistory.points.length > 1) {
        if (endHistory.transformed) {
          focusX = endHistory.points[0][0];
          focusY = endHistory.points[0][1];
        } else {
          focusX = endHistory.points[1][0];
          focusY = endHistory.points[1][1];
        }
      }

      return TransformDiff.obtain(
          diffValues[0], diffValues[1], startAngle - endAngle, end[0] - start[0],
          end[1] - start[1], diffValues[2], end[0], end[1], start[0], start[1],
          focusX, focusY);
    }

    /**
     * Records into next first, so recording on a head resets both start and end to the same event.
     */
    public void record(@NonNull PointerTracker tracker) {
      if (next != null) {
        next.record(tracker);
      }
      // A transformed point always gets two slots. Raw pointer 0 goes in slot 0 and the
      // transformed point in slot 1. Untransformed snapshots get one slot per pointer.
      points = new float[(transformed = tracker.hasTransformedPoint()) ? 2
          : tracker.pointerCount()][];
      int n = Math.min(tracker.pointerCount(), points.length);
      for (int i = 0; i < n; i++) {
        float[] coords = points[i];
        if (coords == null) {
          coords = new float[2];
          points[i] = coords;
        }
        coords[0] = tracker.motionEvent.getX(i);
        coords[1] = tracker.motionEvent.getY(i);
      }
      if (transformed) {
        points[1] = new float[] {
            tracker.transformedPoint[0],
            tracker.transformedPoint[1]
        };
      }
    }

    /**
     * For two points (0,0) and (10,20) the midpoint is (5,10). With three or more pointers only
     * the first pointer is used.
     */
    float[] averagePoint() {
      if (transformed) {
        return new float[] { points[1][0], points[1][1] };
      }
      if (points.length == 2) {
        return new float[] {
            .5f * (points[0][0] + points[1][0]),
            .5f * (points[0][1] + points[1][1])
        };
      }
      return new float[] { points[0][0], points[0][1] };
    }


    /**
     * The result is clamped to at least 1, so the scale ratio never divides by zero. (0,0) and
     * (3,4) give 5, and any other count of entries gives 1.
     */
    public float spanDistance() {
      if (points.length == 2) {
        float[] p0 = points[0];
        float[] p1 = points[1];
        return Math.max(
            (float) Math.sqrt(
                (p0[0] - p1[0]) * (p0[0] - p1[0]) + (p0[1] - p1[1]) * (p0[1] - p1[1])),
            1
        );
      } else {
        return 1;
      }
    }

    /**
     * The angle of the vector from the second point to the first is measured after mapping through
     * the matrix, in degrees from 0 up to 360. Histories without exactly two entries give 0.
     */
    float spanAngle(Matrix matrix) {
      float angle = 0;
      if (points.length == 2) {
        float[] p0 = points[0];
        float[] p1 = points[1];
        float[] points = new float[] { p0[0], p0[1], p1[0], p1[1] };
        matrix.mapPoints(points);
        float dy = points[1] - points[3];
        float dx = points[0] - points[2];
        angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // atan2 returns values from -180 to 180, so -90 becomes 270.
        if (angle < 0) {
          angle += 360;
        }
      }
      return angle;
    }
  }

  /**
   * Exponential smoothing with weight 0.1 that updates the stored array in place. For example, a
   * stored 10 and a new 20 give 11. With no stored array, or one of a different length, the new
   * array itself is returned and becomes the stored one.
   */
  private static float  []smooth(float[] newValues, float[] smoothedValues) {
    if (smoothedValues == null || smoothedValues.length != newValues.length) {
      return newValues;
    }
    for (int i = 0; i < newValues.length; i++) {
      smoothedValues[i] = smoothedValues[i] +
          (.1f * (newValues[i] - smoothedValues[i]));
    }
    return smoothedValues;
  }
}
