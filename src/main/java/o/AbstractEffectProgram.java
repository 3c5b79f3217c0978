/*
 * Base for an effect program that writes per-draw uniform values: a color matrix and offset, a
 * bound image texture, and an outside-range rectangle with its line color and aspect. Each setter
 * looks up its uniform location through onMessageChannelReady on first use and caches it in a
 * field, where -1 means not looked up yet. onPostMessage resets every cache to -1, so the next
 * setter call looks the location up again. glUniform* writes to whichever program is currently in
 * use, so this program must be in use before any setter runs.
 */
package o;

import android.opengl.GLES20;

import androidx.annotation.Size;

abstract class AbstractEffectProgram extends isConnectionAllowed {
    /**
     * If a lookup itself returns -1, the field stays -1 and the lookup repeats on each call, while
     * GL ignores uniform writes to location -1.
     */
    private int colorMatrixLocation = -1;
    private int colorOffsetLocation = -1;
    private int imageLocation = -1;
    private int outsideLineAspectLocation = -1;
    private int outsideLineColorLocation = -1;
    private int outsideRangeRectLocation = -1;

    public AbstractEffectProgram() {
        super(new isSideAnchor(getDimensionRatio.extraCallback.extraCallback), new getOpposite(getDimensionRatio.extraCallback.onMessageChannelReady));
    }

    public void setOutsideLineColor(@Size(4) float[] color) {
        if (this.outsideLineColorLocation == -1) {
            this.outsideLineColorLocation = onMessageChannelReady("u_outsideLineColor");
        }
        // color is read as four floats from offset 0 and written as a single vec4.
        GLES20.glUniform4fv(this.outsideLineColorLocation, 1, color, 0);
    }

    public void setOutsideRange(float left, float top, float right, float bottom) {
        if (this.outsideRangeRectLocation == -1) {
            this.outsideRangeRectLocation = onMessageChannelReady("u_outsideRangeRect");
        }
        GLES20.glUniform4f(this.outsideRangeRectLocation, left, top, right, bottom);
    }

    public void setColorMatrix(@Size(16) float[] m) {
        if (this.colorMatrixLocation == -1) {
            this.colorMatrixLocation = onMessageChannelReady("u_colorMatrix");
        }
        // transpose is false, so m is read in column-major order, with m[12..14] forming the
        // fourth column.
        GLES20.glUniformMatrix4fv(this.colorMatrixLocation, 1, false, m, 0);
    }

    public void bindImage(getContainerItemSkip texture2d) {
        if (this.imageLocation == -1) {
            this.imageLocation = onMessageChannelReady("u_image");
        }
        // 33984 is GL_TEXTURE0
        texture2d.extraCallback(this.imageLocation, 33984);
    }

    public void setOutsideLineAspect(float aspect) {
        if (this.outsideLineAspectLocation == -1) {
            this.outsideLineAspectLocation = onMessageChannelReady("u_outsideLineAspect");
        }
        GLES20.glUniform1f(this.outsideLineAspectLocation, aspect);
    }

    public void setColorOffset(float r, float g, float b, float a) {
        if (this.colorOffsetLocation == -1) {
            this.colorOffsetLocation = onMessageChannelReady("u_colorOffset");
        }
        GLES20.glUniform4f(this.colorOffsetLocation, r, g, b, a);
    }

    @Override
    public void onPostMessage() {
        this.outsideLineColorLocation = -1;
        this.outsideRangeRectLocation = -1;
        this.colorMatrixLocation = -1;
        this.imageLocation = -1;
        this.outsideLineAspectLocation = -1;
        this.colorOffsetLocation = -1;
    }
}
