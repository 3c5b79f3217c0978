/*
 * Float helpers for plane geometry: point distance and angle, a pair of mappings between raw
 * positions and a layout of stops with spacing, rotation of a rect in a width-by-height frame, and
 * arc length to degrees. snapPosition squeezes each interval between consecutive fovStops inward
 * by fovSpacing at both ends; with wraparound it also shifts the interval by twice the spacing per
 * index. snapPositionWithBounds maps positions back and reports clamping through a one-element
 * array. Both read fovStops[0] first, so an empty array throws.
 */
package o;

import androidx.annotation.CheckResult;

public final class GeometryUtils {

    public static final GeometryUtils INSTANCE = new GeometryUtils();


    private GeometryUtils() {
    }

    public static final float distance(float aX, float aY, float bX, float bY) {
        float dx = aX - bX;
        float dy = aY - bY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static final float angle(float aX, float aY, float bX, float bY) {
        // Angle of the vector from b to a, in degrees between -180 and 180.
        return (float) Math.toDegrees(Math.atan2(aY - bY, aX - bX));
    }

    @CheckResult
    public static final float snapPosition(float position, float[] fovStops, float fovSpacing, boolean isFovWraparound) {
        if (fovStops[0] > position) {
            return position - fovSpacing;
        }


        int last = fovStops.length;

        for (int index = 0; index < last - 1; index++) {

            float clampedFovStart = fovStops[index];
            float clampedFovEnd = fovStops[index + 1];

            float adjust = 0.0f;

            float limitedFovStart = clampedFovStart + fovSpacing;
            float limitedFovEnd = clampedFovEnd - fovSpacing;
            if (isFovWraparound) {
                // Example with stops 0, 10, 20 and spacing 1: with wraparound, interval 1 gets
                // adjust 2, so [10, 20] maps onto [13, 23] and 15 becomes 18. Without wraparound
                // it maps onto [11, 19].
                adjust = (index * fovSpacing) * 2;
                limitedFovStart += adjust;
                limitedFovEnd += adjust + (fovSpacing * 2);
            }

            if (position >= clampedFovStart && position <= clampedFovEnd) {


                // Positions within 0.00001 of a stop snap exactly to it, plus the interval's
                // shift, rather than being remapped.
                if (position <= clampedFovStart + 0.00001f) {
                    return clampedFovStart + adjust;
                } else if (position >= clampedFovEnd - 0.00001f) {
                    return clampedFovEnd + adjust + (isFovWraparound ? fovSpacing * 2 : 0.0f);
                } else {
                    return MathUtils.remap(position, clampedFovStart, clampedFovEnd, limitedFovStart, limitedFovEnd);
                }
            }

        }

        if (isFovWraparound) {
            // Past the last stop, wraparound adds the shift of every interval plus one spacing;
            // otherwise the position is returned unchanged.
            return position + ((fovStops.length - 1) * 2 * fovSpacing) + fovSpacing;
        }

        return position;
    }

    public static float snapPositionWithBounds$default(float f, float[] fArr, float f2, boolean z, boolean[] zArr, int i, Object obj) {
        // Bit 16 marks the fifth argument as omitted, so no clamp flag is reported.
        if ((i & 16) != 0) {
            zArr = null;
        }
        return snapPositionWithBounds(f, fArr, f2, z, zArr);
    }

    // Inverse of snapPosition; didBoundsUpdate[0] is set when the result was clamped to a stop
    @CheckResult
    public static final float snapPositionWithBounds(float position, float[] fovStops, float fovSpacing, boolean isFovWraparound, boolean[] didBoundsUpdate) {

        if (didBoundsUpdate != null) {
            didBoundsUpdate[0] = false;
        }

        if (fovStops[0] > position) {
            float position2 = position;
            float adjust32 = fovStops[0];
            float limitedFovStart = adjust32 - fovSpacing;
            int index = 0;
            // A position within one spacing below the first stop clamps to that stop; further
            // below, the position is moved up by one spacing, undoing snapPosition's shift.
            if (position2 >= limitedFovStart) {
                if (didBoundsUpdate != null) {
                    didBoundsUpdate[index] = true;
                }
                return fovStops[0];
            } else {
                return position + fovSpacing;
            }
        }

        int last = fovStops.length;

        float adjust = position;

        for (int index = 0; index < last - 1; index++) {

            float clampedFovStart = fovStops[index];
            float clampedFovEnd = fovStops[index + 1];

            float limitedFovStart = clampedFovStart + fovSpacing;
            float limitedFovEnd = clampedFovEnd - fovSpacing;
            float rangeEnd = clampedFovEnd;

            if (isFovWraparound) {
                limitedFovEnd += fovSpacing * 2;
                rangeEnd = fovSpacing * 2 + clampedFovEnd;
                // With wraparound, the interval's shift is removed before testing, and the range
                // end widens by two spacings.
                adjust = position - ((index * fovSpacing) * 2);
            }

            if (adjust >= clampedFovStart && adjust <= rangeEnd) {


                // Example with stops 0, 10, spacing 1 and no wraparound: 2.6 lies in [1, 9] and
                // remaps to 2, while 0.5 falls in the margin and clamps to 0 with the flag set.
                if (adjust >= limitedFovStart && adjust <= limitedFovEnd) {

                    return MathUtils.remap(adjust, limitedFovStart, limitedFovEnd, clampedFovStart, clampedFovEnd);
                } else {
                    if (adjust <= limitedFovStart) {
                        if (didBoundsUpdate != null) {
                            didBoundsUpdate[0] = true;
                        }
                        return clampedFovStart;
                    } else {
                        if (didBoundsUpdate != null) {
                            didBoundsUpdate[0] = true;
                        }
                        return clampedFovEnd;
                    }
                }
            }

        }

        // Positions beyond every interval are lowered by three spacings and floored at the
        // smallest stop; flooring also sets the flag.
        float adjust2 = adjust - (fovSpacing * 3);

        if (adjust2 <= ArrayUtils.min(fovStops)) {

            if (didBoundsUpdate != null) {
                didBoundsUpdate[0] = true;
            }

            adjust2 = ArrayUtils.min(fovStops);
        }

        return adjust2;
    }

    public final void rotateRect(MutableRectF rectF, float width, float height, int i) {


        int rotationDegree = MathUtils.getRotationDegrees(i);

        PooledMatrix matrix = PooledMatrix.obtain();
        // Normalises the rect to a unit square so the rotation can pivot on its centre. It then
        // scales back, with width and height swapped for quarter turns: for 100 by 50 at 90
        // degrees, the second scale is 50 by 100.
        matrix.postScale(1.0f / width, 1.0f / height);
        matrix.postRotate(rotationDegree, 0.5f, 0.5f);
        matrix.mapRect(rectF);
        matrix.recycle();


        PooledMatrix matrix2 = PooledMatrix.obtain();
        // Only remainders of 0 and 90 pass; others, negative ones included, throw.
        switch (rotationDegree % 180) {
            case 0:
                matrix2.postScale(width, height);
                break;
            case 90:
                matrix2.postScale(height, width);
                break;
            default:
                throw new IllegalStateException("Rotation must be multiple of 90");
        }

        matrix2.mapRect(rectF);
        matrix2.recycle();
    }

    @CheckResult
    public static final float arcLengthToDegrees(float radius, float arcLength) {
        if (radius != 0.0f) {
            // Degrees = arc * 360 / (2 * pi * r), so radius 1 and arc pi give 180. A zero radius
            // returns 0 instead of dividing by zero.
            return (float) ((arcLength * 360.0d) / ((2.0d * radius) * Math.PI));
        }

        return 0.0f;
    }
}
