// Stands in for Fotoapparat's Parameter (io.fotoapparat.parameter.Parameter, not served: a marker interface)
// under the release's name o.CameraParameter, for o.FpsRange.
package o;

public interface CameraParameter {
}
