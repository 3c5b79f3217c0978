package o;

public final class RotationUtils {

    /**
     * Round a degree angle to a multiple of 90, modulo 360.
     *
     * @param currentDegree The degree to round
     * @return The rounded degree
     */
    public static final int snapToRightAngle(int currentDegree) {
        // Division truncates and a remainder of exactly 45 rounds down: 135 gives 90, 136 gives
        // 180, 400 gives 0, -100 gives -90.
        return (90 * ((currentDegree / 90) + ((currentDegree % 90 > 45) ? 1 : 0))) % 360;
    }

}
