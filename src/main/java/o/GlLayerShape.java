/*
 * Keeps the vertex data for one drawn layer in a native-order float buffer and mirrors it into a
 * GL array buffer. The GL buffer is created lazily by ensureVertexBuffer or draw and needs a
 * current GL context. Vertices come in one of two layouts. The interleaved layout, set by the
 * constructors, stores a position, a texture coordinate and a background texture coordinate per
 * vertex. The separate layout, set by updateVertices, stores three arrays one after another. draw
 * selects the program, links its attributes to the buffer according to the current layout and
 * enables them. disableAttributes undoes that step, and onRelease deletes the GL buffer so that it
 * is rebuilt on next use.
 */
package o;

import static android.opengl.GLES20.GL_ARRAY_BUFFER;
import static android.opengl.GLES20.GL_DYNAMIC_DRAW;
import static android.opengl.GLES20.GL_FLOAT;
import static android.opengl.GLES20.GL_STATIC_DRAW;
import static android.opengl.GLES20.glBindBuffer;
import static android.opengl.GLES20.glBufferData;
import static android.opengl.GLES20.glBufferSubData;

import android.util.Log;

import androidx.annotation.WorkerThread;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

@WorkerThread
public class GlLayerShape extends BaseShape {
    /**
     * Four vertices of six floats each: x and y, then u and v, then the background u and v.
     */
    public static final float[] UNIT_QUAD = new float[] {
            -1f, 1f, 0f, 1f, 0f, 1f,
            -1f, -1f, 0f, 0f, 0f, 0f,
            1f, 1f, 1f, 1f, 1f, 1f,
            1f, -1f, 1f, 0f, 1f, 0f
    };
    private static final String POSITION_ATTRIB = "a_position";
    private static final String TEX_COORD_ATTRIB = "a_texCoord";
    private static final String BACKGROUND_TEX_COORD_ATTRIB = "a_backgroundTexCoord";
    private static final int FLOAT_BYTES = Float.BYTES;
    private static final int TEX_COORD_COMPONENTS = 2;
    private static final int POSITION_COMPONENTS = 2;
    /**
     * 6 floats of 4 bytes each give a 24-byte stride, so the texture coordinates start at byte 8
     * and the background coordinates at byte 16.
     */
    private static final int STRIDE = (POSITION_COMPONENTS + 2 * TEX_COORD_COMPONENTS) * FLOAT_BYTES;
    private static final int POSITION_OFFSET = 0;
    private static final int TEX_COORD_OFFSET = POSITION_OFFSET + (POSITION_COMPONENTS * FLOAT_BYTES);
    private static final int BACKGROUND_TEX_COORD_OFFSET = TEX_COORD_OFFSET + (TEX_COORD_COMPONENTS * FLOAT_BYTES);
    private final boolean isStatic;
    private FloatBuffer buffer;
    private boolean separate;
    private int vertexCount;
    private int vertexBuffer = -1;
    /**
     * True when the GL buffer's storage must be re-specified with glBufferData rather than
     * overwritten in place.
     */
    private boolean needsUpload = true;
    private int positionLocation = -1;
    private int texCoordLocation = -1;
    private int backgroundTexCoordLocation = -1;

    public GlLayerShape() {
        this(false);
    }

    public GlLayerShape(boolean isStatic) {
        this.isStatic = isStatic;
        setInterleavedVertices(UNIT_QUAD);
    }

    public GlLayerShape(float[] vertices, boolean isStatic) {
        this.isStatic = isStatic;
        setInterleavedVertices(vertices);
    }

    public final void ensureVertexBuffer() {
        if (vertexBuffer == -1) {
            // Generating the buffer here lets a shape be built off the GL thread and given storage
            // on first use.
            vertexBuffer = BaseShape.Companion.genBuffer();
            uploadBuffer();
        }
    }

    public final void updateVertices(float[] vertices, float[] texCoords, float[] backgroundTexCoords) {
        if (isStatic) {
            // The change is still applied. needsUpload forces a full glBufferData with the static
            // usage hint.
            Log.e("OpenGl","Do not change the vertices data of an static GlLayerShape! " + Diagnostics.describe());
            needsUpload = true;
        }
        // When the GL buffer does not exist yet, this first uploads the old contents, and the new
        // data is uploaded below.
        ensureVertexBuffer();
        setSeparateVertices(vertices, texCoords, backgroundTexCoords);
        uploadBuffer();
    }

    private final void setInterleavedVertices(float[] vertices) {
        separate = false;

        FloatBuffer buffer = this.buffer;
        int previous = buffer != null ? buffer.capacity() : -1;
        if (vertices.length != previous) {
            // A direct buffer in native byte order is needed to pass the data to GL. A new
            // capacity forces a full upload.
            buffer = ByteBuffer.allocateDirect(vertices.length * FLOAT_BYTES)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            needsUpload = true;
        }
        // Only the constructors call this method, so the buffer is still at position 0 before the
        // put.
        buffer.put(vertices).position(0);
        this.buffer = buffer;
    }

