/*
 * Displays a panorama in an OpenGL ES 2.0 view whose camera follows the device rotation sensor and
 * touch drags. A SceneRenderer multiplies sensor, touch-yaw and pitch matrices with a projection
 * each frame and passes the result to the StereoController. The SurfaceTexture the controller
 * creates on the GL thread is posted to the main thread, wrapped in a Surface, announced to
 * listeners, and only then is the previous pair released. The sensor listener is registered only
 * while the view is resumed and sensor rotation is enabled.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.AnyThread;
import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** GLSurfaceView whose view direction follows the rotation sensor and touch input. */
public final class PanoramaView extends GLSurfaceView {

  /** Listener for surface updates. */
  public interface SurfaceListener {

    /** Called when a surface is available for use. */
    void onSurfaceAvailable(Surface surface);

    /** Called when a surface is released. */
    void onSurfaceReleased(Surface surface);
  }

  /**
   * Null when the device has neither rotation sensor; updateSensorRegistration then never
   * registers anything.
   */
  @Nullable private final Sensor rotationSensor;
  private final SensorManager sensorManager;
  private final StereoController stereoController;
  private final TouchController touchController;
  private final OrientationSensor orientationSensor;
  /**
   * Listeners are iterated over a snapshot, so one can remove itself during a callback without
   * breaking the loop.
   */
  private final CopyOnWriteArrayList<SurfaceListener> surfaceListeners = new CopyOnWriteArrayList<>();
  /**
   * Every read and write of surfaceTexture and surface runs through this main-thread handler, so
   * the fields need no lock.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private boolean useSensorRotation;
  /**
   * Mirrors the actual registration state so register and unregister are called only when the
   * desired state flips.
   */
  private boolean sensorRegistered;
  private boolean resumed;

  @Nullable private SurfaceTexture surfaceTexture;
  @Nullable private Surface surface;

  public PanoramaView(Context context) {
    this(context, null);
  }

