/*
 * Wraps one OpenGL texture handle for subclasses that supply its storage and size. The handle is
 * made lazily, by create or by the first getTextureId, and is then passed to initStorage. Filter
 * and wrap settings are kept in fields so that onRebound can apply them again, and onRelease
 * deletes the handle and resets it to -1. The nested GlHelper holds GL calls shared by every
 * texture and caches device size limits in static fields. Each limit is queried only while its
 * cached value is 0. GLES20 calls need a GL context that is current on the calling thread.
 */
package o;

import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.WorkerThread;

import java.util.concurrent.atomic.AtomicBoolean;

@WorkerThread
public abstract class TextureObject extends ResourceBase {
    public static final GlHelper helper;
    private static int maxTextureSize;
    private static int secondaryMaxTextureSize;
    private static int combinedMaxSize;
    private final int target;
    private int textureId;
    private final AtomicBoolean dirty;
    private long version;
    /**
     * Set only after initStorage returns, so isReady stays false while storage is set up or if it
     * throws.
     */
    private boolean created;
    protected int minFilter;
    protected int magFilter;
    protected int wrapS;
    protected int wrapT;

    public static final class GlHelper {
        private GlHelper() {
        }

        public GlHelper(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int roundUpToPowerOfTwo(@IntRange(from = 2, to = 65536) int i) {
            int i2 = i - 1;
            // values that are already a power of two are returned unchanged
            if ((i & i2) != 0) {
                // Smearing the top set bit of i - 1 into every lower bit and adding 1 gives the
                // next power of two: for 100, 99 becomes 127 after the shifts, then 128. Shifts of
                // up to 8 cover the 16 bits that i - 1 can have in the annotated range.
                int i3 = (i2 >> 1) | i2;
                int i4 = i3 | (i3 >> 2);
                int i5 = i4 | (i4 >> 4);
                i = (i5 | (i5 >> 8)) + 1;
            }
            return i;
        }

        @WorkerThread
        public final int queryMaxTextureSize() {
            // 0 means not yet queried; once a nonzero value is stored, the GL query is not
            // repeated.
            if (TextureObject.getMaxTextureSize() == 0) {
                int[] iArr = new int[1];
                // GL_MAX_TEXTURE_SIZE
                GLES20.glGetIntegerv(3379, iArr, 0);
                TextureObject.setMaxTextureSize(iArr[0]);
                // Querying either limit also refreshes combinedMaxSize from both.
                TextureObject.setCombinedMaxSize(IntMath.combine(TextureObject.getMaxTextureSize(), TextureObject.getSecondaryMaxTextureSize()));
            }
            return TextureObject.getMaxTextureSize();
        }

        @WorkerThread
        public final int querySecondaryMaxTextureSize() {
            if (TextureObject.getSecondaryMaxTextureSize() == 0) {
                int[] iArr = new int[2];
                // GL_MAX_VIEWPORT_DIMS
                GLES20.glGetIntegerv(3386, iArr, 0);
                Integer value = IntArrays.valueOrNull(iArr);
                // 1024 is used when IntArrays.valueOrNull gives null.
                TextureObject.setSecondaryMaxTextureSize(value != null ? value.intValue() : 1024);
                TextureObject.setCombinedMaxSize(IntMath.combine(TextureObject.getSecondaryMaxTextureSize(), TextureObject.getMaxTextureSize()));
            }
            return TextureObject.getSecondaryMaxTextureSize();
        }

        @WorkerThread
        public final int queryCombinedMaxSize() {
            if (TextureObject.getCombinedMaxSize() == 0) {
                GlHelper glHelper = TextureObject.helper;
                // Both queries also write combinedMaxSize, so the max computed here is written
                // last and is what is returned.
                TextureObject.setCombinedMaxSize(Math.max(glHelper.queryMaxTextureSize(), glHelper.querySecondaryMaxTextureSize()));
            }
            return TextureObject.getCombinedMaxSize();
        }

        /**
         * Four values count as mipmap filters and two as plain ones; anything else is logged and
         * treated as plain, so no mipmaps are generated for it.
         */
        public final boolean isMipmapFilter(int i) {
            switch (i) {
                case 9984:
                case 9985:
                case 9986:
                case 9987:
                    return true;
                case 9728:
                case 9729:
                    return false;
                default:
                    Log.e("GLT", "Error: filterMode is unknown MipMap is not created and texture is maybe black.");
                    return false;
            }
        }

        /**
         * Maps each of the four mipmap values to one of the two plain ones (9984 and 9986 to 9728,
         * 9985 and 9987 to 9729); every other value passes through unchanged.
         */
        public final int toBaseFilter(int i) {
            switch (i) {
                case 9984:
                case 9986:
                    return 9728;
                case 9985:
                case 9987:
                    return 9729;
                default:
                    return i;
            }
        }

        public final int createTexture() {
            int[] iArr = new int[1];
            ResourceBase.Companion.checkContext();
            GLES20.glGenTextures(1, iArr, 0);
            return iArr[0];
        }

        public final int createFramebuffer() {
            int[] iArr = new int[1];
            ResourceBase.Companion.checkContext();
            GLES20.glGenFramebuffers(1, iArr, 0);
            return iArr[0];
        }

        public final void deleteFramebuffer(int i) {
            GLES20.glDeleteFramebuffers(1, new int[]{i}, 0);
            // glFinish blocks until the queued GL commands, including this delete, have completed.
            GLES20.glFinish();
        }

        public final void deleteTexture(int i) {
            GLES20.glDeleteTextures(1, new int[]{i}, 0);
            GLES20.glFinish();
        }
    }