    private final void setSeparateVertices(float[] vertices, float[] texCoords, float[] backgroundTexCoords) {
        // Counts floats, not vertices: a quad of 4 two-component positions gives 8.
        this.vertexCount = vertices.length;
        separate = true;
        FloatBuffer buffer = this.buffer;
        int previous = buffer != null ? buffer.capacity() : -1;
        // Room for the three arrays stored one after another.
        int needed = vertexCount * 3;
        if (needed != previous) {
            buffer = ByteBuffer.allocateDirect(needed * FLOAT_BYTES)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            needsUpload = true;
        }
        buffer.position(0);
        buffer.put(vertices)
                .put(texCoords)
                .put(backgroundTexCoords)
                .position(0);
        this.buffer = buffer;
    }

    private final void uploadBuffer() {
        glBindBuffer(GL_ARRAY_BUFFER, vertexBuffer);
        if (needsUpload) {
            // Re-specifies the storage and its usage hint.
            glBufferData(GL_ARRAY_BUFFER, buffer.capacity() * FLOAT_BYTES, buffer,
                    isStatic ? GL_STATIC_DRAW : GL_DYNAMIC_DRAW);
            needsUpload = false;
        } else {
            // Overwriting in place works because the size matches the last glBufferData: any
            // capacity change set needsUpload.
            glBufferSubData(GL_ARRAY_BUFFER, 0, buffer.capacity() * FLOAT_BYTES, buffer);
        }
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError();
    }

    public void draw(ShaderProgram program) {
        // The program is made current before the attribute lookup, so the lookup runs against it.
        program.use();
        ensureVertexBuffer();
        // Locations are cached after the first draw, and later draws reuse them even when given
        // another program.
        if (positionLocation == -1) {
            positionLocation = ShaderProgram.getAttribLocation(program, POSITION_ATTRIB, false, 2, null);
            try {
                // A program without this attribute throws here, and the location stays -1.
                texCoordLocation = ShaderProgram.getAttribLocation(program, TEX_COORD_ATTRIB, false, 2, null);
            } catch (IllegalStateException ignored) {}
            try {
                backgroundTexCoordLocation = ShaderProgram.getAttribLocation(program, BACKGROUND_TEX_COORD_ATTRIB, false, 2, null);
            } catch (IllegalStateException ignored) {}
        }
        glBindBuffer(GL_ARRAY_BUFFER, vertexBuffer);
        if (separate) {
            // Positions, tex coords and background tex coords follow each other in the buffer.
            int texCoordOffset = vertexCount * FLOAT_BYTES;
            int backgroundCoordOffset = texCoordOffset + texCoordOffset;
            BaseShape.Companion.vertexAttribPointer(positionLocation, POSITION_COMPONENTS, GL_FLOAT, false, 0, 0);
            BaseShape.Companion.vertexAttribPointer(texCoordLocation, TEX_COORD_COMPONENTS, GL_FLOAT, false, 0, texCoordOffset);
            BaseShape.Companion.vertexAttribPointer(backgroundTexCoordLocation, TEX_COORD_COMPONENTS, GL_FLOAT, false, 0, backgroundCoordOffset);
        } else {
            BaseShape.Companion.vertexAttribPointer(positionLocation, POSITION_COMPONENTS, GL_FLOAT, false, STRIDE, POSITION_OFFSET);
            BaseShape.Companion.vertexAttribPointer(texCoordLocation, TEX_COORD_COMPONENTS, GL_FLOAT, false, STRIDE, TEX_COORD_OFFSET);
            BaseShape.Companion.vertexAttribPointer(backgroundTexCoordLocation, TEX_COORD_COMPONENTS, GL_FLOAT, false, STRIDE, BACKGROUND_TEX_COORD_OFFSET);
        }
        BaseShape.Companion.enableVertexAttribArray(positionLocation);
        BaseShape.Companion.enableVertexAttribArray(texCoordLocation);
        BaseShape.Companion.enableVertexAttribArray(backgroundTexCoordLocation);
        // Each attribute pointer has already captured the bound buffer, so unbinding here does not
        // detach it.
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError();
    }

    public final void disableAttributes() {
        if (vertexBuffer != -1) {
            glBindBuffer(GL_ARRAY_BUFFER, vertexBuffer);

            BaseShape.Companion.disableVertexAttribArray(positionLocation);
            BaseShape.Companion.disableVertexAttribArray(texCoordLocation);
            BaseShape.Companion.disableVertexAttribArray(backgroundTexCoordLocation);

            glBindBuffer(GL_ARRAY_BUFFER, 0);
            GlUtil.checkGlError();
        }
    }

    @Override
    protected void onRelease() {
        if (vertexBuffer != -1) {
            BaseShape.Companion.deleteBuffer(vertexBuffer);
            vertexBuffer = -1;
            // The next ensureVertexBuffer generates a new buffer and re-specifies its storage in
            // full.
            needsUpload = true;
        }
    }

    /**
     * A marker type that cannot be instantiated from outside. Its only instance is EMPTY.
     */
    public static final class Empty {
        private Empty() {}
    }

    public static final GlLayerShape.Empty EMPTY = new GlLayerShape.Empty();
}
