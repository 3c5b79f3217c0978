// Stands in for the photo editor SDK's export operation of its OpenGL renderer (told when the hosting screen pauses and resumes); the renderer is not rebuilt, so no export runs and nothing is paused.
package ly.img.android.pesdk.backend.operator.rox;

public final class RoxSaveOperation {
    public static final Companion Companion = new Companion();

    private RoxSaveOperation() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void onHostResume() {
        }

        public void onHostPause() {
        }
    }
}