  public PanoramaView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    sensorManager = (SensorManager) Checks.checkNotNull(context.getSystemService(Context.SENSOR_SERVICE));
    // The game rotation vector is preferred on API 18+; the plain rotation vector is the fallback
    // when it is absent.
    @Nullable
    Sensor rotationSensor =
        Util.SDK_INT >= 18 ? sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) : null;
    if (rotationSensor == null) {
      rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }
    this.rotationSensor = rotationSensor;
    stereoController = new StereoController();
    SceneRenderer sceneRenderer = new SceneRenderer(stereoController);
    touchController = new TouchController(context, sceneRenderer, 25.0f);
    Display display =
        Checks.checkNotNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay();
    // Each orientation update reaches both the touch controller and the renderer.
    orientationSensor =
        new OrientationSensor(display, new OrientationSensor.Listener[] {touchController, sceneRenderer});
    useSensorRotation = true;

    // The client version has to be set before setRenderer, which starts the GL thread.
    setEGLContextClientVersion(2);
    setRenderer(sceneRenderer);
    setOnTouchListener(touchController);
  }

  public void removeSurfaceListener(SurfaceListener listener) {
    surfaceListeners.remove(listener);
  }

  public StereoSource getStereoSource() {
    return stereoController;
  }

  public StereoSink getStereoSink() {
    return stereoController;
  }

  public void setDefaultStereoMode(int stereoMode) {
    stereoController.setStereoMode(stereoMode);
  }

  /**
   * Sets whether the rotation sensor should be used to move the view.
   *
   * @param useSensorRotation whether the rotation sensor should be used to move the view.
   */
  public void setUseSensorRotation(boolean useSensorRotation) {
    this.useSensorRotation = useSensorRotation;
    updateSensorRegistration();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set after super.onResume so the GL thread is running before sensor updates start.
    resumed = true;
    updateSensorRegistration();
  }

  @Override
  public void onPause() {
    // The sensor is unregistered before the GL thread is paused.
    resumed = false;
    updateSensorRegistration();
    super.onPause();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Posted to the same handler as queueSurface, so it runs after any surface update already
    // queued.
    handler.post(this::releaseSurface);
  }

  private void releaseSurface() {
    @Nullable Surface surface = this.surface;
    if (surface != null) {
      for (SurfaceListener listener : surfaceListeners) {
        // Listeners hear of the release before the Surface and its texture are released.
        listener.onSurfaceReleased(surface);
      }
    }
    releaseSurfaces(this.surfaceTexture, surface);
    this.surfaceTexture = null;
    this.surface = null;
  }

  private void updateSensorRegistration() {
    // For example, useSensorRotation true but resumed false gives false, so a registered listener
    // is unregistered.
    boolean registerSensor = useSensorRotation && resumed;
    @Nullable Sensor rotationSensor = this.rotationSensor;
    if (rotationSensor != null && registerSensor != sensorRegistered) {
      if (registerSensor) {
        // A sampling period of 0 is SENSOR_DELAY_FASTEST.
        sensorManager.registerListener(orientationSensor, rotationSensor, 0);
      } else {
        sensorManager.unregisterListener(orientationSensor);
      }
      sensorRegistered = registerSensor;
    }
  }

  private void queueSurface(SurfaceTexture surfaceTexture) {
    handler.post(() -> updateSurface(surfaceTexture));
  }

  /**
   * The new surface is announced before the old one is released, so listeners can switch without a
   * gap.
   */
  private void updateSurface(SurfaceTexture surfaceTexture) {
    @Nullable SurfaceTexture oldSurfaceTexture = this.surfaceTexture;
    @Nullable Surface oldSurface = this.surface;
    Surface surface = new Surface(surfaceTexture);
    this.surfaceTexture = surfaceTexture;
    this.surface = surface;
    for (SurfaceListener listener : surfaceListeners) {
      listener.onSurfaceAvailable(surface);
    }
    releaseSurfaces(oldSurfaceTexture, oldSurface);
  }

  private static void releaseSurfaces(
      @Nullable SurfaceTexture surfaceTexture, @Nullable Surface surface) {
    if (surfaceTexture != null) {
      surfaceTexture.release();
    }
    if (surface != null) {
      surface.release();
    }
  }

  @VisibleForTesting
  final class SceneRenderer
      implements Renderer,
          TouchController.Listener,
          OrientationSensor.Listener {

    /**
     * Each array is a column-major 4x4 matrix for android.opengl.Matrix.
     */
    private final float[] projectionMatrix;
    private final float[] mvpMatrix;
    private final float[] sensorMatrix;
    private final float[] pitchMatrix;
    private final float[] touchMatrix;
    private final float[] tmpMatrix;
    private final float[] modelMatrix;
    private final StereoController stereoController;

    /**
     * pitch is in degrees from the vertical scroll; roll is in radians and sets the pitch rotation
     * axis.
     */
    private float pitch;
    private float roll;

    public SceneRenderer(StereoController stereoController) {
      projectionMatrix = new float[16];
      mvpMatrix = new float[16];
      sensorMatrix = new float[16];
      pitchMatrix = new float[16];
      touchMatrix = new float[16];
      tmpMatrix = new float[16];
      modelMatrix = new float[16];
      this.stereoController = stereoController;
      Matrix.setIdentityM(sensorMatrix, 0);
      Matrix.setIdentityM(pitchMatrix, 0);
      Matrix.setIdentityM(touchMatrix, 0);
      // Roll PI makes the first pitch axis (cos PI, sin PI, 0) = (-1, 0, 0).
      roll = (float) Math.PI;
    }

    @Override
    public void onSurfaceCreated(GL10 GL10, EGLConfig EGLConfig) {
      synchronized (this) {
        // Runs on the GL thread; the texture is handed to the main thread through queueSurface.
        queueSurface(stereoController.createSurfaceTexture());
      }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
      GLES20.glViewport(0, 0, width, height);
      float aspect = (float) width / height;
      float fovY = computeFovY(aspect);
      // Near plane 0.1 and far plane 100.
      Matrix.perspectiveM(projectionMatrix, 0, fovY, aspect, 0.1f, 100);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
      synchronized (this) {
        // Only the matrices shared with the sensor and touch threads are read under the lock;
        // projectionMatrix is written only on the GL thread.
        Matrix.multiplyMM(modelMatrix, 0, sensorMatrix, 0, touchMatrix, 0);
        Matrix.multiplyMM(tmpMatrix, 0, pitchMatrix, 0, modelMatrix, 0);
      }
      // mvp = projection * pitch * sensor * touch.
      Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, tmpMatrix, 0);
      stereoController.renderMatrix(mvpMatrix, false);
    }

    // OrientationSensor.Listener

    @Override
    @BinderThread
    public void onOrientationChanged(float[] rotationMatrix, float angle) {
      synchronized (this) {
        // Copies all 16 values so the sensor buffer can be reused by its caller.
        System.arraycopy(
            rotationMatrix, 0, sensorMatrix, 0, sensorMatrix.length);
        // Pitch rotations must be relative to roll.
        roll = -angle;
        // The pitch matrix must be rebuilt because its axis depends on the new roll.
        updatePitchMatrix();
      }
    }

    // TouchController.Listener

    @AnyThread
    private void updatePitchMatrix() {
      // Rotates by -pitch degrees about the horizontal axis (cos roll, sin roll, 0); callers must
      // hold the renderer lock.
      Matrix.setRotateM(pitchMatrix, 0, -pitch, (float) Math.cos(roll), (float) Math.sin(roll), 0);
    }

    @Override
    @UiThread
    public void onScroll(PointF scrollAngles) {
      synchronized (this) {
        pitch = scrollAngles.y;
        updatePitchMatrix();
        // Horizontal drag yaws the scene about the y axis; it replaces, not accumulates, the
        // previous touch rotation.
        Matrix.setRotateM(touchMatrix, 0, -scrollAngles.x, 0, 1, 0);
      }
    }

    @Override
    @UiThread
    public boolean onSingleTap(MotionEvent e) {
      // A single tap is reported as a click on the view itself.
      return PanoramaView.this.performClick();
    }

    private float computeFovY(float aspect) {
      // Wide surfaces keep a 90 degree horizontal field of view; others use 90 degrees vertically.
      if (aspect > 1) {
        // For aspect 2: tan 45° = 1, 1 / 2 = 0.5, atan 0.5 ≈ 26.57°, doubled gives ≈ 53.13°
        // vertically, which keeps 90° horizontally.
        return (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0)) / aspect)) * 2.0);
      }
      return 90;
    }
  }
}
