/*
 * Static facade over Oscillator: each of its eleven methods forwards its arguments unchanged to
 * the Oscillator static method of the same name and parameter types and returns that result, so
 * all arithmetic, interpolation and curve-fit behaviour lives in Oscillator.
 */
package o;

public final class KeyFrameArray$CustomArray extends Oscillator {
    public static float interpolateFloat(float first, float second, float third) {
        // The explicit Oscillator qualifier is required here; unqualified, the call would bind to
        // this class's own hiding method and recurse without end.
        return Oscillator.interpolateFloat(first, second, third);
    }

    public static int interpolateInt(int first, int second, int third) {
        return Oscillator.interpolateInt(first, second, third);
    }

    public static long computeLong(long first, long second) {
        return Oscillator.computeLong(first, second);
    }

    public static LinearCurveFit createDefaultFit(int first, int second) {
        return Oscillator.createDefaultFit(first, second);
    }

    public static long addLong(long first, long second) {
        return Oscillator.addLong(first, second);
    }

    public static int combineInt(int first, int second) {
        return Oscillator.combineInt(first, second);
    }

    public static float addFloat(float first, float second) {
        return Oscillator.addFloat(first, second);
    }

    public static int addInt(int first, int second) {
        return Oscillator.addInt(first, second);
    }

    public static long interpolateLong(long first, long second, long third) {
        return Oscillator.interpolateLong(first, second, third);
    }

    public static LinearCurveFit applyFit(LinearCurveFit linearCurveFit, int value) {
        return Oscillator.applyFit(linearCurveFit, value);
    }

    public static Length2D createLength2D(int first, int second) {
        return Oscillator.createLength2D(first, second);
    }
}
