package ly.img.android.pesdk.backend.operator.preview;

import android.opengl.GLES20;

import androidx.annotation.Nullable;

import common.FrameBufferTexture;
import common.Texture;
import common.TextureOperation;

/**
 * Base operator that processes into an own frame buffer texture
 * or, if requested, without one.
 */
public abstract class GlScreenOperation extends TextureOperation {

  /**
   * If set, the next processing is done without an own frame buffer texture.
   */
  private boolean withResult;
  private FrameBufferTexture callback;
  private int callbackWidth;
  private int callbackHeight;

  @Override
  @Nullable
  public final Texture process(Texture theSourceResult) {
    if (withResult) {
      return processToScreen(theSourceResult, false, null);
    }

    if (callback == null || callbackWidth != width || callbackHeight != height) {
      callback = new FrameBufferTexture(width, height);
      callbackWidth = width;
      callbackHeight = height;
      // A new frame buffer texture is allocated only when none exists yet or the current
      // width or height changed.
      callback.setMinMagFilterAndWrap(GLES20.GL_NEAREST, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }

    return processToScreen(theSourceResult, true, callback);
  }

  /**
   * The flag stays in effect for every later process call until renderToScreen is called again.
   */
  public Texture renderToScreen(Texture source, boolean withResult) {
    this.withResult = withResult;
    return super.render(source);
  }

  /**
   * cameFromOesTexture is true exactly when texture is non-null.
   */
  @Nullable
  protected abstract Texture processToScreen(
      Texture theSourceResult, boolean cameFromOesTexture,
      FrameBufferTexture texture);
}
