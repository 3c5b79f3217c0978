/*
 * Shader program built from the alternate image texture shaders that binds a texture to the
 * u_image uniform on texture unit zero.
 */
package app;

abstract class AltImageTextureBinder extends ShaderProgram
{
    private int uImageLocation;
    
    public AltImageTextureBinder() {
        super(new VertexShader(ShaderSources.image.altTextureVertex), new FragmentShader(ShaderSources.image.altTextureFragment));
        this.uImageLocation = -1;
    }

    public void bind(final GlTexture texture) {
        if (this.uImageLocation == -1) {
            // The location is looked up lazily on the first bind and cached, with -1 meaning not
            // yet resolved.
            this.uImageLocation = this.getUniformLocation("u_image");
        }
        // 33984 is GL_TEXTURE0
        texture.bindTo(this.uImageLocation, 33984);
    }
    
    @Override
    public void onProgramReleased() {
        // Clearing the cache makes the next bind look the location up again in the rebuilt
        // program.
        this.uImageLocation = -1;
    }
}
