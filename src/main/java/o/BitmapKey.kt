package o

import android.graphics.Bitmap

/**
 * The size and config that o.BitmapPool pools its bitmaps under; equal keys share a pool entry.
 */
data class BitmapKey(val width: Int, val height: Int, val config: Bitmap.Config?)
