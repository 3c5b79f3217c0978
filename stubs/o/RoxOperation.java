// Stands in for the photo editor SDK's OpenGL render operation as the preview's operation list names
// it (o.RoxOperation); the renderer is not rebuilt, so an operation renders nothing.
package o;

public abstract class RoxOperation {
}
