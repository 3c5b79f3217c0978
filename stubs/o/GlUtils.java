// Stands in for the photo editor SDK's OpenGL helpers; the renderer is not rebuilt, so no GL call is made.
package o;

public final class GlUtils {
    private GlUtils() {
    }

    public static void setClearColor(float red, float green, float blue, float alpha) {
    }
}
