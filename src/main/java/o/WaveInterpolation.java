/*
 * Interpolation whose createCurve returns a new WaveCurve on every call.
 */
package o;

public class WaveInterpolation extends Interpolation {
    @Override
    public Curve createCurve() {
        return new WaveCurve();
    }
}
