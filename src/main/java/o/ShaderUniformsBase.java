/*
 * Sets four uniforms of a GLES20 shader program: a float intensity, a texture image, and dark and
 * light RGBA colours. Each location is looked up by name the first time its setter runs and is
 * then cached. onPostMessage clears all four, so they are looked up again. glUniform calls write
 * into whichever program is current, so the setters belong where that program is in use on a
 * thread with a current GL context.
 */
package o;

import android.opengl.GLES20;

abstract class ShaderUniformsBase extends isConnectionAllowed {
   // Uniform locations are looked up on first use; -1 means not yet resolved.
   private int intensityLocation = -1;
   private int imageLocation = -1;
   private int darkLocation = -1;
   private int lightLocation = -1;

   public ShaderUniformsBase() {
      super(new isSideAnchor(isInPlaceholder.extraCallback.ICustomTabsCallback), new getOpposite(isInPlaceholder.extraCallback.extraCallbackWithResult));
   }

   public void setIntensity(float intensity) {
      if (this.intensityLocation == -1) {
         this.intensityLocation = this.onMessageChannelReady("u_intensity");
      }

      GLES20.glUniform1f(this.intensityLocation, intensity);
   }

   public void bindImage(getContainerItemSkip texture) {
      if (this.imageLocation == -1) {
         this.imageLocation = this.onMessageChannelReady("u_image");
      }

      // 33984 is GL_TEXTURE0
      texture.extraCallback(this.imageLocation, 33984);
   }

   public void setDark(float red, float green, float blue, float alpha) {
      if (this.darkLocation == -1) {
         this.darkLocation = this.onMessageChannelReady("u_dark");
      }

      // The four components go into a vec4 uniform in the order red, green, blue, alpha.
      GLES20.glUniform4f(this.darkLocation, red, green, blue, alpha);
   }

   public void setLight(float red, float green, float blue, float alpha) {
      if (this.lightLocation == -1) {
         this.lightLocation = this.onMessageChannelReady("u_light");
      }

      GLES20.glUniform4f(this.lightLocation, red, green, blue, alpha);
   }

   @Override
   public void onPostMessage() {
      // Resetting every location to -1 makes the next call of each setter look its uniform up
      // again instead of using a cached value.
      this.intensityLocation = -1;
      this.imageLocation = -1;
      this.darkLocation = -1;
      this.lightLocation = -1;
   }
}
