/*
 * Holds one byte per pixel in row-major order, with width bytes per row, and derives new buffers
 * by cropping, subsampling or rotating. Each operation allocates a new array, except rotate, which
 * returns this same instance for any angle other than 90, 180 or 270.
 */
package o;

import android.graphics.Rect;

public class PixelBuffer {

  private byte[] data;
  private int width;
  private int height;

  public PixelBuffer(byte[] data, int width, int height) {
    this.data = data;
    this.width = width;
    this.height = height;
  }

  public byte[] getData() { return data; }

  public int getWidth() { return width; }

  public int getHeight() { return height; }

  public PixelBuffer cropAndSample(Rect rect, int sampleSize) {
    // Integer division drops any remainder: for example, a rect 10 pixels wide with sampleSize 3
    // gives a width of 3.
    final int newWidth = rect.width() / sampleSize;
    final int newHeight = rect.height() / sampleSize;
    final int left = rect.left;
    final int top = rect.top;
    byte[] newData = new byte[newWidth * newHeight];
    if (sampleSize == 1) {
      int nextOffset = top * width + left;
      for (int i = 0; i < newHeight; i++) {
        // Copy one row at a time.
        System.arraycopy(data, nextOffset, newData, i * newWidth, newWidth);
        nextOffset += width;
      }
    } else {
      // Each output row takes every sampleSize-th byte from its starting offset, then moves down
      // by sampleSize source rows.
      int nextOffset = top * width + left;
      int resultIndex = 0;
      for (int i = 0; i < newHeight; i++) {
        int row = nextOffset;
        for (int j = 0; j < newWidth; j++) {
          newData[resultIndex] = data[row];
          row += sampleSize;
          resultIndex++;
        }
        nextOffset += (width * sampleSize);
      }
    }
    return new PixelBuffer(newData, newWidth, newHeight);
  }

  public PixelBuffer rotate(int degrees) {
    switch (degrees) {
      case 90:
      {
        return new PixelBuffer(rotate90(data, width, height), height, width);
      }
      case 180:
      {
        return new PixelBuffer(reverse(data, width, height), width, height);
      }
      case 270:
      {
        return new PixelBuffer(rotate270(data, width, height), height, width);
      }
    }
    return this;
  }

  /**
   * Reads each source column from the bottom row up and writes it as an output row, which turns
   * the image clockwise: a 2x2 image with rows a b and c d becomes c a and d b.
   */
  public static byte[] rotate90(byte[] src, int width, int height) {
    byte[] dest = new byte[width * height];
    int i = 0;
    for (int x = 0; x < width; x++) {
      for (int y = height - 1; y >= 0; y--) {
        dest[i] = src[y * width + x];
        i++;
      }
    }
    return dest;
  }

  /**
   * Writing the bytes in reverse order turns the image through 180 degrees, so the width and the
   * height stay the same.
   */
  public static byte[] reverse(byte[] src, int width, int height) {
    int size = width * height;
    byte[] dest = new byte[size];
    int i = size - 1;
    for (int x = 0; x < size; x++) {
      dest[i] = src[x];
      i--;
    }
    return dest;
  }

  /**
   * Uses the same traversal as rotate90 but fills dest from its end, so rows a b and c d become b
   * d and a c.
   */
  public static byte[] rotate270(byte[] src, int width, int height) {
    byte[] dest = new byte[width * height];
    int i = dest.length - 1;
    for (int x = 0; x < width; x++) {
      for (int y = height - 1; y >= 0; y--) {
        dest[i] = src[y * width + x];
        i--;
      }
    }
    return dest;
  }
}
