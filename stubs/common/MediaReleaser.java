// Stands in for the photo editor SDK's release of the media that its renderer holds while the editor pauses; the OpenGL renderer is not rebuilt, so nothing is held and release has nothing to free.
package common;

public final class MediaReleaser {
    private static final MediaReleaser INSTANCE = new MediaReleaser();

    private MediaReleaser() {
    }

    public static MediaReleaser getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
