/*
 * Re-orients the camera frame in two passes. The first pass draws the input into a full-size
 * offscreen target, using quad corners fitted to the preview aspect and texture coordinates
 * rotated and mirrored for the camera. The second pass draws the input again into a small square
 * target, which is handed to RoxLoadOperation.cameraPreview. setup must run before render. The
 * geometry is rebuilt only when aspect, rotation or mirroring changes, and the last values are
 * cached in fields.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;

import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;

import internal.CameraInput;
import internal.CameraProvider;
import internal.ContextHolder;
import internal.GlOffscreenOperation;
import internal.MappedRect;
import internal.Projection;
import internal.RectPool;
import internal.RenderInput;
import internal.RenderTarget;
import internal.TextureDrawer;
import internal.VertexBuffer;

public class GlCameraInputCorrectionOperation extends GlOffscreenOperation {
  private static final float[] TEXTURE_COORDS = new float[]{
      0.0f, 0.0f,
      0.0f, 1.0f,
      1.0f, 0.0f,
      1.0f, 1.0f,
  };
  private CameraProvider cameraProvider;
  private VertexBuffer inputBuffer;
  private VertexBuffer outputBuffer;
  private TextureDrawer drawer;
  private RenderTarget sourceTarget;
  private RenderTarget outputTarget;
  private float[] inputVertices = new float[]{
      -1.0f, 1.0f,
      -1.0f, -1.0f,
      1.0f, 1.0f,
      1.0f, -1.0f,
  };
  private float[] outputTexCoords = new float[]{
      0.0f, 0.0f,
      0.0f, 1.0f,
      1.0f, 0.0f,
      1.0f, 1.0f,
  };
  private Matrix transform = new Matrix();
  /**
   * The -1 start values mean no geometry has been computed yet. An aspect of w / h from positive
   * sizes can never equal -1, so the first frame with a preview size recalculates.
   */
  private int lastRotation = -1;
  private float lastAspect = -1;
  private boolean lastMirrored = false;

  @Override
  public void setup() {
    cameraProvider = CameraProvider.getInstance();

    inputBuffer = new VertexBuffer(VertexBuffer.DEFAULT_VERTICES, false);
    drawer = new TextureDrawer();
    outputBuffer = new VertexBuffer(VertexBuffer.DEFAULT_VERTICES, false);

    sourceTarget = new RenderTarget(width, height);
    sourceTarget.setFilterAndWrap(
        GLES20.GL_LINEAR,
        GLES20.GL_CLAMP_TO_EDGE);

    // The small square's side is 72 density-independent pixels, so at density 3 it is 216 pixels
    // after rounding.
    float outputSize = ContextHolder.getResources().getDisplayMetrics().density * 72.0f;
    outputTarget = new RenderTarget(Math.round(outputSize), Math.round(outputSize));
    outputTarget.setFilterAndWrap(
        GLES20.GL_LINEAR,
        GLES20.GL_CLAMP_TO_EDGE);
  }

  @Nullable
  @Override
  public RenderInput render(RenderInput inputSource) {
    sourceTarget.startRendering();

    if (inputSource instanceof CameraInput) {
      drawer.setCameraSource(true);
    }

    boolean recalculate = false;
    CameraProvider.Size previewSize = cameraProvider.getPreviewSize();
    int cameraRotation = cameraProvider.getRotation();
    float aspect = (previewSize != null) ? previewSize.width / (float) previewSize.height : -1;

    boolean mirrored = cameraProvider.isMirrored();
    if (lastAspect != aspect || lastRotation != cameraRotation || lastMirrored != mirrored) {
      recalculate = true;
    }

    // Without a preview size nothing is rebuilt, and the buffers keep their last data, at first
    // the default quad. The cached values also stay, so the change is detected again on the next
    // frame.
    if (recalculate && previewSize != null) {
      lastMirrored = mirrored;
      lastAspect = aspect;
      lastRotation = cameraRotation;

      // The coordinates are reset to identity first, because mapPoints transforms the array in
      // place and would otherwise compound earlier transforms.
      System.arraycopy(TEXTURE_COORDS, 0, outputTexCoords, 0, TEXTURE_COORDS.length);

      // Rotate and mirror the texture coordinates to match the camera orientation.
      transform.reset();
      // Both rotation and scale pivot on the texture centre (0.5, 0.5); y is always flipped and x
      // only when mirrored. With rotation 0 and no mirroring, y becomes 1 - y, so the coordinates
      // become (0, 1), (0, 0), (1, 1), (1, 0).
      transform.postRotate(cameraRotation, 0.5f, 0.5f);
      transform.postScale(mirrored ? -1f : 1f, -1f, 0.5f, 0.5f);
      transform.mapPoints(outputTexCoords);

      // The preview size is passed height first, then width, against the operation's own width and
      // height. Mapping the rect (-1, -1, 1, 1) through this projection gives the corners of the
      // full-size pass.
      Projection projection = Projection.create(
          (float) previewSize.height,
          (float) previewSize.width,
          (float) width,
          (float) height
      );

      Rect viewport = RectPool.obtain(-1, -1, 1, 1);
      MappedRect mappedViewport = projection.mapRect(viewport);
      RectPool.recycle(viewport);
      inputVertices[0] = mappedViewport.getLeft();
      inputVertices[1] = mappedViewport.getTop();
      inputVertices[2] = mappedViewport.getLeft();
      inputVertices[3] = mappedViewport.getBottom();
      inputVertices[4] = mappedViewport.getRight();
      inputVertices[5] = mappedViewport.getTop();
      inputVertices[6] = mappedViewport.getRight();
      inputVertices[7] = mappedViewport.getBottom();
      mappedViewport.recycle();

      inputBuffer.updateData(inputVertices, outputTexCoords);
      // The small pass keeps the default full quad but shares the rotated texture coordinates, and
      // both passes sample the original input. The square is therefore oriented like the large
      // frame but not fitted by the projection.
      outputBuffer.updateData(VertexBuffer.DEFAULT_VERTICES, outputTexCoords);
    }

    inputBuffer.enable(drawer);
    drawer.setInputTexture(inputSource);
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    inputBuffer.disable();
    sourceTarget.stopRendering();


    outputTarget.startRendering();

    outputBuffer.enable(drawer);
    drawer.setInputTexture(inputSource);
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    outputBuffer.disable();

    outputTarget.stopRendering();

    // Hand the small camera frame over to the load operation.
    RoxLoadOperation.cameraPreview.update(outputTarget);

    // Only the full-size target continues down the pipeline; the small one reaches others through
    // cameraPreview.
    return sourceTarget;
  }

  @Override
  public void onBind(StateHandler stateHandler) {
  }
}
