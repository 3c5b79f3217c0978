/*
 * Keeps vertex and texture coordinate arrays for a rectangle that spans -1 to 1 by default,
 * reshapes them through setDimension and matrix helpers, and hands them to the base class lazily.
 * Each method that changes an array, and onRebound too, sets needUpdate. The next
 * ICustomTabsCallback(isConnectionAllowed) then passes both arrays to the base class's
 * extraCallbackWithResult, so several edits between draws lead to a single hand-off. Static
 * methods taking mask and marker fill in omitted arguments and forward to the instance versions.
 */
package o;

import android.opengl.GLES20;

import androidx.annotation.WorkerThread;

import java.util.Arrays;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rectangle drawn as a four-vertex triangle strip with its own vertex and texture coordinates.
 */
@WorkerThread
public final class GlRect extends isSimilarDimensionConnection {
    /**
     * Set by each coordinate change and by onRebound; cleared only when
     * ICustomTabsCallback(isConnectionAllowed) passes the arrays on.
     */
    private boolean needUpdate;
    /**
     * Four x,y pairs in strip order, (-1,1), (-1,-1), (1,1), (1,-1), so the first three and the
     * last three vertices each form one triangle.
     */
    private float[] vertexCords = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
    /**
     * One texture pair per vertex: (0,0), (0,1), (1,0), (1,1), which pairs texture y 0 with vertex
     * y 1.
     */
    private float[] textureCords = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};

    public GlRect() {
        super(false);
    }

    public GlRect(boolean flag) {
        super(flag);
    }

    /**
     * Constructor
     *
     * @param coords Interleaved vertex and texture coordinate pairs.
     * @param flag Passed on to the base class.
     */
    public GlRect(float[] coords, boolean flag) {
        // firstCoords and secondCoords are each called twice, so super and these fields get
        // separate arrays with equal values. Edits to the fields do not change the arrays handed
        // to super.
        super(firstCoords(coords), secondCoords(coords), flag);
        this.vertexCords = firstCoords(coords);
        this.textureCords = secondCoords(coords);
    }

    /**
     * Constructor
     *
     * @param vertexCords The vertex coordinates.
     * @param textureCords The texture coordinates.
     * @param flag Passed on to the base class.
     */
    public GlRect(float[] vertexCords, float[] textureCords,  boolean flag) {
        super(vertexCords, textureCords, flag);
        this.vertexCords = vertexCords;
        this.textureCords = textureCords;
    }

    /**
     * Reads the first pair of each group of four: for i from 0 to 7, 2i - i%2 gives indices
     * 0,1,4,5,8,9,12,13, so coords is read as x,y,u,v per vertex.
     */
    private static float[] firstCoords(float[] coords) {
        Intrinsics.checkNotNullParameter(coords, "");
        float[] result = new float[8];
        for (int i = 0; i < 8; i++) {
            result[i] = coords[(i * 2) - (i % 2)];
        }
        return result;
    }

    /**
     * Reads the second pair of each group: 2i + 2 - i%2 gives 2,3,6,7,10,11,14,15, so coords needs
     * at least 16 entries or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static float[] secondCoords(float[] coords) {
        float[] result = new float[8];
        for (int i = 0; i < 8; i++) {
            result[i] = coords[(i * 2) + 2 - (i % 2)];
        }
        return result;
    }

    @Override
    protected void onRebound() {
        this.needUpdate = true;
    }

    public static void onNavigationEvent(GlRect rect, setDimension dimension, setHeightWrapContent matrix, int mask, Object marker) {
        if ((mask & 2) != 0) {
            matrix = null;
        }
        rect.onNavigationEvent(dimension, matrix);
    }

    public final void onNavigationEvent(setDimension dimension, setHeightWrapContent matrix) {
        Intrinsics.checkNotNullParameter(dimension, "");
        // Width and height come from the two getters of isVerticalAnchor.onNavigationEvent, not
        // from the caller.
        isVerticalAnchor.extraCallbackWithResult defaults = isVerticalAnchor.onNavigationEvent;
        ICustomTabsCallback(dimension, matrix, defaults.extraCallbackWithResult(), defaults.onNavigationEvent());
    }

    public static void onNavigationEvent(GlRect rect, setDimension dimension, setHeightWrapContent matrix, int width, int height, int mask, Object marker) {
        if ((mask & 2) != 0) {
            matrix = null;
        }
        rect.ICustomTabsCallback(dimension, matrix, width, height);
    }

    /**
     * The steps run in a fixed order: dimension.extraCallback on vertexCords, then the optional
     * matrix.mapPoints, then the shared isSimilarDimensionConnection.extraCallback with width and
     * height.
     */
    public final void ICustomTabsCallback(setDimension dimension, setHeightWrapContent matrix, int width, int height) {
        Intrinsics.checkNotNullParameter(dimension, "");
        dimension.extraCallback(this.vertexCords);
        if (matrix != null) {
            matrix.mapPoints(this.vertexCords);
        }
        isSimilarDimensionConnection.extraCallback.onMessageChannelReady(this.vertexCords, width, height);
        this.needUpdate = true;
    }

    /**
     * Bit 2 clears matrix and bit 8 sets flipY to false. secondDimension has no default.
     */
    public static void extraCallback(GlRect rect, setDimension dimension, setHeightWrapContent matrix, setDimension secondDimension, boolean flipY, int mask, Object marker) {
        if ((mask & 2) != 0) {
            matrix = null;
        }
        if ((mask & 8) != 0) {
            flipY = false;
        }
        rect.extraCallbackWithResult(dimension, matrix, secondDimension, flipY);
    }

    public final void extraCallbackWithResult(setDimension dimension, setHeightWrapContent matrix, setDimension secondDimension, boolean flipY) {
        setHeightWrapContent flipMatrix;
        Intrinsics.checkNotNullParameter(dimension, "");
        Intrinsics.checkNotNullParameter(secondDimension, "");
        dimension.extraCallback(this.vertexCords);
        if (matrix != null) {
            matrix.mapPoints(this.vertexCords);
        }
        isSimilarDimensionConnection.extraCallback.extraCallbackWithResult(this.vertexCords, secondDimension);
        // The flip runs after the shared step, so it acts on the already converted coordinates.
        // The matrix from setHeightWrapContent.extraCallback() gets asInterface() once mapping is
        // done.
        if (flipY) {
            float[] coords = this.vertexCords;
            flipMatrix = setHeightWrapContent.extraCallback();
            flipMatrix.setScale(1.0f, -1.0f, 0.5f, 0.5f);
            flipMatrix.mapPoints(coords);
            Unit companion = Unit.INSTANCE;
            flipMatrix.asInterface();
        }
        this.needUpdate = true;
    }

    /**
     * Bits 2, 16 and 32 default matrix to null, orientation to 0 and rotation to 0.0f.
     */
    public static void ICustomTabsCallback(GlRect rect, setDimension dimension, setHeightWrapContent matrix, int width, int height, int orientation, float rotation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            matrix = null;
        }
        if ((mask & 16) != 0) {
            orientation = 0;
        }
        if ((mask & 32) != 0) {
            rotation = 0.0f;
        }
        rect.onMessageChannelReady(dimension, matrix, width, height, orientation, rotation);
    }

    /**
     * Handles textureCords in the same order as the vertex methods, with orientation passed to
     * dimension.ICustomTabsCallback. A rotation of exactly 0.0f skips the extra matrix; any other
     * value gets setRotate(rotation, 0.5f, 0.5f) after the shared step.
     */
    public final void onMessageChannelReady(setDimension dimension, setHeightWrapContent matrix, int width, int height, int orientation, float rotation) {
        setHeightWrapContent rotateMatrix;
        Intrinsics.checkNotNullParameter(dimension, "");
        dimension.ICustomTabsCallback(this.textureCords, true, orientation);
        if (matrix != null) {
            matrix.mapPoints(this.textureCords);
        }
        isSimilarDimensionConnection.extraCallback.onNavigationEvent(this.textureCords, width, height, false);
        if (rotation != 0.0f) {
            float[] coords = this.textureCords;
            rotateMatrix = setHeightWrapContent.extraCallback();
            rotateMatrix.setRotate(rotation, 0.5f, 0.5f);
            rotateMatrix.mapPoints(coords);
            Unit companion = Unit.INSTANCE;
            rotateMatrix.asInterface();
        }
        this.needUpdate = true;
    }

    @Override
    public void ICustomTabsCallback(isConnectionAllowed allowed) {
        Intrinsics.checkNotNullParameter(allowed, "");
        // The flag is cleared and both arrays are passed on before super runs, so the hand-off
        // comes before the base class's own handling, and unchanged arrays are not passed again.
        if (this.needUpdate) {
            this.needUpdate = false;
            extraCallbackWithResult(this.vertexCords, this.textureCords);
        }
        super.ICustomTabsCallback(allowed);
    }

    public final void ICustomTabsCallback() {
        // Mode 5 is GL_TRIANGLE_STRIP: the four vertices from index 0 make the two triangles laid
        // out in vertexCords. It must run on the thread that holds the GL context.
        GLES20.glDrawArrays(5, 0, 4);
    }

    public String toString() {
        String arrays = Arrays.toString(this.vertexCords);
        String arrays2 = Arrays.toString(this.textureCords);
        return "GlRect(vertexCords=" + arrays + ", textureCords=" + arrays2 + ", needUpdate=" + this.needUpdate + ")";
    }
}