    /**
     * Called only from create, once per new handle, to allocate the texture's storage.
     */
    public abstract void initStorage(int i);

    public abstract int computeHeight();

    public abstract boolean isExternal();

    public abstract int computeWidth();

    static {
        GlHelper glHelper = new GlHelper(null);
        helper = glHelper;
    }

    public static final void setSecondaryMaxTextureSize(int i) {
        secondaryMaxTextureSize = i;
    }

    public static final int getMaxTextureSize() {
        return maxTextureSize;
    }

    public static final void setCombinedMaxSize(int i) {
        combinedMaxSize = i;
    }

    public static final void setMaxTextureSize(int i) {
        maxTextureSize = i;
    }

    public static final int getCombinedMaxSize() {
        return combinedMaxSize;
    }

    public static final int getSecondaryMaxTextureSize() {
        return secondaryMaxTextureSize;
    }

    public final int getTarget() {
        return this.target;
    }

    public final int getTextureId() {
        // -1 means there is no handle, either because it was never made or because it was
        // released; reading the id creates one.
        if (this.textureId == -1) {
            create();
        }
        return this.textureId;
    }

    public final void setVersion(long version) {
        this.version = version;
    }

    public final long getVersion() {
        return this.version;
    }

    public final int getWidth() {
        return computeWidth();
    }

    public final int getHeight() {
        return computeHeight();
    }

    public TextureObject(int i) {
        this.target = i;
        this.textureId = -1;
        this.dirty = new AtomicBoolean();
        // 9728 is one of the two values isMipmapFilter rejects, so by default requiresMipmaps is
        // false and generateMipmaps does nothing until a mipmap min filter is set.
        this.minFilter = 9728;
        this.magFilter = 9728;
        this.wrapS = 33071;
        this.wrapT = 33071;
    }

    public void bindToUniform(int i, int i2) {
        // the sampler uniform takes the unit index relative to GL_TEXTURE0
        GLES20.glUniform1i(i, i2 - 33984);
        // The unit is activated before binding so that the texture is bound on that unit.
        GLES20.glActiveTexture(i2);
        GLES20.glBindTexture(this.target, getTextureId());
        GlErrors.check();
    }

    protected final void markDirty() {
        this.dirty.set(true);
    }

    @WorkerThread
    protected void incrementVersion() {
        // Mipmaps are regenerated from the current contents before the version is bumped.
        generateMipmaps();
        this.version++;
    }

    public final boolean isReady() {
        // Both checks are needed: onRelease resets textureId but leaves created true.
        if (this.created && this.textureId != -1) {
            return true;
        }
        return false;
    }

    @CallSuper
    public final void create() {
        int i;
        if (this.textureId == -1) {
            int createTexture = helper.createTexture();
            this.textureId = createTexture;
            // A -1 from createTexture throws, with the GL error code in the message, before
            // initStorage runs.
            if (createTexture != -1) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                throw new IllegalArgumentException(("Can't create texture: " + GLES20.glGetError()).toString());
            }
            initStorage(createTexture);
            this.created = true;
        }
    }

    @Override
    @CallSuper
    protected void onRelease() {
        int i = this.textureId;
        if (i != -1) {
            helper.deleteTexture(i);
            this.textureId = -1;
        }
    }

    @Override
    @CallSuper
    protected void onRebound() {
        super.onRebound();
        // Applies the stored filter and wrap settings again after the base rebound handling.
        setTextureParams(this.minFilter, this.magFilter, this.wrapS, this.wrapT);
    }

    /**
     * Bit 2 of the mask defaults the wrap argument to 33071, the constructor's default; a non-null
     * obj throws instead.
     */
    public static void setBehave$default(TextureObject textureObject, int i, int i2, int i3, Object obj) {
        if (obj == null) {
            if ((i3 & 2) != 0) {
                i2 = 33071;
            }
            textureObject.setBehave(i, i2);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBehave");
    }

    public final void setBehave(int i, int i2) {
        // The first value sets both filters and the second sets both wrap axes.
        setTextureParams(i, i, i2, i2);
    }

    public final void setFilters(int i, int i2, int i3) {
        setTextureParams(i, i2, i3, i3);
    }

    public void setTextureParams(int i, int i2, int i3, int i4) {
        this.minFilter = i;
        // The mag filter goes through toBaseFilter, so a mipmap value becomes its plain
        // counterpart (9987 is stored as 9729). The min filter is kept as given so that
        // generateMipmaps still sees it.
        this.magFilter = helper.toBaseFilter(i2);
        this.wrapS = i3;
        this.wrapT = i4;
        // getTextureId creates the handle if it is missing, so the parameters are then set on that
        // handle.
        if (getTextureId() == -1) {
            create();
        } else {
            GLES20.glBindTexture(this.target, getTextureId());
            GLES20.glPixelStorei(3317, 1);
            GLES20.glTexParameteri(this.target, 10241, this.minFilter);
            GLES20.glTexParameteri(this.target, 10240, this.magFilter);
            GLES20.glTexParameteri(this.target, 10242, this.wrapS);
            GLES20.glTexParameteri(this.target, 10243, this.wrapT);
            GlErrors.check();
        }
    }

    protected void generateMipmaps() {
        if (requiresMipmaps()) {
            GLES20.glBindTexture(this.target, getTextureId());
            GLES20.glGenerateMipmap(this.target);
            GlErrors.check();
        }
    }

    public boolean requiresMipmaps() {
        return helper.isMipmapFilter(this.minFilter);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(textureHandle=" + this.textureId + ", textureWidth=" + computeWidth() + ", textureHeight=" + computeHeight() + ", isExternalTexture=" + isExternal() + ")";
    }
}
