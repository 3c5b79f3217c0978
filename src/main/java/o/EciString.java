/*
 * Turns a string into a list of int values for encoding: characters or bytes, ECI switches, and a
 * marker for each occurrence of the character passed as eciProtocol. When the encoder set has one
 * encoder, the chars are copied as they are. Otherwise encodeMinimally picks, character by
 * character, the encoders that give the fewest bytes, counting switch costs. The accessors then
 * expose the list as a CharSequence that refuses ECI positions.
 */
package o;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class EciString implements EncodedInput {
   /**
    * Ranges: 0 to 255 a byte or character, 256 to 999 an ECI value plus 256, 1000 the marker.
    */
   private final int[] values;
   /**
    * The marker character given to the constructor; charAt returns it in place of a stored 1000.
    */
   private final int eciValue;

   public EciString(String inputString, Charset defaultCharset, int eciProtocol) {
      this.eciValue = eciProtocol;
      CharsetEncoderSet encoder = new CharsetEncoderSet(inputString, defaultCharset, eciProtocol);
      if (encoder.size() == 1) {
         this.values = new int[inputString.length()];

         for(int i = 0; i < this.values.length; ++i) {
            char c = inputString.charAt(i);
            // 1000 marks the special character passed to the constructor
            this.values[i] = c == eciProtocol ? 1000 : c;
         }
      } else {
         this.values = encodeMinimally(inputString, encoder, eciProtocol);
      }

   }

   public int getEciValue() {
      return this.eciValue;
   }

   @Override
   public int length() {
      return this.values.length;
   }

   /**
    * True only if the range lies inside the values and holds no ECI.
    */
   public boolean hasCharacters(int start, int length) {
      if (start + length - 1 >= this.values.length) {
         return false;
      } else {
         for(int i = 0; i < length; ++i) {
            if (this.isEci(start + i)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public char charAt(int i) {
      if (i >= 0 && i < this.length()) {
         if (this.isEci(i)) {
            throw new IllegalArgumentException("value at " + i + " is not a character but an ECI");
         } else {
            // A marker reads back as the original marker character.
            return (char)(this.isEciMarker(i) ? this.eciValue : this.values[i]);
         }
      } else {
         throw new IndexOutOfBoundsException("" + i);
      }
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      if (start >= 0 && start <= end && end <= this.length()) {
         StringBuilder result = new StringBuilder();

         for(int i = start; i < end; ++i) {
            if (this.isEci(i)) {
               throw new IllegalArgumentException("value at " + i + " is not a character but an ECI");
            }

            result.append(this.charAt(i));
         }

         return result;
      } else {
         throw new IndexOutOfBoundsException("" + start);
      }
   }

   // Values from 256 to 999 hold an ECI value offset by 256
   @Override
   public boolean isEci(int i) {
      if (i >= 0 && i < this.length()) {
         return this.values[i] > 255 && this.values[i] <= 999;
      } else {
         throw new IndexOutOfBoundsException("" + i);
      }
   }

   public boolean isEciMarker(int i) {
      if (i >= 0 && i < this.length()) {
         return this.values[i] == 1000;
      } else {
         throw new IndexOutOfBoundsException("" + i);
      }
   }

   @Override
   public int eciValueAt(int i) {
      if (i >= 0 && i < this.length()) {
         if (!this.isEci(i)) {
            throw new IllegalArgumentException("value at " + i + " is not an ECI but a character");
         } else {
            // Example: a stored 282 gives ECI 26.
            return this.values[i] - 256;
         }
      } else {
         throw new IndexOutOfBoundsException("" + i);
      }
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder();

      for(int i = 0; i < this.length(); ++i) {
         if (i > 0) {
            result.append(", ");
         }

         if (this.isEci(i)) {
            result.append("ECI(");
            result.append(this.eciValueAt(i));
            result.append(')');
         } else if (this.charAt(i) < 128) {
            result.append('\'');
            result.append(this.charAt(i));
            result.append('\'');
         } else {
            result.append((int)this.charAt(i));
         }
      }

      return result.toString();
   }

   // Finds the cheapest sequence of encoders for the input and returns it as a value list
   static int[] encodeMinimally(String inputString, CharsetEncoderSet encoder, int eci) {
      int inputLength = inputString.length();
      int numModes = encoder.size();
      // edges[i][j] is the cheapest known chain covering the first i characters whose last
      // character uses encoder j. Row 0 stays empty because addEdges at position 0 fills row 1.
      EciString.Edge[][] edges = (EciString.Edge[][])Array.newInstance(EciString.Edge.class, inputLength + 1, numModes);
      addEdges(inputString, encoder, edges, 0, null, eci);

      for(int i = 1; i <= inputLength; ++i) {
         for(int j = 0; j < encoder.size(); ++j) {
            // Each surviving chain is extended by one character; the last row is only read, never
            // extended.
            if (edges[i][j] != null && i < inputLength) {
               addEdges(inputString, encoder, edges, i, edges[i][j], eci);
            }
         }

         // Row i - 1 is no longer needed once row i has been extended; its edges stay reachable
         // through previous links.
         for(int j = 0; j < encoder.size(); ++j) {
            edges[i - 1][j] = null;
         }
      }

      int minimalJ = -1;
      int minimalCost = Integer.MAX_VALUE;

      for(int j = 0; j < encoder.size(); ++j) {
         if (edges[inputLength][j] != null && edges[inputLength][j].cost < minimalCost) {
            minimalCost = edges[inputLength][j].cost;
            minimalJ = j;
         }
      }

      // No chain reaching the end means some character fits no encoder.
      if (minimalJ < 0) {
         throw new RuntimeException("Internal error: failed to encode \"" + inputString + "\"");
      } else {
         List<Integer> byteSegments = new ArrayList<>();

         // Walks the chain backwards and inserts at the front, so the list ends up in input order.
         // Each edge adds its bytes, preceded by its encoder's ECI when that encoder differs from
         // the previous edge's.
         for(EciString.Edge edge = edges[inputLength][minimalJ]; edge != null; edge = edge.previous) {
            if (edge.isEciMarker()) {
               byteSegments.add(0, 1000);
            } else {
               byte[] bytes = encoder.encode(edge.c, edge.encoderIndex);

               for(int i = bytes.length - 1; i >= 0; --i) {
                  byteSegments.add(0, bytes[i] & 255);
               }
            }

            // The start of the chain counts as encoder 0, so a first character in encoder 0 gets
            // no ECI in front.
            int previousModeOrdinal = edge.previous == null ? 0 : edge.previous.encoderIndex;
            if (previousModeOrdinal != edge.encoderIndex) {
               int bits = encoder.getEciValue(edge.encoderIndex);
               byteSegments.add(0, bits + 256);
            }
         }

         int[] result = new int[byteSegments.size()];
         int i = 0;

         for(int byteSegmentsSize = byteSegments.size(); i < byteSegmentsSize; ++i) {
            result[i] = (Integer)byteSegments.get(i);
         }

         return result;
      }
   }

   /**
    * The new edge replaces the stored one only if it is strictly cheaper; on a tie the first edge
    * added stays.
    */
   static void addEdge(EciString.Edge[][] edges, int position, EciString.Edge edge) {
      if (edges[position][edge.encoderIndex] == null || edges[position][edge.encoderIndex].cost > edge.cost) {
         edges[position][edge.encoderIndex] = edge;
      }

   }

   static void addEdges(String inputString, CharsetEncoderSet encoder, EciString.Edge[][] edges, int position, EciString.Edge previous, int eci) {
      char c = inputString.charAt(position);
      int startMode = 0;
      int endMode = encoder.size();
      // When a priority encoder is set and takes the character, or the character is the marker,
      // only that encoder is tried, even if another would be cheaper.
      if (encoder.getPriorityIndex() >= 0 && (c == eci || encoder.canEncode(c, encoder.getPriorityIndex()))) {
         startMode = encoder.getPriorityIndex();
         endMode = startMode + 1;
      }

      for(int i = startMode; i < endMode; ++i) {
         // The marker character is accepted under every encoder.
         if (c == eci || encoder.canEncode(c, i)) {
            addEdge(edges, position + 1, new EciString.Edge(c, encoder, i, previous, eci));
         }
      }

   }

   /**
    * One step of a candidate encoding: a character, its encoder index, a link to the chain before
    * it and the chain's total cost.
    */
   static final class Edge {
      private final char c;
      private final int encoderIndex;
      private final EciString.Edge previous;
      private final int cost;

      /**
       * bitsWritten is the encoder index. Cost is the character's bytes (1 for a marker), plus 3
       * for an encoder switch, plus the predecessor's cost. Example: a first character taking 1
       * byte in encoder 0 costs 1; the same start taking 2 bytes in encoder 2 costs 2 + 3 = 5.
       */
      private Edge(char c, CharsetEncoderSet encoder, int bitsWritten, EciString.Edge previous, int eciProtocol) {
         this.c = c == eciProtocol ? 1000 : c;
         this.encoderIndex = bitsWritten;
         this.previous = previous;
         int size = 0;
         if (this.c == 1000) {
            size = 1;
         } else {
            byte[] bytes = encoder.encode(c, bitsWritten);
            size = bytes.length;
         }

         int modeOrdinal = previous == null ? 0 : previous.encoderIndex;
         if (modeOrdinal != bitsWritten) {
            size += 3;
         }

         if (previous != null) {
            size += previous.cost;
         }

         this.cost = size;
      }

      boolean isEciMarker() {
         return this.c == 1000;
      }
   }
}
