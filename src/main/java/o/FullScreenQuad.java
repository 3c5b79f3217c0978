/*
 * Draws a screen-covering rectangle from four interleaved vertices kept in one GPU vertex buffer.
 * init creates and fills the buffer once. bind runs init, finds the position and
 * texture-coordinate attributes in the given program and points them at the buffer. draw issues a
 * four-vertex draw, so bind must come before it and unbind after it. onRelease deletes the buffer,
 * so a later init builds it again.
 */
package o;

import android.opengl.GLES20;

import androidx.annotation.WorkerThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

@WorkerThread
public class FullScreenQuad extends GlResource {
    /**
     * Four vertices of four floats each: position x, y in -1..1 then texture u, v in 0..1,
     * matching the 16-byte stride and 8-byte offset used in bind.
     */
    public static final float[] QUAD_VERTICES = new float[]{-1.0f, 1.0f, 0.0f, 1.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 0.0f};
    public static final Companion Companion = new Companion(null);
    /**
     * -1 means no buffer exists; init, unbind and onRelease all test for it.
     */
    private int bufferId = -1;
    private boolean bufferDirty = true;
    private int positionLocation = -1;
    private int texCoordLocation = -1;
    private FloatBuffer vertexBuffer;

    private final void uploadVertices() {
        FloatBuffer floatBuffer = this.vertexBuffer;
        // A buffer of any other size is dropped, so a new one of exactly 16 floats is allocated.
        if (floatBuffer != null && floatBuffer.capacity() != QUAD_VERTICES.length) {
            floatBuffer = null;
        }
        if (floatBuffer == null) {
            this.bufferDirty = true;
            floatBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        ((Buffer) floatBuffer).position(0);
        // Writing starts at index 0, and rewinding afterwards lets glBufferData read all 16 floats
        // from the start.
        floatBuffer.put(QUAD_VERTICES);
        ((Buffer) floatBuffer).position(0);
        this.vertexBuffer = floatBuffer;
    }

    public final void init() {
        if (this.bufferId == -1) {
            this.bufferId = GlResource.GL.generateBuffer();
            uploadVertices();
            bufferData();
        }
    }

    private final void bufferData() {
        GLES20.glBindBuffer(34962, this.bufferId);
        FloatBuffer floatBuffer = this.vertexBuffer;
        Intrinsics.checkNotNull(floatBuffer);
        // The size is in bytes: 16 floats times 4 bytes gives 64.
        GLES20.glBufferData(34962, floatBuffer.capacity() * 4, this.vertexBuffer, 35044);
        this.bufferDirty = false;
        GLES20.glBindBuffer(34962, 0);
    }

    public final void draw() {
        GLES20.glDrawArrays(5, 0, 4);
    }

    public final void bind(GlProgram glProgram) {
        init();
        // Locations are looked up on every bind because each program passed in may place its
        // attributes differently.
        this.positionLocation = GlProgram.getAttribLocation$default(glProgram, "a_position", false, 2, null);
        this.texCoordLocation = glProgram.getAttribLocation("a_texCoord", false);
        GLES20.glBindBuffer(34962, this.bufferId);
        GlResource.GlCalls callback = GlResource.GL;
        callback.vertexAttribPointer(this.positionLocation, 2, 5126, false, 16, 0);
        callback.vertexAttribPointer(this.texCoordLocation, 2, 5126, false, 16, 8);
        callback.enableVertexAttribArray(this.positionLocation);
        callback.enableVertexAttribArray(this.texCoordLocation);
    }

    public final void unbind() {
        if (this.bufferId != -1) {
            GlResource.GlCalls callback = GlResource.GL;
            callback.disableVertexAttribArray(this.positionLocation);
            callback.disableVertexAttribArray(this.texCoordLocation);
            GLES20.glBindBuffer(34962, 0);
        }
    }

    @Override // o.GlResource
    protected void onRelease() {
        int i = this.bufferId;
        if (i != -1) {
            GlResource.GL.deleteBuffer(i);
            this.bufferId = -1;
        }
        this.bufferDirty = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
