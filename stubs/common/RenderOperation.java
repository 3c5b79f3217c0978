// Stands in for the photo editor SDK's OpenGL render operation (one step of its render chain); the
// renderer is not rebuilt, so an operation renders nothing.
package common;

public abstract class RenderOperation {
}
