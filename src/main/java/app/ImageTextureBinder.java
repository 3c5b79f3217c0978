/*
 * Shader program built from the standard image texture shaders that binds a texture to the u_image
 * uniform on texture unit zero.
 */
package app;

abstract class ImageTextureBinder extends ShaderProgram
{
    private int uImageLocation;
    
    public ImageTextureBinder() {
        super(new VertexShader(ShaderSources.image.textureVertex), new FragmentShader(ShaderSources.image.textureFragment));
        this.uImageLocation = -1;
    }

    public void bind(final GlTexture texture) {
        if (this.uImageLocation == -1) {
            // The location is resolved on the first bind and cached, with -1 meaning unresolved.
            this.uImageLocation = this.getUniformLocation("u_image");
        }
        // 33984 is GL_TEXTURE0
        texture.bindTo(this.uImageLocation, 33984);
    }
    
    @Override
    public void onProgramReleased() {
        // Clearing the cache forces a fresh lookup after the program is rebuilt.
        this.uImageLocation = -1;
    }
}
