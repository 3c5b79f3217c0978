/*
 * Splits a flat codeword array into blocks sized by the layout that spec returns, dealing the
 * input round-robin so that consecutive bytes land in successive blocks. Each block holds its data
 * byte count, kept as columns, plus the extra byte count the layout gives every block. interleave
 * first builds empty blocks group by group, then fills them one position at a time.
 */
package o;

final class ByteInterleaver {
   private final int columns;
   private final byte[] bytes;

   private ByteInterleaver(int columns, byte[] bytes) {
      this.columns = columns;
      this.bytes = bytes;
   }

   static ByteInterleaver[] interleave(byte[] rawBytes, getChildBoundsWithinSearchView spec) {
      getChildBoundsWithinSearchView.extraCallback layout = spec.onMessageChannelReady();
      getChildBoundsWithinSearchView.onMessageChannelReady[] groups = layout.onNavigationEvent();
      int total = 0;

      for (getChildBoundsWithinSearchView.onMessageChannelReady group : groups) {
         total += group.extraCallbackWithResult();
      }

      ByteInterleaver[] result = new ByteInterleaver[total];
      int count = 0;

      for (getChildBoundsWithinSearchView.onMessageChannelReady group : groups) {
         int index = 0;

         while(index < group.extraCallbackWithResult()) {
            int columns = group.onNavigationEvent();
            int extra = layout.onMessageChannelReady();
            result[count] = new ByteInterleaver(columns, new byte[extra + columns]);
            ++index;
            ++count;
         }
      }

      // This is block 0's data length, taken as the shortest. For example, 5 bytes with 2 extra
      // gives shortLength 3 and lastShortIndex 2, so positions 0 and 1 are filled in every block
      // first.
      int shortLength = result[0].bytes.length - layout.onMessageChannelReady();
      int lastShortIndex = shortLength - 1;
      int offset = 0;

      for(int position = 0; position < lastShortIndex; ++position) {
         for(int block = 0; block < count; ++block) {
            result[block].bytes[position] = rawBytes[offset];
            ++offset;
         }
      }

      int special;
      if (spec.onRelationshipValidationResult() == 24) {
         special = 1;
      } else {
         special = 0;
      }

      // In the special layout only the first eight blocks take a byte here
      int limit;
      if (special != 0) {
         limit = 8;
      } else {
         limit = count;
      }

      for(int block = 0; block < limit; ++block) {
         result[block].bytes[lastShortIndex] = rawBytes[offset];
         ++offset;
      }

      int length = result[0].bytes.length;

      // The remaining positions go to every block. In the special case the order starts at block
      // 8, and blocks 8 and up write one position earlier because they got no byte at
      // lastShortIndex.
      for(int position = shortLength; position < length; ++position) {
         int index = 0;

         while(index < count) {
            int target;
            if (special != 0) {
               target = (index + 8) % count;
            } else {
               target = index;
            }

            int targetPosition;
            if (special != 0 && target > 7) {
               targetPosition = position - 1;
            } else {
               targetPosition = position;
            }

            result[target].bytes[targetPosition] = rawBytes[offset];
            ++index;
            ++offset;
         }
      }

      // A shorter rawBytes fails earlier on an array read, and a longer one is rejected here.
      if (offset != rawBytes.length) {
         throw new IllegalArgumentException();
      }

      return result;
   }

   int columns() {
      return this.columns;
   }

   byte[] bytes() {
      return this.bytes;
   }
}
