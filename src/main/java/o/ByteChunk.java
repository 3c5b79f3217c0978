/*
 * Holds a byte array together with a separate int length; neither is validated or copied.
 */
package o;

public final class ByteChunk {
   public final byte[] data;
   public final int length;

   public ByteChunk(byte[] data, int length) {
      this.data = data;
      this.length = length;
   }
}
