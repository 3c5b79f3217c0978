package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.BinderThread;

/**
 * Turns rotation vector sensor readings into rotation matrices and passes them, together with the
 * roll angle, to the registered listeners.
 */
final class RotationVectorListener implements SensorEventListener {

  /**
   * A listener of orientation changes.
   */
  public interface OrientationListener {

    /**
     * Called when the orientation changes.
     *
     * @param rotationMatrix A rotation matrix derived from the most recent sensor readings.
     * @param roll The roll angle in radians.
     */
    void onOrientationChanged(float[] rotationMatrix, float roll);
  }

  private final Display display;
  private final OrientationListener[] listeners;

  private final float[] rotationMatrix;
  private final float[] tempMatrix;
  private final float[] initialMatrix;
  private final float[] orientation;

  private boolean initialized;

  public RotationVectorListener(Display display, OrientationListener... listeners) {
    rotationMatrix = new float[16];
    tempMatrix = new float[16];
    initialMatrix = new float[16];
    orientation = new float[3];

    this.display = display;
    this.listeners = listeners;
  }

  @Override
  @BinderThread
  public void onSensorChanged(SensorEvent event) {
    // Compute the rotation matrix.
    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
    // The matrix is remapped to the display's rotation before the roll is read, so the roll and
    // the matrix both follow the screen's current axes.
    remapForRotation(rotationMatrix, display.getRotation());

    // The roll must be read here, because rotateX90 and updateOrientation both change
    // rotationMatrix in place.
    float roll = getRoll(rotationMatrix);
    rotateX90(rotationMatrix);
    updateOrientation(rotationMatrix);

    notifyListeners(rotationMatrix, roll);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Do nothing.
  }

  private void notifyListeners(float[] rotationMatrix, float roll) {
    for (OrientationListener listener : listeners) {
      // Every listener gets the same array, and the next sensor event overwrites it, so a listener
      // that keeps it must copy it.
      listener.onOrientationChanged(rotationMatrix, roll);
    }
  }

  private void updateOrientation(float[] rotationMatrix) {
    // The first reading fixes the reference matrix that later readings are combined with.
    if (!initialized) {
      // Multiplying later readings by this inverse makes them relative to the first reading, so
      // the first reading itself becomes the identity.
      Matrix.invertM(initialMatrix, 0, rotationMatrix, 0);
      initialized = true;
    }

    // Matrix.multiplyMM gives undefined results when the output overlaps an input, so the left
    // operand is copied first.
    System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
    Matrix.multiplyMM(rotationMatrix, 0, tempMatrix, 0, initialMatrix, 0);
  }

  /**
   * Computes the roll angle in radians from the rotation matrix remapped to the x and minus z axes.
   */
  private float getRoll(float[] rotationMatrix) {
    // This reuses tempMatrix as scratch, which works only because no other step is still holding
    // data in it.
    SensorManager.remapCoordinateSystem(
        rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, tempMatrix);
    // Compute the orientation.
    SensorManager.getOrientation(tempMatrix, orientation);

    // SensorManager.getOrientation fills azimuth, pitch and roll in that order, so index 2 is the
    // roll.
    return orientation[2];
  }

  /**
   * Remaps the rotation matrix to compensate for the rotation of the display.
   */
  private void remapForRotation(float[] rotationMatrix, int rotation) {
    int displaySystemX;
    int displaySystemY;
    switch (rotation) {
      case Surface.ROTATION_0:
        return;
      case Surface.ROTATION_90:
        displaySystemX = SensorManager.AXIS_Y;
        displaySystemY = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        displaySystemX = SensorManager.AXIS_MINUS_X;
        displaySystemY = SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        displaySystemX = SensorManager.AXIS_MINUS_Y;
        displaySystemY = SensorManager.AXIS_X;
        break;
      default:
        // Display.getRotation only returns the four Surface rotation constants.
        throw new IllegalStateException();
    }

    // remapCoordinateSystem needs different input and output arrays, so the source is copied
    // first.
    System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
    SensorManager.remapCoordinateSystem(tempMatrix, displaySystemX, displaySystemY, rotationMatrix);
  }

  private static void rotateX90(float[] rotationMatrix) {
    android.opengl.Matrix.rotateM(rotationMatrix, 0, 90, 1, 0, 0);
  }
}
