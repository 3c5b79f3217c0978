/*
 * Draws a texture as a four-vertex triangle strip covering the viewport, either into a render
 * target or into the currently bound framebuffer. setup must run first to create the vertex buffer
 * and drawer that drawFrame uses. Each frame, the quad positions are rebuilt from two flip flags
 * before drawing.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.opengl.GLES20;

import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import internal.RenderInput;
import internal.RenderTarget;
import internal.TextureDrawer;
import internal.VertexBuffer;

public class GlCameraDrawOperation extends GlScreenOperation {

  private VertexBuffer vertexBuffer;
  private float[] vertices = new float[8];
  // Interleaved x, y, u, v for each vertex of the triangle strip.
  private float[] vertexData = new float[]{
      -1, 1, 0.0f, 0.0f,
      -1, -1, 0.0F, 1.0f,
      1, 1, 1.0f, 0.0f,
      1, -1, 1.0f, 1.0f,
  };
  private TextureDrawer textureDrawer;

  @Override
  public void setup() {
    vertexBuffer = new VertexBuffer(vertexData, false);
    textureDrawer = new TextureDrawer();
  }

  @SuppressWarnings("SuspiciousNameCombination")
  @Nullable
  @Override
  public RenderInput drawFrame(RenderInput renderSource, boolean isNextRender,
                                                              RenderTarget target) {

    // When another render follows, the frame goes into target and target is returned. Otherwise
    // nothing is started and null is returned.
    if (isNextRender) {
      target.startRendering();
    }

    textureDrawer.setExternalTexture(renderSource.isExternalTexture());

    boolean horizontalFlip = false;
    boolean verticalFlip = true;

    // With horizontalFlip false and verticalFlip true, the corners come out as (-1, 1), (-1, -1),
    // (1, 1), (1, -1), the same positions vertexData starts with.
    vertices[0] = !horizontalFlip ? -1 : 1;
    vertices[1] = !horizontalFlip ? 1 : -1;
    vertices[2] = !horizontalFlip ? -1 : 1;
    vertices[3] = !verticalFlip ? 1 : -1;
    vertices[4] = !horizontalFlip ? 1 : -1;
    vertices[5] = !verticalFlip ? -1 : 1;
    vertices[6] = !horizontalFlip ? 1 : -1;
    vertices[7] = !verticalFlip ? 1 : -1;


    // Positions sit at offsets 0, 4, 8 and 12 of the four-float stride, so only those pairs change
    // and the u, v values stay.
    vertexData[0] = vertices[0];
    vertexData[1] = vertices[1];
    vertexData[4] = vertices[2];
    vertexData[5] = vertices[3];
    vertexData[8] = vertices[4];
    vertexData[9] = vertices[5];
    vertexData[12] = vertices[6];
    vertexData[13] = vertices[7];
    vertexBuffer.updateVertexData(vertexData);

    vertexBuffer.enable(textureDrawer);
    textureDrawer.setInputTexture(renderSource);
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

    vertexBuffer.disable();

    if (isNextRender) {
      target.stopRendering();
      return target;
    }

    return null;
  }

  @Override
  public void onBind(StateHandler stateHandler) {
  }
}
