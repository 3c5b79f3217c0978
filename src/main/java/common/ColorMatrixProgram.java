/*
 * Feeds an Android ColorMatrix to the shader program as a 4x4 matrix uniform plus a separate
 * offset uniform.
 */
package common;

import android.graphics.ColorMatrix;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

@WorkerThread
public class ColorMatrixProgram extends ColorMatrixShader {
    /**
     * Reused on every call, so no new array is allocated; it is filled row by row.
     */
    private float[] matrix4x4 = new float[16];

    // Splits the 4x5 color matrix into a 4x4 matrix and an offset vector scaled to 0..1.
    public void setColorMatrix(@NonNull ColorMatrix colorMatrix) {
        // The 20 floats form rows of five: columns 0 to 3 of each row fill the 4x4 matrix, and
        // column 4 (indices 4, 9, 14, 19) is an offset in 0..255 units, so an offset of 127.5
        // becomes 0.5.
        float[] array = colorMatrix.getArray();
        System.arraycopy(array, 0, this.matrix4x4, 0, 4);
        System.arraycopy(array, 5, this.matrix4x4, 4, 4);
        System.arraycopy(array, 10, this.matrix4x4, 8, 4);
        System.arraycopy(array, 15, this.matrix4x4, 12, 4);
        setMatrixUniform(this.matrix4x4);
        setOffsetUniform(array[4] / 255.0f, array[9] / 255.0f, array[14] / 255.0f, array[19] / 255.0f);
    }
}
