/*
 * Keeps 2D vertex positions in a direct, native-order FloatBuffer and mirrors them into an OpenGL
 * ES array buffer, which is bound to a shader's a_position attribute and drawn as points. A vboId
 * of -1 means no GL buffer exists. ensureCreated creates and fills the buffer on demand, update
 * copies new points and uploads them, bind and unbind attach and detach the attribute, and
 * onRelease deletes the buffer. The dirty flag decides whether an upload reallocates the GL store
 * or overwrites it in place.
 */
package o;

import android.opengl.GLES20;

import androidx.annotation.CallSuper;
import androidx.annotation.WorkerThread;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.Intrinsics;

@WorkerThread
public final class VertexBuffer
        extends hasFinalValue {
    public static final Companion Companion = new Companion(null);
    private static final int FLOAT_BYTES = 4;
    private static final String ATTRIBUTE_NAME = "a_position";
    private static final int COMPONENTS_PER_VERTEX = 2;
    private FloatBuffer buffer;
    private int vboId = -1;
    /**
     * Starts true so the first upload allocates the GL store.
     */
    private boolean dirty = true;
    /**
     * Counts floats, not vertices; each vertex uses two.
     */
    private int floatCount;
    private int attribLocation = -1;

    public VertexBuffer() {
        // For an empty array the capacity check sees -1, so a zero-length buffer is allocated and
        // buffer is non-null from then on.
        setPositions(new float[0]);
    }

    public final void ensureCreated() {
        if (this.vboId == -1) {
            this.vboId = hasFinalValue.Companion.ICustomTabsCallback();
            uploadBuffer();
        }
    }

    public final void update(final isAuthoritative points) {
        Intrinsics.checkNotNullParameter(points, "");
        // ensureCreated comes first because uploadBuffer binds vboId. On the very first call the
        // old contents are uploaded once before being replaced.
        ensureCreated();
        copyData(points);
        uploadBuffer();
    }

    public final void bind(final isConnectionAllowed glshader) {
        Intrinsics.checkNotNullParameter(glshader, "");
        glshader.ICustomTabsCallback$Stub();
        ensureCreated();
        // The location found on the first bind is cached and reused on later calls, even if a
        // different glshader is passed.
        if (this.attribLocation == -1) {
            this.attribLocation = isConnectionAllowed.onMessageChannelReady(glshader, ATTRIBUTE_NAME, false, 2, null);
        }
        final int glbindBuffer = 34962;
        GLES20.glBindBuffer(glbindBuffer, this.vboId);
        // Two components per vertex, type 5126 (GL_FLOAT), not normalized, stride 0 and offset 0
        // into the buffer bound just above.
        hasFinalValue.Companion.ICustomTabsCallback(this.attribLocation, COMPONENTS_PER_VERTEX, 5126, false, 0, 0);
        hasFinalValue.Companion.extraCallback(this.attribLocation);
        GLES20.glBindBuffer(glbindBuffer, 0);
        getTotalWeight.onNavigationEvent();
    }

    public final void draw() {
        // Mode 0 is GL_POINTS. 10 floats draw 5 points, and an odd count drops the last float.
        GLES20.glDrawArrays(0, 0, this.floatCount / 2);
    }

    public final void unbind() {
        if (this.vboId == -1) return;
        GLES20.glBindBuffer(34962, this.vboId);
        hasFinalValue.Companion.extraCallbackWithResult(this.attribLocation);
        GLES20.glBindBuffer(34962, 0);
        getTotalWeight.onNavigationEvent();
    }

    @Override
    @CallSuper
    protected void onRelease() {
        if (this.vboId == -1) return;
        hasFinalValue.Companion.onNavigationEvent(this.vboId);
        this.vboId = -1;
        // Setting dirty again makes the next creation allocate a fresh store with glBufferData.
        this.dirty = true;
    }

    private void setPositions(final float[] positions) {
        if (this.floatCount != positions.length) {
            this.dirty = true;
        }
        this.floatCount = positions.length;
        FloatBuffer floatBuffer = this.buffer;
        int capacity = floatBuffer == null ? -1 : (floatBuffer.capacity());
        if (positions.length > capacity) {
            // Capacity is counted in floats, while the allocation multiplies by both components
            // and by bytes per float: 6 floats take 48 bytes, which holds 12 floats.
            floatBuffer = (ByteBuffer.allocateDirect(positions.length * COMPONENTS_PER_VERTEX * FLOAT_BYTES).order(ByteOrder.nativeOrder())).asFloatBuffer();
            this.dirty = true;
        }
        Intrinsics.checkNotNull(floatBuffer);
        floatBuffer.limit(this.floatCount);
        // The limit equals the new count and the position is reset to 0, so GL reads exactly these
        // floats from the start.
        floatBuffer.put(positions).position(0);
        this.buffer = floatBuffer;
    }

    private void copyData(final isAuthoritative points) {
        if (this.floatCount != points.ICustomTabsCallback()) {
            this.dirty = true;
        }
        this.floatCount = points.ICustomTabsCallback();
        FloatBuffer floatBuffer = this.buffer;
        Intrinsics.checkNotNull(floatBuffer);
        FloatBuffer current = this.buffer;
        int capacity = current == null ? -1 : current.capacity();
        if (this.floatCount > capacity) {
            floatBuffer = ByteBuffer.allocateDirect(this.floatCount * COMPONENTS_PER_VERTEX * FLOAT_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
            Intrinsics.checkNotNullExpressionValue(floatBuffer, "");
            this.dirty = true;
        }
        floatBuffer.limit(this.floatCount);
        floatBuffer.put(points.onMessageChannelReady(), 0, this.floatCount).position(0);
        this.buffer = floatBuffer;
    }

    private void uploadBuffer() {
        final int glbindBuffer = 34962;
        GLES20.glBindBuffer(glbindBuffer, this.vboId);
        // If dirty, glBufferData sizes the store to floatCount * 4 bytes with usage 35048
        // (GL_DYNAMIC_DRAW). Otherwise glBufferSubData overwrites from offset 0 inside the store
        // allocated earlier.
        if (this.dirty) {
            GLES20.glBufferData(glbindBuffer, this.floatCount * FLOAT_BYTES, this.buffer, 35048);
            this.dirty = false;
        } else {
            GLES20.glBufferSubData(glbindBuffer, 0, this.floatCount * FLOAT_BYTES, this.buffer);
        }
        GLES20.glBindBuffer(glbindBuffer, 0);
        getTotalWeight.onNavigationEvent();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
