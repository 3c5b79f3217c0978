/*
 * A shader program built from the default vertex and fragment sources that binds an image to the
 * uniform u_image on texture unit 0. The uniform location is looked up once and cached, and
 * invalidate() clears it so the next bindImage looks it up again.
 */
package o;

import android.opengl.GLES20;

abstract class ImageShaderProgram extends ShaderProgram {

    /**
     * -1 means the location has not been looked up yet.
     */
    private int imageLocation = -1;

    public ImageShaderProgram() {
        super(
            new VertexShader(ShaderSources.DEFAULT.vertex),
            new FragmentShader(ShaderSources.DEFAULT.fragment)
        );
    }

    public void bindImage(ShaderContext shaderContext) {
        if (imageLocation == -1) {
            imageLocation = getUniformLocation("u_image");
        }

        shaderContext.setTextureUnit(imageLocation, GLES20.GL_TEXTURE0);
    }

    @Override
    public void invalidate() {
        imageLocation = -1;
    }

}
