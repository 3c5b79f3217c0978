/*
 * Feeds a lookup-table shader program with its float uniforms and its two textures. Each uniform
 * location is looked up by name on first use and then cached, with -1 meaning "not yet looked up".
 * Since glUniform writes to the current program, the program has to be in use before these setters
 * run. release clears the cache so that the locations are looked up again for a new program.
 */
package o;

import android.opengl.GLES20;

abstract class ShaderUniformHolder extends ShaderProgram {

	/**
	 * The -1 sentinel is also what GL returns for an unknown uniform. Such a name is looked up
	 * again on every call, and GL ignores uniform writes to -1.
	 */
	private int tileCountLocation = -1;
	private int intensityLocation = -1;
	private int imageLocation = -1;
	private int lutLocation = -1;
	private int texResLocation = -1;
	private int hTileCountLocation = -1;

	public ShaderUniformHolder() {
		super(new VertexShader(ShaderSources.Lut.VERTEX), new FragmentShader(ShaderSources.Lut.FRAGMENT));
	}

	public void setTileCount(float texelCount) {
		if( tileCountLocation == -1 ) {
			tileCountLocation = getUniformLocation("u_vTileCount");
		}
		GLES20.glUniform1f(tileCountLocation, texelCount);
	}

	public void setIntensity(float intensity) {
		if( intensityLocation == -1 ) {
			intensityLocation = getUniformLocation("u_intensity");
		}
		GLES20.glUniform1f(intensityLocation, intensity);
	}

	public void bindImage(Texture imageTexture) {
		if( imageLocation == -1 ) {
			imageLocation = getUniformLocation("u_image");
		}
		// The image always goes on texture unit 0.
		imageTexture.bind(imageLocation, GLES20.GL_TEXTURE0);
	}

	public void bindLut(Texture lutTexture) {
		if( lutLocation == -1 ) {
			lutLocation = getUniformLocation("u_lutTexture");
		}
		// The lookup table goes on texture unit 1, separate from the image.
		lutTexture.bind(lutLocation, GLES20.GL_TEXTURE1);
	}

	public void setTexRes(float texRes) {
		if( texResLocation == -1 ) {
			texResLocation = getUniformLocation("u_texRes");
		}
		GLES20.glUniform1f(texResLocation, texRes);
	}

	public void setHTileCount(float horizontalTileCount) {
		if( hTileCountLocation == -1 ) {
			hTileCountLocation = getUniformLocation("u_hTileCount");
		}
		GLES20.glUniform1f(hTileCountLocation, horizontalTileCount);
	}

	@Override
	public void release() {
		// Only the cached locations are reset here, so the next setter call queries the program
		// again.
		tileCountLocation = -1;
		intensityLocation = -1;
		imageLocation = -1;
		lutLocation = -1;
		texResLocation = -1;
		hTileCountLocation = -1;
	}
}
