/*
 * Holds a four-corner 2D mesh of positions and texture coordinates in a direct float buffer, and
 * copies it into an OpenGL vertex buffer that is created lazily. The data is either interleaved as
 * x, y, u, v per vertex or packed as a block of positions followed by a block of texture
 * coordinates. packedLayout records which layout is in use, so bindAttributes can set matching
 * strides and offsets. The dirty flag decides whether the next upload reallocates GPU storage or
 * overwrites it in place. ensureVbo must run on the GL thread before drawing, and onRelease drops
 * the buffer and cached locations so a later bind rebuilds them; Helper rescales coordinate arrays
 * in place between pixel, normalized and clip space.
 */
package app;

import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// A "shape" GL resource with positions and texture coords
@WorkerThread
public class GlShape
        extends GlResource
{
    /**
     * Shared instance; Helper has no fields, and each of its methods changes only the array passed
     * in.
     */
    public static final GlShape.Helper HELPER;
    /**
     * Clip-space corners ordered top-left, bottom-left, top-right, bottom-right, used with
     * QUAD_TEX_COORDS for the packed layout.
     */
    public static final float[] QUAD_POSITIONS;
    public static final float[] QUAD_TEX_COORDS;
    /**
     * Interleaved x, y, u, v quads that share the QUAD_POSITIONS corners and differ only in which
     * texture corner each vertex samples; TILE_B flips v relative to TILE_A, and TILE_D is TILE_A
     * turned 180 degrees.
     */
    public static final float[] TILE_A;
    public static final float[] TILE_B;
    public static final float[] TILE_C;
    public static final float[] TILE_D;
    public static final float[] TILE_E;
    /**
     * CPU copy of the vertex data, left at position 0 so GL reads from the first float; it is
     * reused while its capacity matches new data.
     */
    private FloatBuffer buffer;
    /**
     * When true, the next upload calls glBufferData and reallocates GPU storage at the current
     * size; when false, glBufferSubData overwrites storage whose size must be unchanged.
     */
    private boolean dirty;
    /**
     * Selects the static or dynamic usage hint for glBufferData; updateVertices logs an error on a
     * static shape but still applies the new data.
     */
    private final boolean isStatic;
    /**
     * True for positions-then-texture-coordinates blocks, false for interleaved vertices.
     */
    private boolean packedLayout;
    /**
     * Cached attribute locations, -1 until the first bindAttributes and again after onRelease.
     */
    private int positionLocation;
    private int texCoordLocation;
    /**
     * Buffer name from genBuffer, or -1 while no buffer exists.
     */
    private int vboId;
    /**
     * Float count of the positions block in the packed layout (8 for a quad, not 4); interleaved
     * data leaves it unchanged.
     */
    private int vertexCount;
    
    static {
        HELPER = new GlShape.Helper(null);
        QUAD_POSITIONS = new float[] { -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f };
        QUAD_TEX_COORDS = new float[] { 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f };
        TILE_A = new float[] { -1.0f, 1.0f, 0.0f, 1.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 0.0f };
        TILE_B = new float[] { -1.0f, 1.0f, 0.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 1.0f, 1.0f };
        TILE_C = new float[] { -1.0f, 1.0f, 0.0f, 0.0f, -1.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f };
        TILE_D = new float[] { -1.0f, 1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f };
        TILE_E = new float[] { -1.0f, 1.0f, 1.0f, 1.0f, -1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 0.0f };
    }
    
    /**
     * Defaults to a non-static shape holding TILE_A; mask bit 1 marks isStatic as omitted.
     */
    public GlShape() {
        this(false, 1, null);
    }
    
    /**
     * Bit 0 of defaultsMask means isStatic was not given, so false is used; the marker is ignored.
     */
    public GlShape(final boolean isStatic, final int defaultsMask, final DefaultsMarker marker) {
        this((defaultsMask & 0x1) != 0x0 ? false : isStatic);
    }
    
    /**
     * Starts dirty with no buffer and no locations, so the first ensureVbo both creates the buffer
     * and does a full upload.
     */
    public GlShape(final boolean isStatic) {
        this.isStatic = isStatic;
        this.dirty = true;
        this.vboId = -1;
        this.positionLocation = -1;
        this.texCoordLocation = -1;
        this.setVertexData(GlShape.TILE_A);
    }
    
    /**
     * vertexData must be interleaved x, y, u, v floats.
     */
    public GlShape(final float[] vertexData, final boolean isStatic) {
        Checks.checkParameterNotNull(vertexData, "");
        super();
        this.isStatic = isStatic;
        this.dirty = true;
        this.vboId = -1;
        this.positionLocation = -1;
        this.texCoordLocation = -1;
        this.setVertexData(vertexData);
    }
    
    /**
     * Stores positions and texCoords back to back; texCoords must be no longer than positions,
     * because the buffer holds twice the positions length.
     */
    public GlShape(final float[] vertexData, final float[] texCoords, final boolean isStatic) {
        Checks.checkParameterNotNull(vertexData, "");
        Checks.checkParameterNotNull(texCoords, "");
        super();
        this.isStatic = isStatic;
        this.dirty = true;
        this.vboId = -1;
        this.positionLocation = -1;
        this.texCoordLocation = -1;
        this.setVertexData(vertexData, texCoords);
    }
    
    /**
     * Keeps the old buffer only when its capacity equals the new float count. A new size allocates
     * a native-order direct buffer at 4 bytes per float and sets dirty, so the GPU storage is
     * reallocated too.
     */
    private final void setVertexData(final float[] vertices) {
        this.packedLayout = false;
        FloatBuffer buffer = this.buffer;
        if (buffer != null) {
            FloatBuffer reusable = buffer;
            if (buffer.capacity() != vertices.length) {
                reusable = null;
            }
            buffer = reusable;
            if (reusable == null) {
                this.dirty = true;
                buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            }
        }
        else {
            this.dirty = true;
            buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        ((Buffer) buffer).position(0);
        // Writing starts at index 0 after the reset above; the reset that follows rewinds the
        // buffer so uploads read from the first float.
        buffer.put(vertices);
        ((Buffer) buffer).position(0);
        this.buffer = buffer;
    }
    
    /**
     * With 8 position floats (a quad), the buffer holds 16 floats: positions in 0..7 and texture
     * coordinates in 8..15. A longer texCoords array makes put throw BufferOverflowException.
     */
    private final void setVertexData(final float[] positions, final float[] texCoords) {
        this.vertexCount = positions.length;
        this.packedLayout = true;
        FloatBuffer buffer = this.buffer;
        if (buffer != null) {
            FloatBuffer reusable = buffer;
            if (buffer.capacity() != this.vertexCount + this.vertexCount) {
                reusable = null;
            }
            buffer = reusable;
            if (reusable == null) {
                this.dirty = true;
                buffer = ByteBuffer.allocateDirect((this.vertexCount + this.vertexCount) * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            }
        }
        else {
            this.dirty = true;
            buffer = ByteBuffer.allocateDirect((this.vertexCount + this.vertexCount) * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        ((Buffer) buffer).position(0);
        buffer.put(positions);
        buffer.put(texCoords);
        ((Buffer) buffer).position(0);
        this.buffer = buffer;
    }
    
    /**
     * Binds the buffer to GL_ARRAY_BUFFER (34962) and sends the whole CPU buffer, capacity floats
     * times 4 bytes. A dirty shape gets glBufferData with GL_STATIC_DRAW (35044) or
     * GL_DYNAMIC_DRAW (35048) and is then clean; otherwise glBufferSubData replaces the contents
     * from offset 0. The binding is cleared at the end, so no array buffer is left bound.
     */
    private final void uploadBuffer() {
        GLES20.glBindBuffer(34962, this.vboId);
        if (this.dirty) {
            Checks.checkNotNull(this.buffer);
            GLES20.glBufferData(34962, this.buffer.capacity() * 4, (Buffer)this.buffer, this.isStatic ? 35044 : 35048);
            this.dirty = false;
        }
        else {
            Checks.checkNotNull(this.buffer);
            GLES20.glBufferSubData(34962, 0, this.buffer.capacity() * 4, (Buffer)this.buffer);
        }
        GLES20.glBindBuffer(34962, 0);
    }
    
    /**
     * Makes the program current, creates and uploads the buffer on first use, then points and
     * enables both attributes. Locations are looked up only when none are cached, so a later call
     * with another program reuses the first program's locations.
     */
    public void bindAttributes(final GlProgram program) {
        Checks.checkParameterNotNull(program, "");
        program.use();
        this.ensureVbo();
        if (this.positionLocation == -1) {
            this.positionLocation = GlProgram.getAttribLocation$default(program, "a_position", false, 2, null);
            this.texCoordLocation = program.getAttribLocation("a_texCoord", false);
        }
        GLES20.glBindBuffer(34962, this.vboId);
        final int vertexCount = this.vertexCount;
        if (this.packedLayout) {
            final GlResource.Companion companion = GlResource.Companion;
            // 5126 is GL_FLOAT. Packed data uses tight pairs (stride 0), and texture coordinates
            // start vertexCount floats in, which is 8 * 4 = 32 bytes for a quad.
            companion.vertexAttribPointer(this.positionLocation, 2, 5126, false, 0, 0);
            companion.vertexAttribPointer(this.texCoordLocation, 2, 5126, false, 0, vertexCount * 4);
        }
        else {
            final GlResource.Companion companion = GlResource.Companion;
            // Each interleaved vertex is 4 floats, or 16 bytes, and its texture pair sits 2
            // floats, or 8 bytes, after the position.
            companion.vertexAttribPointer(this.positionLocation, 2, 5126, false, 16, 0);
            companion.vertexAttribPointer(this.texCoordLocation, 2, 5126, false, 16, 8);
        }
        final GlResource.Companion companion = GlResource.Companion;
        companion.enableAttribute(this.positionLocation);
        companion.enableAttribute(this.texCoordLocation);
        GlErrors.check();
        GLES20.glBindBuffer(34962, 0);
    }
    
    /**
     * Later calls do nothing until onRelease resets vboId to -1.
     */
    public void ensureVbo() {
        if (this.vboId == -1) {
            this.vboId = GlResource.Companion.genBuffer();
            this.uploadBuffer();
        }
    }
    
    @Override
    protected void onRelease() {
        // Dirty is set again so the buffer made by the next ensureVbo gets a full glBufferData
        // upload. The CPU buffer is kept, so the shape can be rebuilt without new vertex data.
        if (this.vboId != -1) {
            GlResource.Companion.deleteBuffer(this.vboId);
            this.vboId = -1;
            this.dirty = true;
        }
        this.positionLocation = -1;
        this.texCoordLocation = -1;
    }
    
    public void unbindAttributes() {
        // bindAttributes always creates a buffer before enabling anything, and after onRelease the
        // locations are -1, so with no buffer there is nothing to disable.
        if (this.vboId == -1) {
            return;
        }
        GLES20.glBindBuffer(34962, this.vboId);
        final GlResource.Companion companion = GlResource.Companion;
        companion.disableAttribute(this.positionLocation);
        companion.disableAttribute(this.texCoordLocation);
        GLES20.glBindBuffer(34962, 0);
    }
    
    /**
     * Must run on the GL thread. If the shape has no buffer yet, ensureVbo first uploads the old
     * data, and the upload at the end then replaces it with the new data.
     */
    public void updateVertices(final float[] vertices) {
        Checks.checkParameterNotNull(vertices, "");
        // A static shape is only logged, not refused. Setting dirty forces glBufferData, so the
        // storage is reallocated, still with the static usage hint.
        if (this.isStatic) {
            Log.e("OpenGl", "Do not change the vertices data of an static GlShape! " + LogDetails.describeCallSite());
            this.dirty = true;
        }
        this.ensureVbo();
        this.setVertexData(vertices);
        this.uploadBuffer();
    }
    
    public void updateVertices(final float[] positions, final float[] texCoords) {
        Checks.checkParameterNotNull(positions, "");
        Checks.checkParameterNotNull(texCoords, "");
        if (this.isStatic) {
            Log.e("OpenGl", "Do not change the vertices data of an static GlShape! " + LogDetails.describeCaller());
            this.dirty = true;
        }
        this.ensureVbo();
        // Switching layout here changes packedLayout, while attribute pointers set by an earlier
        // bindAttributes still follow the old layout.
        this.setVertexData(positions, texCoords);
        this.uploadBuffer();
    }
    
    // Converts vertex coordinates between pixel, texture and clip space
    public static final class Helper
    {
        private Helper() {
        }
        
        /**
         * Takes a marker only to reach the private constructor; HELPER passes null.
         */
        public Helper(final DefaultsMarker marker) {
            this();
        }
        
        /**
         * Divides x (even indices) by width and y (odd indices) by height; with flipY, y becomes 1
         * - y / height. For width 200 and height 100, the point (50, 25) becomes (0.25, 0.75), or
         * (0.25, 0.25) without the flip. A zero size follows float division and gives infinity or
         * NaN.
         */
        @AnyThread
        public final void normalize(final float[] coords, final float width, final float height, final boolean flipY) {
            Checks.checkParameterNotNull(coords, "");
            final int start = 0;
            int i = 0;
            if (flipY) {
                for (int length = coords.length; i < length; ++i) {
                    if ((i & 0x1) == 0x0) {
                        coords[i] /= width;
                    }
                    else {
                        coords[i] = 1.0f - coords[i] / height;
                    }
                }
            }
            else {
                for (int length = coords.length, j = start; j < length; ++j) {
                    if ((j & 0x1) == 0x0) {
                        coords[j] /= width;
                    }
                    else {
                        coords[j] /= height;
                    }
                }
            }
        }
        
        /**
         * Bit 4 of defaultsMask marks flipY as omitted and defaults it to true.
         */
        public static void transform$default(final Helper helper, final float[] coords, final Bounds bounds, final boolean flipY, final int defaultsMask, final Object marker) {
            helper.transform(coords, bounds, (defaultsMask & 4) != 0 ? true : flipY);
        }
        
        /**
         * Works like normalize but measures from the bounds' left and top. With left 10, top 20,
         * width 100 and height 50, the point (60, 45) gives x = 50 / 100 = 0.5 and, flipped, y = 1
         * - 25 / 50 = 0.5.
         */
        @AnyThread
        public final void transform(final float[] coords, final Bounds bounds, final boolean flipY) {
            Checks.checkParameterNotNull(coords, "");
            Checks.checkParameterNotNull(bounds, "");
            final float offsetX = -bounds.getLeft();
            final float offsetY = -bounds.getTop();
            final float width = bounds.getWidth();
            final float height = bounds.getHeight();
            int i = 0;
            if (flipY) {
                for (int length = coords.length; i < length; ++i) {
                    if ((i & 0x1) == 0x0) {
                        coords[i] = (coords[i] + offsetX) / width;
                    }
                    else {
                        coords[i] = 1.0f - (coords[i] + offsetY) / height;
                    }
                }
            }
            else {
                for (int length = coords.length, j = 0; j < length; ++j) {
                    if ((j & 0x1) == 0x0) {
                        coords[j] = (coords[j] + offsetX) / width;
                    }
                    else {
                        coords[j] = (coords[j] + offsetY) / height;
                    }
                }
            }
        }
        
        /**
         * Maps pixel coordinates to clip space with y pointing up: x / (width / 2) - 1 and 1 - y /
         * (height / 2). For an 800 by 600 area, (0, 0) becomes (-1, 1), (400, 300) becomes (0, 0)
         * and (800, 600) becomes (1, -1).
         */
        @AnyThread
        public final void toClipSpace(final float[] coords, final float width, final float height) {
            Checks.checkParameterNotNull(coords, "");
            final float halfWidth = width / 2.0f;
            final float halfHeight = height / 2.0f;
            for (int length = coords.length, i = 0; i < length; ++i) {
                if ((i & 0x1) == 0x0) {
                    coords[i] = coords[i] / halfWidth - 1.0f;
                }
                else {
                    coords[i] = 1.0f - coords[i] / halfHeight;
                }
            }
        }
        
        /**
         * Applies the same mapping relative to bounds: the bounds' left-top corner becomes (-1, 1)
         * and its right-bottom corner becomes (1, -1).
         */
        @AnyThread
        public final void toClipSpace(final float[] coords, final Bounds bounds) {
            Checks.checkParameterNotNull(coords, "");
            Checks.checkParameterNotNull(bounds, "");
            final float offsetX = -bounds.getLeft();
            final float offsetY = -bounds.getTop();
            final float halfWidth = bounds.getWidth() / 2.0f;
            final float halfHeight = bounds.getHeight() / 2.0f;
            for (int length = coords.length, i = 0; i < length; ++i) {
                if ((i & 0x1) == 0x0) {
                    coords[i] = (coords[i] + offsetX) / halfWidth - 1.0f;
                }
                else {
                    coords[i] = 1.0f - (coords[i] + offsetY) / halfHeight;
                }
            }
        }
    }
}
