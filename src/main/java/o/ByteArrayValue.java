/*
 * Wraps a byte array behind the next interface, reporting byte[] as its type and the array length
 * as its size; the generic getter and getBytes both return the same stored array field.
 */
package o;

import androidx.annotation.NonNull;

public class ByteArrayValue implements next {
   private final byte[] bytes;

   @Override
   @NonNull
   public Object ICustomTabsCallback() {
      return this.getBytes();
   }

   public ByteArrayValue(byte[] bytes) {
      this.bytes = fromQueueItem.onMessageChannelReady(bytes);
   }

   @Override
   @NonNull
   public Class<byte[]> extraCallback() {
      return byte[].class;
   }

   @NonNull
   public byte[] getBytes() {
      return this.bytes;
   }

   @Override
   public int onMessageChannelReady() {
      return this.bytes.length;
   }

   @Override
   public void onRelationshipValidationResult() {
   }
}
