/*
 * Binds a texture and sets float uniforms on a shader program built from the default vertex and
 * fragment sources. Each uniform location is looked up by name on first use and cached in a field,
 * with -1 meaning not yet resolved. onReset clears every cached location so the next call looks it
 * up again.
 */
package o;

import android.opengl.GLES20;

abstract class ImageFilterProgram extends ShaderProgram
{
    private int deltaLocation;
    private int extraLocation;
    private int heightLocation;
    private int imageLocation;
    private int widthLocation;
    
    /**
     * Every location starts at -1, so the first bindImage or setter call queries the program for
     * it.
     */
    public ImageFilterProgram() {
        super(new VertexShader(ShaderSources.Default.VERTEX), new FragmentShader(ShaderSources.Default.FRAGMENT));
        this.imageLocation = -1;
        this.heightLocation = -1;
        this.widthLocation = -1;
        this.extraLocation = -1;
        this.deltaLocation = -1;
    }
    
    // Binds the texture to the "u_image" uniform on GL_TEXTURE0.
    public void bindImage(final Texture texture) {
        if (this.imageLocation == -1) {
            this.imageLocation = this.getUniformLocation("u_image");
        }
        texture.bind(this.imageLocation, 33984);
    }
    
    /**
     * glUniform1f writes to the program currently in use, so this program must be active before
     * any setter is called.
     */
    public void setHeight(final float n) {
        if (this.heightLocation == -1) {
            this.heightLocation = this.getUniformLocation("height");
        }
        GLES20.glUniform1f(this.heightLocation, n);
    }
    
    public void setWidth(final float n) {
        if (this.widthLocation == -1) {
            this.widthLocation = this.getUniformLocation("width");
        }
        GLES20.glUniform1f(this.widthLocation, n);
    }
    
    public void setDelta(final float n) {
        if (this.deltaLocation == -1) {
            this.deltaLocation = this.getUniformLocation("delta");
        }
        GLES20.glUniform1f(this.deltaLocation, n);
    }
    
    @Override
    public void onReset() {
        // Clearing the cache stops setters from reusing locations resolved before the reset.
        this.imageLocation = -1;
        this.heightLocation = -1;
        this.widthLocation = -1;
        this.extraLocation = -1;
        this.deltaLocation = -1;
    }
}
