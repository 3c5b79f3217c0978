/*
 * Base for a flat-color program that sets a vec4 color uniform and a float hardness uniform,
 * caching each location on first use (-1 means not looked up) and clearing both caches in
 * onPostMessage so they are looked up again.
 */
package o;

import android.opengl.GLES20;

abstract class ColorProgram extends isConnectionAllowed {
    private int colorLocation = -1;
    private int hardnessLocation = -1;

    public ColorProgram() {
        super(new isSideAnchor(getLastHorizontalMeasureSpec.onMessageChannelReady.extraCallback), new getOpposite(getLastHorizontalMeasureSpec.onMessageChannelReady.onMessageChannelReady));
    }

    public void setHardness(float value) {
        if (this.hardnessLocation == -1) {
            this.hardnessLocation = onMessageChannelReady("u_hardness");
        }
        GLES20.glUniform1f(this.hardnessLocation, value);
    }

    public void setColor(float r, float g, float b, float a) {
        if (this.colorLocation == -1) {
            this.colorLocation = onMessageChannelReady("u_color");
        }
        GLES20.glUniform4f(this.colorLocation, r, g, b, a);
    }

    @Override
    public void onPostMessage() {
        this.hardnessLocation = -1;
        this.colorLocation = -1;
    }
}
