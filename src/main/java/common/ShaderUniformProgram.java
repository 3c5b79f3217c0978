/*
 * Brush shader program that sets three uniforms: the image texture, the step alpha and the brush
 * size. Each uniform location is looked up on first use and cached, with -1 meaning not yet looked
 * up. onHandlesReleased resets all three, so after the GL handles are released the next setter
 * queries its location again.
 */
package common;

import android.opengl.GLES20;

abstract class ShaderUniformProgram extends GlShaderProgram {
    private int brushSizeLocation = -1;
    private int imageLocation = -1;
    private int stepAlphaLocation = -1;

    public ShaderUniformProgram() {
        super(new VertexShader(ShaderSources.Brush.vertexSource), new FragmentShader(ShaderSources.Brush.fragmentSource));
    }

    public void bindImage(GlTexture texture) {
        if (this.imageLocation == -1) {
            this.imageLocation = getUniformLocation("u_image");
        }
        // 33984 is GL_TEXTURE0
        texture.bind(this.imageLocation, 33984);
    }

    public void setStepAlpha(float stepAlpha) {
        if (this.stepAlphaLocation == -1) {
            this.stepAlphaLocation = getUniformLocation("u_stepAlpha");
        }
        // glUniform1f writes to the program currently in use, so this program must be bound before
        // the setter is called.
        GLES20.glUniform1f(this.stepAlphaLocation, stepAlpha);
    }

    public void setBrushSize(float brushSize) {
        if (this.brushSizeLocation == -1) {
            this.brushSizeLocation = getUniformLocation("u_brushSize");
        }
        GLES20.glUniform1f(this.brushSizeLocation, brushSize);
    }

    @Override
    public void onHandlesReleased() {
        this.imageLocation = -1;
        this.stepAlphaLocation = -1;
        this.brushSizeLocation = -1;
    }
}
