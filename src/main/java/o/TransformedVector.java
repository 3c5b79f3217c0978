/*
 * Keeps a position, a rotation and X and Y radii on both sides of a transformation matrix, source
 * and destination, and converts between them lazily. Each quantity has one VectorProperty or
 * ValueCache per side: a setter stores the value, clears its pending flag and runs onChange, which
 * marks the counterpart pending; the counterpart's getter later recomputes it from this side's raw
 * value through the forward or inverse matrix. updateTransformation installs a matrix, its inverse
 * and the source context size used for relative values. Thread-safe instances run getters and
 * setters under one ReentrantLock; POOL recycles instances.
 */
package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TransformedVector implements Poolable, Releasable {
    /**
     * Shared pool of reusable instances; release hands an instance back to it and finalize passes
     * a collected instance to its reclaim method.
     */
    public static final TransformedVector.Pool POOL = new TransformedVector.Pool(null);
    /**
     * Link slot that the pool reads and writes through getNextInPool and setNextInPool; this class
     * only stores it.
     */
    private Poolable nextInPool;
    /**
     * Chosen at construction and assigned nowhere else in this class; when true, every getter and
     * setter below wraps its work in lock.
     */
    private boolean threadSafe;
    /**
     * Reentrant, so setSource and setDestination can hold it while calling getters and setters
     * that lock it again on the same thread.
     */
    private final ReentrantLock lock;
    /**
     * Source context size, 1.0 by default and after reset; setSource multiplies relative positions
     * by it, and relative radii by the smaller of the two sides.
     */
    private double sourceContextWidth;
    private double sourceContextHeight;
    /**
     * Forward matrix from source values to destination values; inverseTransformation maps back and
     * is refilled from this one by applyTransformation.
     */
    private final TransformMatrix transformation;
    private final TransformMatrix inverseTransformation;
    /**
     * One property per side for each scalar; a setter on one side marks the other pending, and a
     * getter on the pending side recomputes it from the other side's raw value.
     */
    private VectorProperty sourceRotation;
    private VectorProperty destinationRotation;
    private VectorProperty sourceRadiusX;
    private VectorProperty destinationRadiusX;
    private VectorProperty sourceRadiusY;
    private VectorProperty destinationRadiusY;
    /**
     * Position caches hold a float[2] that is refilled in place when recomputed; the setters below
     * write its elements directly.
     */
    private ValueCache<? super TransformedVector, float[]> sourcePosition;
    private ValueCache<? super TransformedVector, float[]> destinationPosition;
    /**
     * Aliases of the caches and properties above, assigned once in the constructor; getters and
     * setters go through these while reset and applyTransformation use the originals, which are
     * the same objects.
     */
    private final ValueCache sourcePositionDelegate;
    private final ValueCache destinationPositionDelegate;
    private final VectorProperty sourceRotationDelegate;
    private final VectorProperty destinationRotationDelegate;
    private final VectorProperty sourceRadiusXDelegate;
    private final VectorProperty destinationRadiusXDelegate;
    private final VectorProperty sourceRadiusYDelegate;
    private final VectorProperty destinationRadiusYDelegate;
    private final float[] pointBuffer;
    private final float[] mappedPointBuffer;

    /**
     * Builds both sides with zero values, all pending, and wires each value's onChange to
     * invalidate its counterpart, so the first read of either side recomputes it from the other.
     */
    public TransformedVector(boolean threadSafe) {
        this.threadSafe = threadSafe;
        lock = new ReentrantLock();
        sourceContextWidth = 1.0;
        sourceContextHeight = 1.0;
        // Both matrices come from TransformMatrix.obtain and are final fields; reset, set and
        // invert change them in place instead of replacing them.
        transformation = TransformMatrix.obtain();
        inverseTransformation = TransformMatrix.obtain();
        // Every value is kept on both sides of the transformation; changing one side marks the other as pending.
        final class InvalidateDestinationRotation extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.destinationRotationOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateDestinationRotation() {
                super(0);
            }
        }
        // Setting the source rotation runs InvalidateDestinationRotation, so the next
        // getDestinationRotation maps the new value forward.
        sourceRotation = new SourceRotation(this, 0.0F, new InvalidateDestinationRotation());
        final class InvalidateSourceRotation extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.sourceRotationOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateSourceRotation() {
                super(0);
            }
        }
        // The destination rotation mirrors this: its onChange marks the source rotation pending
        // for recomputation through the inverse matrix.
        destinationRotation = new DestinationRotation(this, 0.0F, new InvalidateSourceRotation());
        final class InvalidateDestinationRadiusX extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.destinationRadiusXOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateDestinationRadiusX() {
                super(0);
            }
        }
        // The X and Y radius properties follow the same pairing, each side invalidating its
        // counterpart when written.
        sourceRadiusX = new SourceRadiusX(this, 0.0F, new InvalidateDestinationRadiusX());
        final class InvalidateSourceRadiusX extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.sourceRadiusXOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateSourceRadiusX() {
                super(0);
            }
        }
        destinationRadiusX = new DestinationRadiusX(this, 0.0F, new InvalidateSourceRadiusX());
        final class InvalidateDestinationRadiusY extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.destinationRadiusYOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateDestinationRadiusY() {
                super(0);
            }
        }
        sourceRadiusY = new SourceRadiusY(this, 0.0F, new InvalidateDestinationRadiusY());
        final class InvalidateSourceRadiusY extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.sourceRadiusYOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateSourceRadiusY() {
                super(0);
            }
        }
        destinationRadiusY = new DestinationRadiusY(this, 0.0F, new InvalidateSourceRadiusY());
        // Initial source position buffer; the cache keeps returning this same array because
        // ComputeSourcePosition refills and returns the array it is given.
        float[] sourcePoint = {0.0F, 0.0F};
        final class InvalidateDestinationPosition extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.destinationPositionOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateDestinationPosition() {
                super(0);
            }
        }
        InvalidateDestinationPosition invalidateDestinationPosition = new InvalidateDestinationPosition();
        // The source position is the destination position mapped through the inverse transformation.
        final class ComputeSourcePosition extends FunctionBase<float[]> implements Mapper<float[], float[]> {
            @Override
            public float[] invoke(float[] points) {
                // The raw destination array is read without refreshing it, so a destination that
                // is itself pending contributes whatever values it currently stores.
                ArrayUtils.copyInto$default((float[]) TransformedVector.destinationPositionOf(TransformedVector.this)
                        .getValue(), points, 0, 0, 0, 14, null);
                // Mapping is applied to points, the cache's own array, which is then returned and
                // stored back, so no new array is allocated per recompute.
                TransformedVector.inverseTransformationOf(TransformedVector.this).mapPoints(points);
                return points;
            }

            ComputeSourcePosition() {
                super(1);
            }
        }
        ComputeSourcePosition computeSourcePosition = new ComputeSourcePosition();
        // The source cache recomputes through ComputeSourcePosition when pending and, when
        // written, invalidates the destination position.
        sourcePosition = new ValueCache<>(sourcePoint, computeSourcePosition, invalidateDestinationPosition);
        float[] destinationPoint = {0.0F, 0.0F};
        final class InvalidateSourcePosition extends FunctionBase implements Producer<UnitValue> {
            @Override
            public UnitValue invoke() {
                TransformedVector.sourcePositionOf(TransformedVector.this).setPending(true);
                return UnitValue.INSTANCE;
            }

            InvalidateSourcePosition() {
                super(0);
            }
        }
        InvalidateSourcePosition invalidateSourcePosition = new InvalidateSourcePosition();
        // The destination position is the source position mapped through the transformation.
        final class ComputeDestinationPosition extends FunctionBase<float[]> implements Mapper<float[], float[]> {
            @Override
            public float[] invoke(float[] points) {
                ArrayUtils.copyInto$default((float[]) TransformedVector.sourcePositionOf(TransformedVector.this)
                        .getValue(), points, 0, 0, 0, 14, null);
                TransformedVector.transformationOf(TransformedVector.this).mapPoints(points);
                return points;
            }

            ComputeDestinationPosition() {
                super(1);
            }
        }
        ComputeDestinationPosition computeDestinationPosition = new ComputeDestinationPosition();
        // The destination cache mirrors the source one: forward mapping on a pending read, source
        // invalidation on a write.
        destinationPosition = new ValueCache<>(destinationPoint, computeDestinationPosition, invalidateSourcePosition);
        sourcePositionDelegate = sourcePosition;
        destinationPositionDelegate = destinationPosition;
        sourceRotationDelegate = sourceRotation;
        destinationRotationDelegate = destinationRotation;
        sourceRadiusXDelegate = sourceRadiusX;
        destinationRadiusXDelegate = destinationRadiusX;
        sourceRadiusYDelegate = sourceRadiusY;
        destinationRadiusYDelegate = destinationRadiusY;
        pointBuffer = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        mappedPointBuffer = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    }

    /**
     * Static accessors let the property subclasses and the local classes above reach these private
     * fields; each returns the field as is.
     */
    public static final VectorProperty destinationRadiusYOf(TransformedVector vector) {
        return vector.destinationRadiusY;
    }

    public static final ValueCache sourcePositionOf(TransformedVector vector) {
        return vector.sourcePosition;
    }

    public static final VectorProperty sourceRotationOf(TransformedVector vector) {
        return vector.sourceRotation;
    }

    public static final VectorProperty sourceRadiusXOf(TransformedVector vector) {
        return vector.sourceRadiusX;
    }

    public static final TransformMatrix inverseTransformationOf(TransformedVector vector) {
        return vector.inverseTransformation;
    }

    public static final ValueCache destinationPositionOf(TransformedVector vector) {
        return vector.destinationPosition;
    }

    public static final TransformMatrix transformationOf(TransformedVector vector) {
        return vector.transformation;
    }

    public static final VectorProperty destinationRotationOf(TransformedVector vector) {
        return vector.destinationRotation;
    }

    public static final VectorProperty destinationRadiusXOf(TransformedVector vector) {
        return vector.destinationRadiusX;
    }

    public static final VectorProperty sourceRadiusYOf(TransformedVector vector) {
        return vector.sourceRadiusY;
    }

    /**
     * Exposes the lock so every locked method here acquires the same instance; the field is final,
     * so it is never swapped.
     */
    public static final ReentrantLock lockOf(TransformedVector vector) {
        return vector.lock;
    }

    /**
     * Recycling is delegated to Poolable.DefaultImpls.recycle.
     */
    @Override
    public void recycle() {
        Poolable.DefaultImpls.recycle(this);
    }

    /**
     * Bit 1 of mask forces threadSafe to false whatever the flag says, so mask 1 builds a
     * non-thread-safe instance; marker is not used.
     */
    public TransformedVector(boolean threadSafe, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? false : threadSafe);
    }

    /**
     * Fixed for the life of the instance, since threadSafe is written only in the constructor.
     */
    public final boolean isThreadSafe() {
        return threadSafe;
    }

    @Override
    public void setNextInPool(Poolable next) {
        nextInPool = next;
    }

    @Override
    public Poolable getNextInPool() {
        return nextInPool;
    }

    /**
     * Smaller side of the source context: with a 200 by 100 context it is 100, so a relative
     * radius of 0.1 becomes 10.
     */
    private final double minScale() {
        return Math.min(sourceContextWidth, sourceContextHeight);
    }

    /**
     * Returns the larger of the X and Y source radii, skipping a non-finite component: X NaN and Y
     * 4 gives 4, X 3 and Y infinite gives 3; if both are non-finite the Y value is returned.
     */
    public final float getSourceRadius() {
        float radiusX = getSourceRadiusX();
        float radius;
        if (Float.isInfinite(radiusX) || Float.isNaN(radiusX)) {
            radius = getSourceRadiusY();
        } else {
            float radiusY = getSourceRadiusY();
            radius = (Float.isInfinite(radiusY) || Float.isNaN(radiusY))
                    ? getSourceRadiusX() : Math.max(getSourceRadiusX(), getSourceRadiusY());
        }
        return radius;
    }

    // Sets the larger radius component and keeps the ratio between both components.
    public final void setSourceRadius(float radius) {
        // The ratio is X over Y read through the getters, so pending values are refreshed first; a
        // zero or NaN Y makes it non-finite, and it is then replaced by 1.
        float ratio = getSourceRadiusX() / getSourceRadiusY();
        if (Float.isInfinite(ratio) || Float.isNaN(ratio)) {
            ratio = 1.0F;
        }
        // Example: X 20 and Y 10 give ratio 2, so setSourceRadius(30) sets X 30 and Y 15; X 5 and
        // Y 10 give ratio 0.5 and set X 15, Y 30. Each setter marks the matching destination
        // radius pending.
        if (getSourceRadiusX() >= getSourceRadiusY()) {
            setSourceRadiusX(radius);
            setSourceRadiusY(radius / ratio);
        } else {
            setSourceRadiusX(ratio * radius);
            setSourceRadiusY(radius);
        }
    }

    /**
     * Same rule as getSourceRadius applied to the destination radii, which are refreshed from the
     * source side first when pending.
     */
    public final float getDestinationRadius() {
        float radiusX = getDestinationRadiusX();
        float radius;
        if (Float.isInfinite(radiusX) || Float.isNaN(radiusX)) {
            radius = getDestinationRadiusY();
        } else {
            float radiusY = getDestinationRadiusY();
            radius = (Float.isInfinite(radiusY) || Float.isNaN(radiusY))
                    ? getDestinationRadiusX() : Math.max(getDestinationRadiusX(), getDestinationRadiusY());
        }
        return radius;
    }

    // Sets the larger radius component and keeps the ratio between both components.
    public final void setDestinationRadius(float radius) {
        // Same ratio logic as setSourceRadius; with X 0 and Y 0 the ratio becomes 1, X is not
        // smaller than Y, and both radii are set to the given value.
        float ratio = getDestinationRadiusX() / getDestinationRadiusY();
        if (Float.isInfinite(ratio) || Float.isNaN(ratio)) {
            ratio = 1.0F;
        }
        if (getDestinationRadiusX() >= getDestinationRadiusY()) {
            setDestinationRadiusX(radius);
            setDestinationRadiusY(radius / ratio);
        } else {
            setDestinationRadiusX(ratio * radius);
            setDestinationRadiusY(radius);
        }
    }

    /**
     * Divides the absolute larger radius by the smaller context side: 10 over min(200, 100) gives
     * 0.1, undoing the scaling setSource applies.
     */
    public final double getRelativeSourceRadius() {
        return getSourceRadius() / minScale();
    }

    /**
     * Divides x by the context width after refreshing a pending source position; a zero width
     * yields an infinite or NaN result.
     */
    public final double getRelativeSourceX() {
        return getSourcePositionRaw()[0] / sourceContextWidth;
    }

    public final double getRelativeSourceY() {
        return getSourcePositionRaw()[1] / sourceContextHeight;
    }

    /**
     * Absolute coordinates read from the refreshed cache arrays, index 0 for x and index 1 for y.
     */
    public final float getSourceX() {
        return getSourcePositionRaw()[0];
    }

    public final float getSourceY() {
        return getSourcePositionRaw()[1];
    }

    public final float getDestinationX() {
        return getDestinationPositionRaw()[0];
    }

    public final float getDestinationY() {
        return getDestinationPositionRaw()[1];
    }

    /**
     * Hands this instance back to the shared POOL.
     */
    @Override
    public void release() {
        POOL.release(this);
    }

    /**
     * Resets both matrices and the context size, then marks every value pending on both sides; the
     * stored numbers stay in place and are what the next getter recomputes from.
     */
    @Override
    public void reset() {
        inverseTransformation.reset();
        transformation.reset();
        sourceContextWidth = 1.0;
        sourceContextHeight = 1.0;
        sourceRadiusX.setPending(true);
        sourceRadiusY.setPending(true);
        sourcePosition.setPending(true);
        sourceRotation.setPending(true);
        destinationRadiusX.setPending(true);
        destinationRadiusY.setPending(true);
        destinationPosition.setPending(true);
        destinationRotation.setPending(true);
    }

    /**
     * Passes NaN as radiusY, so a finite radius goes through setSourceRadius and keeps the current
     * X to Y ratio.
     */
    public void setSource(double x, double y, double radius, float rotation) {
        setSource(x, y, radius, Double.NaN, rotation);
    }

    // Position and radius are relative to the source context size; non-finite arguments are left unchanged.
    public void setSource(double x, double y, double radiusX, double radiusY, float rotation) {
        // Both branches run the same steps; the locked one keeps other locked methods of this
        // instance from interleaving with the update.
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                // Radius cases: only X finite sets the larger radius keeping the ratio, only Y
                // finite does the same with Y, both finite set each component, neither leaves the
                // radii alone. Example: context 200 by 100, radiusX 0.1 and radiusY NaN call
                // setSourceRadius(10).
                if (!Double.isInfinite(radiusX) && !Double.isNaN(radiusX)
                        && (Double.isInfinite(radiusY) || Double.isNaN(radiusY))) {
                    setSourceRadius((float) (radiusX * minScale()));
                } else if ((Double.isInfinite(radiusX) || Double.isNaN(radiusX))
                        && !Double.isInfinite(radiusY) && !Double.isNaN(radiusY)) {
                    setSourceRadius((float) (radiusY * minScale()));
                } else if (!Double.isInfinite(radiusX) && !Double.isNaN(radiusX)
                        && !Double.isInfinite(radiusY) && !Double.isNaN(radiusY)) {
                    setSourceRadiusX((float) (radiusX * minScale()));
                    setSourceRadiusY((float) (radiusY * minScale()));
                }
                // Rotation is stored as given, with no context scaling.
                if (!Float.isInfinite(rotation) && !Float.isNaN(rotation)) {
                    setSourceRotation(rotation);
                }
                if (!Double.isInfinite(x) && !Double.isNaN(x)) {
                    // Relative x times width: x 0.5 with width 200 stores 100 in the cache array
                    // directly.
                    this.sourcePosition.getValue()[0] = (float) (x * sourceContextWidth);
                    ValueCache<? super TransformedVector, float[]> cache = this.sourcePosition;
                    // Pending is cleared so this side counts as current, then onChange marks the
                    // destination position pending; x and y each fire it, so a call with both runs
                    // it twice.
                    cache.setPending(false);
                    cache.getOnChange().invoke();
                }
                if (!Double.isInfinite(y) && !Double.isNaN(y)) {
                    this.sourcePosition.getValue()[1] = (float) (y * sourceContextHeight);
                    ValueCache<? super TransformedVector, float[]> cache = this.sourcePosition;
                    cache.setPending(false);
                    cache.getOnChange().invoke();
                }
            } finally {
                lock.unlock();
            }
        } else {
            // Unlocked copy of the steps above, used when isThreadSafe is false.
            if (!Double.isInfinite(radiusX) && !Double.isNaN(radiusX)
                    && (Double.isInfinite(radiusY) || Double.isNaN(radiusY))) {
                setSourceRadius((float) (radiusX * minScale()));
            } else if ((Double.isInfinite(radiusX) || Double.isNaN(radiusX))
                    && !Double.isInfinite(radiusY) && !Double.isNaN(radiusY)) {
                setSourceRadius((float) (radiusY * minScale()));
            } else if (!Double.isInfinite(radiusX) && !Double.isNaN(radiusX)
                    && !Double.isInfinite(radiusY) && !Double.isNaN(radiusY)) {
                setSourceRadiusX((float) (radiusX * minScale()));
                setSourceRadiusY((float) (radiusY * minScale()));
            }
            if (!Float.isInfinite(rotation) && !Float.isNaN(rotation)) {
                setSourceRotation(rotation);
            }
            if (!Double.isInfinite(x) && !Double.isNaN(x)) {
                this.sourcePosition.getValue()[0] = (float) (x * sourceContextWidth);
                ValueCache<? super TransformedVector, float[]> cache = this.sourcePosition;
                cache.setPending(false);
                cache.getOnChange().invoke();
            }
            if (!Double.isInfinite(y) && !Double.isNaN(y)) {
                this.sourcePosition.getValue()[1] = (float) (y * sourceContextHeight);
                ValueCache<? super TransformedVector, float[]> cache = this.sourcePosition;
                cache.setPending(false);
                cache.getOnChange().invoke();
            }
        }
    }

    /**
     * Each set bit of mask replaces one argument with NaN, which setDestination treats as leave
     * unchanged: 1 for x, 2 for y, 4 for radius, 8 for rotation. Example: mask 5 passes NaN for x
     * and radius.
     */
    public static void setDestination$default(TransformedVector vector, float x, float y, float radius,
            float rotation, int mask, Object marker) {
        // A non-null marker is rejected with UnsupportedOperationException before anything is
        // changed.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDestination");
        }
        vector.setDestination((mask & 1) != 0 ? Float.NaN : x, (mask & 2) != 0 ? Float.NaN : y,
                (mask & 4) != 0 ? Float.NaN : radius, (mask & 8) != 0 ? Float.NaN : rotation);
    }

    /**
     * NaN radiusY routes a finite radius through setDestinationRadius, keeping the current X to Y
     * ratio.
     */
    public void setDestination(float x, float y, float radius, float rotation) {
        setDestination(x, y, radius, Float.NaN, rotation);
    }

    // Non-finite arguments are left unchanged.
    public void setDestination(float x, float y, float radiusX, float radiusY, float rotation) {
        // Unlike setSource, destination values are absolute, so nothing here is scaled by the
        // context size.
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (!Float.isInfinite(radiusX) && !Float.isNaN(radiusX)
                        && (Float.isInfinite(radiusY) || Float.isNaN(radiusY))) {
                    setDestinationRadius(radiusX);
                } else if ((Float.isInfinite(radiusX) || Float.isNaN(radiusX))
                        && !Float.isInfinite(radiusY) && !Float.isNaN(radiusY)) {
                    setDestinationRadius(radiusY);
                } else if (!Float.isInfinite(radiusX) && !Float.isNaN(radiusX)
                        && !Float.isInfinite(radiusY) && !Float.isNaN(radiusY)) {
                    setDestinationRadiusX(radiusX);
                    setDestinationRadiusY(radiusY);
                }
                if (!Float.isInfinite(rotation) && !Float.isNaN(rotation)) {
                    setDestinationRotation(rotation);
                }
                // Both coordinates are written before onChange runs, so the source position is
                // invalidated once per call however many coordinates changed, and not at all when
                // x and y are both non-finite.
                boolean positionChanged = false;
                if (!Float.isInfinite(x) && !Float.isNaN(x)) {
                    destinationPosition.getValue()[0] = x;
                    positionChanged = true;
                }
                if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                    destinationPosition.getValue()[1] = y;
                    positionChanged = true;
                }
                if (positionChanged) {
                    ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
                    cache.setPending(false);
                    cache.getOnChange().invoke();
                }
            } finally {
                lock.unlock();
            }
        } else {
            if (!Float.isInfinite(radiusX) && !Float.isNaN(radiusX)
                    && (Float.isInfinite(radiusY) || Float.isNaN(radiusY))) {
                setDestinationRadius(radiusX);
            } else if ((Float.isInfinite(radiusX) || Float.isNaN(radiusX))
                    && !Float.isInfinite(radiusY) && !Float.isNaN(radiusY)) {
                setDestinationRadius(radiusY);
            } else if (!Float.isInfinite(radiusX) && !Float.isNaN(radiusX)
                    && !Float.isInfinite(radiusY) && !Float.isNaN(radiusY)) {
                setDestinationRadiusX(radiusX);
                setDestinationRadiusY(radiusY);
            }
            if (!Float.isInfinite(rotation) && !Float.isNaN(rotation)) {
                setDestinationRotation(rotation);
            }
            boolean positionChanged = false;
            if (!Float.isInfinite(x) && !Float.isNaN(x)) {
                destinationPosition.getValue()[0] = x;
                positionChanged = true;
            }
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                destinationPosition.getValue()[1] = y;
                positionChanged = true;
            }
            if (positionChanged) {
                ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
                cache.setPending(false);
                cache.getOnChange().invoke();
            }
        }
    }

    /**
     * Writes both coordinates with no finiteness check, so NaN is stored as given, then
     * invalidates the source position once.
     */
    public void setDestinationPosition(float x, float y) {
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                destinationPosition.getValue()[0] = x;
                destinationPosition.getValue()[1] = y;
                ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
                cache.setPending(false);
                cache.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            destinationPosition.getValue()[0] = x;
            destinationPosition.getValue()[1] = y;
            ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
            cache.setPending(false);
            cache.getOnChange().invoke();
        }
    }

    public void offsetDestination(float dx, float dy) {
        // These reads refresh a pending destination position, under the same lock as the write,
        // before the offset is written. A NaN offset is stored as NaN.
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                float x = getDestinationX();
                float y = getDestinationY();
                // Example: destination x 10 and dx 5 store 15; the source position is then marked
                // pending.
                destinationPosition.getValue()[0] = x + dx;
                destinationPosition.getValue()[1] = y + dy;
                ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
                cache.setPending(false);
                cache.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            float x = getDestinationX();
            float y = getDestinationY();
            destinationPosition.getValue()[0] = x + dx;
            destinationPosition.getValue()[1] = y + dy;
            ValueCache<? super TransformedVector, float[]> cache = destinationPosition;
            cache.setPending(false);
            cache.getOnChange().invoke();
        }
    }

    /**
     * Int sizes are widened to double and passed on unchanged.
     */
    public void updateTransformation(TransformMatrix matrix, int width, int height) {
        updateTransformation(matrix, (double) width, (double) height);
    }

    public static void updateTransformation$default(TransformedVector vector, TransformMatrix matrix, double width,
            double height, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateTransformation");
        }
        // Bits of mask pick defaults: 1 a null matrix, which resets the transformation, 2 a width
        // of 1.0, 4 a height of 1.0. Example: mask 6 keeps the matrix and uses a 1.0 by 1.0
        // context.
        vector.updateTransformation((mask & 1) != 0 ? null : matrix, (mask & 2) != 0 ? 1.0 : width,
                (mask & 4) != 0 ? 1.0 : height);
    }

    /**
     * Runs applyTransformation under the lock in thread-safe mode, otherwise directly.
     */
    public void updateTransformation(TransformMatrix matrix, double width, double height) {
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                applyTransformation(matrix, width, height);
            } finally {
                lock.unlock();
            }
        } else {
            applyTransformation(matrix, width, height);
        }
    }

    // Values last set on the source side stay; their destination counterparts get recomputed, and vice versa.
    private final void applyTransformation(TransformMatrix matrix, double width, double height) {
        // Context size is stored as given, with no check for zero or non-finite values.
        sourceContextWidth = width;
        sourceContextHeight = height;
        if (matrix == null) {
            transformation.reset();
        } else {
            transformation.set(matrix);
        }
        // The inverse is refilled from the new forward matrix on every call, so the two matrices
        // stay paired.
        transformation.invert(inverseTransformation);
        // Each destination becomes pending exactly when its source is not. After reset both sides
        // are pending, so these lines make the destination values current and the sources get
        // recomputed through the new inverse.
        destinationRadiusX.setPending(!sourceRadiusX.isPending());
        destinationRadiusY.setPending(!sourceRadiusY.isPending());
        destinationPosition.setPending(!sourcePosition.isPending());
        destinationRotation.setPending(!sourceRotation.isPending());
    }

    /**
     * Builds the text through the getters, so printing can trigger recomputation of pending values
     * and, in thread-safe mode, take the lock.
     */
    @Override
    public String toString() {
        return "TransformedVector(sourceContextWidth=" + sourceContextWidth + ", sourceContextHeight=" + sourceContextHeight
                + ", transformation=" + transformation + ", sourceRotationRaw=" + getSourceRotation()
                + ", destinationRotationRaw=" + getDestinationRotation() + ", sourceRadiusRaw="
                + getSourceRadius() + ", destinationRadiusRaw=" + getDestinationRadius() + ", sourcePositionRaw="
                + getSourcePositionRaw() + ", destinationPositionRaw=" + getDestinationPositionRaw() + ")";
    }

    /**
     * When the garbage collector finalizes an instance, it is passed to POOL.reclaim.
     */
    @Override
    protected final void finalize() {
        POOL.reclaim(this);
    }

    /**
     * Lazy read of the destination position: if pending, the flag is cleared and the cache's
     * transform refills its array from the raw source array through the forward matrix. The
     * returned array is the cache's own, not a copy.
     */
    private final float[] getDestinationPositionRaw() {
        ValueCache cache = destinationPositionDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                // Only the check and the recompute are inside the lock; the array is fetched after
                // unlocking.
                if (cache.isPending()) {
                    cache.setPending(false);
                    cache.setValue(cache.getTransform().invoke(cache.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (cache.isPending()) {
            cache.setPending(false);
            cache.setValue(cache.getTransform().invoke(cache.getValue()));
        }
        return (float[]) cache.getValue();
    }

    /**
     * Mirror of getDestinationPositionRaw for the source side, mapping the raw destination array
     * through the inverse matrix.
     */
    private final float[] getSourcePositionRaw() {
        ValueCache cache = sourcePositionDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (cache.isPending()) {
                    cache.setPending(false);
                    cache.setValue(cache.getTransform().invoke(cache.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (cache.isPending()) {
            cache.setPending(false);
            cache.setValue(cache.getTransform().invoke(cache.getValue()));
        }
        return (float[]) cache.getValue();
    }

    /**
     * Lazy scalar read shared by this and the five getters below: a pending property clears its
     * flag and stores what compute returns, the counterpart's raw value mapped through the
     * matching matrix; otherwise the stored value is returned.
     */
    public final float getDestinationRadiusY() {
        VectorProperty property = destinationRadiusYDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                // Pending is cleared before the recompute; compute reads only the counterpart's
                // raw value, so no other getter runs during it.
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Same pattern; a pending value is derived from the raw destination rotation through the
     * inverse matrix.
     */
    public final float getSourceRotation() {
        VectorProperty property = sourceRotationDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Same pattern; a pending value is derived from the raw destination X radius through the
     * inverse matrix.
     */
    public final float getSourceRadiusX() {
        VectorProperty property = sourceRadiusXDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Same pattern; a pending value is derived from the raw source X radius through the forward
     * matrix.
     */
    public final float getDestinationRadiusX() {
        VectorProperty property = destinationRadiusXDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Same pattern; a pending value is derived from the raw source rotation through the forward
     * matrix.
     */
    public final float getDestinationRotation() {
        VectorProperty property = destinationRotationDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Same pattern; a pending value is derived from the raw destination Y radius through the
     * inverse matrix.
     */
    public final float getSourceRadiusY() {
        VectorProperty property = sourceRadiusYDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                if (property.isPending()) {
                    property.setPending(false);
                    property.setValue(property.compute(property.getValue()));
                }
            } finally {
                lock.unlock();
            }
        } else if (property.isPending()) {
            property.setPending(false);
            property.setValue(property.compute(property.getValue()));
        }
        return property.getValue();
    }

    /**
     * Setter pattern shared by this and the five setters below: store the value, clear pending so
     * this side counts as current, then run onChange to mark the counterpart pending.
     */
    public final void setSourceRotation(float rotation) {
        VectorProperty property = sourceRotationDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(rotation);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(rotation);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * onChange here marks the source rotation pending.
     */
    public final void setDestinationRotation(float rotation) {
        VectorProperty property = destinationRotationDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(rotation);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(rotation);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * onChange here marks the destination X radius pending.
     */
    public final void setSourceRadiusX(float radius) {
        VectorProperty property = sourceRadiusXDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(radius);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(radius);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * onChange here marks the source X radius pending.
     */
    public final void setDestinationRadiusX(float radius) {
        VectorProperty property = destinationRadiusXDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(radius);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(radius);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * onChange here marks the destination Y radius pending.
     */
    public final void setSourceRadiusY(float radius) {
        VectorProperty property = sourceRadiusYDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(radius);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(radius);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * onChange here marks the source Y radius pending.
     */
    public final void setDestinationRadiusY(float radius) {
        VectorProperty property = destinationRadiusYDelegate;
        if (isThreadSafe()) {
            Lock lock = lockOf(this);
            lock.lock();
            try {
                property.setValue(radius);
                property.setPending(false);
                property.getOnChange().invoke();
            } finally {
                lock.unlock();
            }
        } else {
            property.setValue(radius);
            property.setPending(false);
            property.getOnChange().invoke();
        }
    }

    /**
     * Uses mask 1, giving a non-thread-safe instance.
     */
    public TransformedVector() {
        this(false, 1, null);
    }

    /**
     * Pool typed for TransformedVector; its private constructor passes DefaultFactory.INSTANCE, so
     * entries it creates are not thread-safe.
     */
    public static final class Pool extends ObjectPool {
        private Pool() {
            super(1000, DefaultFactory.INSTANCE);
        }

        /**
         * Public entry used to build POOL; marker is ignored.
         */
        public Pool(ConstructorMarker marker) {
            this();
        }

        /**
         * Narrows the acquired object to TransformedVector; any other type returned by the base
         * pool would fail this cast with ClassCastException.
         */
        @Override
        public TransformedVector acquire() {
            return (TransformedVector) super.acquire();
        }
    }

    // A value that is recomputed from its counterpart on the other side of the transformation while pending.
    protected abstract class VectorProperty {
        /**
         * value holds the last stored or computed number; pending means the outer getters must
         * recompute it from the other side before returning it.
         */
        private float value;
        private Producer<UnitValue> onChange;
        private boolean pending;

        /**
         * Inner class, so subclasses are built with owner.super(...); a new property starts
         * pending.
         */
        public VectorProperty(float value, Producer<UnitValue> onChange) {
            this.value = value;
            this.onChange = onChange;
            pending = true;
        }

        public final void setValue(float value) {
            this.value = value;
        }

        public final float getValue() {
            return value;
        }

        public final Producer<UnitValue> getOnChange() {
            return onChange;
        }

        public final void setPending(boolean pending) {
            this.pending = pending;
        }

        public final boolean isPending() {
            return pending;
        }

        /**
         * Receives the stored value and returns its replacement; the six subclasses shown ignore
         * current and derive the result from the counterpart.
         */
        public abstract float compute(float current);
    }

    /**
     * Position counterpart of VectorProperty for an object value; transform turns the stored value
     * into the recomputed one.
     */
    protected final class ValueCache<R, T> {
        private T value;
        private Mapper<? super T, ? extends T> transform;
        private Producer<UnitValue> onChange;
        private boolean pending;

        public ValueCache(T value, Mapper<? super T, ? extends T> transform, Producer<UnitValue> onChange) {
            this.value = value;
            this.transform = transform;
            this.onChange = onChange;
            // Starts pending so the first read recomputes from the other side instead of returning
            // the initial array unchanged.
            pending = true;
        }

        public final void setValue(T value) {
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

        /**
         * Unchecked cast that lets callers pass the stored value straight back into transform.
         */
        public final Mapper<T, T> getTransform() {
            return (Mapper<T, T>) transform;
        }

        public final Producer<UnitValue> getOnChange() {
            return onChange;
        }

        public final void setPending(boolean pending) {
            this.pending = pending;
        }

        public final boolean isPending() {
            return pending;
        }
    }
}
