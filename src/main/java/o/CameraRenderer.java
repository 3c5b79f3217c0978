package o;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import javax.microedition.khronos.egl.EGLConfig;

import ly.img.android.pesdk.backend.model.state.CameraSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.preview.GlCameraDrawOperation;
import ly.img.android.pesdk.backend.operator.preview.GlCameraInputCorrectionOperation;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Renderer for the camera preview.
 * This renderer sets up the OpenGl transformations and hands the drawing on to the preview operations.
 */
public final class CameraRenderer implements CameraTexture.FrameListener {
  /**
   * All five matrices are 4x4 column-major arrays in the layout android.opengl.Matrix expects, and
   * they are reused across frames instead of reallocated.
   */
  private final float[] modelMatrix = new float[16];
  private final float[] viewMatrix = new float[16];
  private final float[] textureMatrix = new float[16];
  private final float[] mvpMatrix = new float[16];
  private final float[] projectionMatrix = new float[16];
  private final Listener listener;
  // Flag if the image in the Texture is currently updated and a new frame could be drawn.
  private volatile boolean frameAvailable = false;
  private StateHandler stateHandler;
  private float[] backgroundColor;
  private TextureSource texture;
  private PreviewOperator previewOperator;
  private float aspectRatio = 1f;
  private float minimumValue = Float.MIN_VALUE;

  /**
   * @param listener          gets called on important states
   * @param settingsInterface a link to the settings-model for the renderer
   */
  public CameraRenderer(Listener listener, StateHandler settingsInterface) {
    this.stateHandler = settingsInterface;
    // The colour is read once here. Both onSurfaceCreated and onDrawFrame index it as four
    // components, so it must hold at least four values.
    this.backgroundColor = settingsInterface.ICustomTabsCallback(CameraSettings.class).onNavigationEvent();
    this.listener = listener;
  }

  /**
   * With the texture cleared, the next updateSource builds a fresh CameraTexture instead of
   * reattaching the old one.
   */
  public void resetTexture() {
    texture = null;
  }

  /**
   * This will transform all camera and texture properties to
   * openGl transformations.
   *
   * @param data     The frame data that should be rendered in the texture.
   * @param mirrored If the data that come in is already mirrored on the y axis.
   */
  @WorkerThread
  public synchronized void updateSource(@NonNull CameraSource data, boolean mirrored, int width, int height) {
    int mediaOrientation = data.getOrientation();

    // This resets the texture and view matrices. The model matrix is rebuilt just below.
    setupMatrices();

    // Setup the model view projection matrix
    Matrix.setIdentityM(modelMatrix, 0);
    // The added 360 keeps the operand non-negative for orientations 0..89, so the result stays in
    // 0..359. For example, orientation 90 gives a rotation of 0, 0 gives -270 and 270 gives -180.
    Matrix.rotateM(modelMatrix, 0, -((360 + mediaOrientation - 90) % 360), 0, 0, 1);

    // Input that arrives already mirrored is not flipped a second time.
    if (data.isFlipped() && !mirrored) {
      Matrix.scaleM(modelMatrix, 0, 1, -1, 1); // Correct image flip
    }

    CameraSource.Size ratio = data.getPreviewSize();
    // Resetting to 1 stops a missing preview size from leaving the ratio of an earlier source in
    // place.
    aspectRatio = 1f;
    if (ratio != null) {
      aspectRatio = (float) ratio.width / ratio.height;
    }

    // Only updateSource assigns a texture, and it always assigns a CameraTexture, so the cast
    // holds. A null texture just leads to a new one.
    CameraTexture oesTexture = (CameraTexture) this.texture;
    if (oesTexture == null) {
      oesTexture = new CameraTexture();
    }
    oesTexture.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    // Passing this as the FrameListener is what routes new frames to onFrameAvailable.
    oesTexture.attach(data, this);
    this.texture = oesTexture;

    // The operator is built once with the first width and height. Later calls with other sizes do
    // not resize it.
    if (previewOperator == null) {
      previewOperator = new PreviewOperator(stateHandler, width, height);

      // The order matters: input correction first, then the filter, then drawing.
      previewOperator.setOperations(
          GlCameraInputCorrectionOperation.class,
          GlFilterOperation.class,
          GlCameraDrawOperation.class
      );
    }
  }

  private void setupMatrices() {
    // Reset the texture transformation
    Matrix.setIdentityM(textureMatrix, 0);

    Matrix.setIdentityM(modelMatrix, 0);
    Matrix.rotateM(modelMatrix, 0, 180, 0, 0, 1); // Correct GL Coordinate system

    Matrix.scaleM(modelMatrix, 0, -1, 1, 1); // Mirror horizontally

    // Setup the view matrix
    Matrix.setLookAtM(viewMatrix,
        0,
        0.f, 0.f, 5.0f,   //  Position of the camera 0, 0 is the screen center
        0f, 0f, 0f,       //  Look direction
        0f, 1.0f, 0.0f    // Up vector
    );

  }

  /**
   * Called by the GL thread before rendering start.
   *
   * @param config the config for the gl render
   */
  public void onSurfaceCreated(EGLConfig config) {
    // Set the background frame color
    float[] c = backgroundColor;
    GLES20.glClearColor(c[0], c[1], c[2], c[3]);

    // Any frame signalled before the surface existed is dropped, so the first draw does not latch
    // a stale frame.
    synchronized (this) {
      frameAvailable = false;
    }

    // Notify the listener, that Open GL just has setup.
    ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
      @Override
      public void run() {
        CameraRenderer.this.listener.onSurfaceReady();
      }
    });
  }

  /**
   * Called by the GL thread that render the current frame.
   */
  public void onDrawFrame() {
    // This uses the same lock as onFrameAvailable, so a new-frame signal cannot slip in between
    // latching a frame and clearing the flag.
    synchronized (this) {
      TextureSource texture = this.texture;
      if (frameAvailable && texture instanceof CameraTexture) {
        CameraTexture oesTexture = (CameraTexture) this.texture;
        oesTexture.updateTexImage();
        oesTexture.getTransformMatrix(textureMatrix);
        // The flag is cleared only after the frame is latched, so each signal updates the texture
        // once.
        frameAvailable = false;
      }
      // Set the background frame color
      float[] c = backgroundColor;
      GLES20.glClearColor(c[0], c[1], c[2], c[3]);

      // Apply the projection and view transformations
      float[] viewModelMatrix = new float[16];
      Matrix.multiplyMM(viewModelMatrix, 0, viewMatrix, 0, modelMatrix, 0);
      // The result is mvp = projection * view * model.
      Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModelMatrix, 0);

      // Nothing is drawn until updateSource has created both the texture and the operator.
      if (previewOperator != null && texture != null) {
        previewOperator.render(texture, true);
      }

      // If the listener is not null, then it will notify the listener that a frame just finished rendering.
      if (listener != null) {
        listener.onFrameRendered();
      }
    }
  }

  @Override
  public void onFrameAvailable(CameraTexture needUpdateTexture) {
    // This may run on a different thread from the GL thread, which is why the flag is volatile and
    // guarded. onNewFrame runs while the lock is held.
    synchronized (this) {
      frameAvailable = true;
      listener.onNewFrame();
    }
  }

  /**
   * Listener for important renderer events
   */
  public interface Listener {
    /**
     * This will get called after Open GL creates the new surface.
     */
    void onSurfaceReady();

    /**
     * This will get called when a new camera frame is available.
     */
    void onNewFrame();

    /**
     * This will get called after one frame is redrawn.
     */
    void onFrameRendered();
  }

}
