/*
 * Applies the filter chosen in FilterSettings to each frame offscreen, using a LUT, blur or
 * two-colour drawer depending on the effect's type. onBind must run before render to supply the
 * settings, and setup must run before render to create the quad, drawers, LUT texture and target.
 * render compares the settings' filter with the cached one, uploads LUT data and flags dirty on a
 * change, then redraws only while dirty. With no recognised effect, the input passes through.
 */
package ly.img.android.pesdk.backend.operator.preview;

import android.graphics.Color;
import android.opengl.GLES20;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import internal.BlurDrawer;
import internal.BlurEffect;
import internal.ColorDrawer;
import internal.ColorEffect;
import internal.FilterEffect;
import internal.GlOffscreenOperation;
import internal.LutDrawer;
import internal.LutEffect;
import internal.LutTexture;
import internal.MathUtils;
import internal.RenderInput;
import internal.RenderTarget;
import internal.VertexBuffer;

public class GlFilterOperation extends GlOffscreenOperation {

  private VertexBuffer quad;
  private LutTexture lutTexture;
  private LutDrawer lutDrawer;
  private BlurDrawer blurDrawer;
  private ColorDrawer colorDrawer;
  private RenderTarget renderTarget;
  /**
   * This is null before the first frame and whenever the chosen filter is none of the three
   * handled types; render then returns its input.
   */
  private FilterEffect currentEffect = null;
  private FilterSettings filterSettings;

  @Override
  public void setup() {
    quad = new VertexBuffer(VertexBuffer.DEFAULT_VERTICES, true);

    lutDrawer = new LutDrawer();
    blurDrawer = new BlurDrawer();
    colorDrawer = new ColorDrawer();

    lutTexture = new LutTexture();
    lutTexture.setFilterAndWrap(
        GLES20.GL_NEAREST,
        GLES20.GL_CLAMP_TO_EDGE);

    renderTarget = new RenderTarget(width, height);
    renderTarget.setMinMagFilterAndWrap(
        GLES20.GL_NEAREST,
        GLES20.GL_LINEAR,
        GLES20.GL_CLAMP_TO_EDGE
    );
  }

  @Nullable
  @Override
  public RenderInput render(RenderInput inputSource) {
    FilterEffect newEffect = filterSettings.getFilter();
    // Equality rather than identity decides a change, so an equal effect does not re-upload LUT
    // data or force a redraw.
    if (currentEffect == null || !currentEffect.equals(newEffect)) {
      if (newEffect instanceof LutEffect) {
        currentEffect = newEffect;
        lutTexture.setLutData(((LutEffect) newEffect).getLutData());
        flagAsDirty();
      } else if (newEffect instanceof BlurEffect) {
        currentEffect = newEffect;
        flagAsDirty();
      } else if (newEffect instanceof ColorEffect) {
        currentEffect = newEffect;
        flagAsDirty();
      } else {
        // An unrecognised effect clears the cache without flagging dirty. Because currentEffect is
        // then null, the comparison repeats every frame.
        currentEffect = null;
      }
    }

    if (isDirty()) {
      renderTarget.matchSize(inputSource);

      final FilterEffect effectCopy = currentEffect;
      if (effectCopy instanceof LutEffect) {
        LutEffect filterEffect = (LutEffect) effectCopy;

        renderTarget.startRendering();

        lutDrawer.useExternalTexture(inputSource.isExternalTexture());
        quad.enable(lutDrawer);

        lutDrawer.setLutSize((float) filterEffect.getLutSize());
        lutDrawer.setHorizontalTiles(filterEffect.getHorizontalTiles());
        lutDrawer.setVerticalTiles(filterEffect.getVerticalTiles());

        lutDrawer.setLutIntensity(filterSettings.getIntensity());

        lutDrawer.setInputTexture(inputSource);
        lutDrawer.setLutTexture(lutTexture);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        quad.disable();

        renderTarget.stopRendering();
      } else if (effectCopy instanceof BlurEffect) {
        renderTarget.startRendering();
        quad.enable(blurDrawer);

        // The radius uses integer division of the shorter side, so 1080 x 1920 gives 18, and sides
        // below 60 give 0.
        blurDrawer.setBlurRadius(Math.min(width, height) / 60);
        blurDrawer.setWidth(width);
        blurDrawer.setHeight((float) height);
        blurDrawer.setInputTexture(inputSource);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        quad.disable();

        renderTarget.stopRendering();
      } else if (effectCopy instanceof ColorEffect) {
        ColorEffect filterEffect = (ColorEffect) effectCopy;

        int darkColor = filterEffect.getDarkColor();
        int lightColor = filterEffect.getLightColor();

        renderTarget.startRendering();

        colorDrawer.useExternalTexture(inputSource.isExternalTexture());
        quad.enable(colorDrawer);

        // Unlike the LUT path, which passes the intensity unchanged, this path rescales the
        // settings intensity between the ranges 0..1 and -1..1 given as arguments.
        float intensity = MathUtils.mapRange
            (filterSettings.getIntensity(), 0.0f, 1.0f, -1.0f, 1.0f);
        colorDrawer.setIntensity(intensity);

        // Color's channel getters return 0..255, so dividing by 255 gives 0..1 values; for
        // example, 0xFF804000 yields about 0.502, 0.251, 0 and alpha 1.
        colorDrawer.setDarkColor(
            Color.red(darkColor) / 255.0f,
            Color.green(darkColor) / 255.0f,
            Color.blue(darkColor) / 255.0f,
            Color.alpha(darkColor) / 255.0f
        );


        colorDrawer.setLightColor(
            Color.red(lightColor) / 255.0f,
            Color.green(lightColor) / 255.0f,
            Color.blue(lightColor) / 255.0f,
            Color.alpha(lightColor) / 255.0f
        );

        colorDrawer.setInputTexture(inputSource);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        quad.disable();

        renderTarget.stopRendering();
      }
    }

    // The filtered target is the output only while a recognised effect is cached; otherwise the
    // untouched input goes on.
    return (currentEffect != null) ? renderTarget : inputSource;
  }

  @AnyThread
  @Override
  public void flagAsDirty() {
    super.flagAsDirty();
  }

  @Override
  public void onBind(StateHandler stateHandler) {
    // render reads these settings on every frame, so onBind must have run before the first render.
    filterSettings = stateHandler.getSettingsModel(FilterSettings.class);
  }
}
