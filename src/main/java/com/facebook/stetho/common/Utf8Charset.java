/*
 * Converts between Strings and byte arrays using a Charset whose name, like the encoding name
 * passed to getBytes, is produced at run time by decode from a table that initTables fills in.
 * encodeUTF8 and decodeUTF8 each also advance a shared counter modulo 128. In encodeUTF8 the
 * parity of that counter picks which of two decode calls supplies the encoding name. decode
 * serializes on DecoderState.lock because it works through shared static fields held there.
 */
package com.facebook.stetho.common;

import android.view.Gravity;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import decoding.DecoderState;

public class Utf8Charset {

  /**
   * Lookup table that decode reads as a grid with radix columns; both fields are set by
   * initTables.
   */
  private static char[] alphabet;
  private static char radix;

  private static int sequenceA = 0;
  private static int sequenceB = 1;

  public static final Charset INSTANCE;

  public static final String NAME = "UTF-8";

  /**
   * Encodes the string into a byte array.
   */
  public static byte[] encodeUTF8(String s) {
    // With sequenceB at its initial 1, next is 88, so sequenceA becomes 88, and the even parity
    // makes useFirst 1, which selects the first decode call.
    int next = sequenceB + 87;
    sequenceA = next % 128;
    int useFirst = next % 2 != 0 ? 0 : 1;
    try {
      return s.getBytes(useFirst != 0
          ? decode((byte) (111 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, new char[]{}).intern()
          : decode((byte) (92 - (ViewConfiguration.getDoubleTapTimeout() - 32)), 4 - (ViewConfiguration.getMinimumFlingVelocity() << 120), new char[]{}).intern());
    } catch (UnsupportedEncodingException e) {
      // Wraps the checked exception so callers need not declare it.
      throw new RuntimeException(e);
    }
  }

  /**
   * Decodes the byte array into a String using {@link #INSTANCE}.
   */
  public static String decodeUTF8(byte[] bytes) {
    String str;
    try {
      str = new String(bytes, INSTANCE);
    } catch (Exception e) {
      throw e;
    }
    int next = sequenceB + 27;
    sequenceA = next % 128;
    int parity = next % 2;
    return str;
  }

  static {
    // Must come before the decode call below, because decode reads alphabet and radix, which are
    // only set here.
    initTables();
    INSTANCE = Charset.forName(decode((byte) (111 - Gravity.getAbsoluteGravity(0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, new char[]{}).intern());
    int next = sequenceA + 103;
    sequenceB = next % 128;
    int parity = next % 2;
  }

  /**
   * Restores a string from pairs of characters looked up in the table.
   */
  private static String decode(byte key, int length, char[] chars) {
    String str = null;
    // The DecoderState fields are shared statics, so the lock keeps concurrent calls from
    // overwriting each other's index and pair values.
    synchronized (DecoderState.lock) {
      char[] table = alphabet;
      char width = radix;
      char[] output = new char[length];
      int pairLimit;
      // With an odd length the last character has no partner, so it is only shifted down by key,
      // and the pair loop stops one position short.
      if (length % 2 != 0) {
        pairLimit = length - 1;
        output[pairLimit] = (char) (chars[pairLimit] - key);
      } else {
        pairLimit = length;
      }
      int position = 0;
      if (pairLimit > 1) {
        DecoderState.index = 0;
        for (; DecoderState.index < pairLimit; DecoderState.index += 2) {
          DecoderState.first = chars[DecoderState.index];
          DecoderState.second = chars[DecoderState.index + 1];
          // A pair of equal characters is shifted by key instead of being looked up in the table.
          if (DecoderState.first == DecoderState.second) {
            output[DecoderState.index] = (char) (DecoderState.first - key);
            output[DecoderState.index + 1] = (char) (DecoderState.second - key);
          } else {
            // Each character is read as a grid position; with width 3, the value 7 gives row 2,
            // column 1.
            DecoderState.firstRow = DecoderState.first / width;
            DecoderState.firstColumn = DecoderState.first % width;
            DecoderState.secondRow = DecoderState.second / width;
            DecoderState.secondColumn = DecoderState.second % width;
            // In the same column, each row moves up by one and wraps: with width 3, values 7 and 4
            // are in rows 2 and 1, which become rows 1 and 0, giving table indexes 4 and 1.
            if (DecoderState.firstColumn == DecoderState.secondColumn) {
              DecoderState.firstRow = ((DecoderState.firstRow + width) - 1) % width;
              DecoderState.secondRow = ((DecoderState.secondRow + width) - 1) % width;
              int firstIndex = (DecoderState.firstRow * width) + DecoderState.firstColumn;
              int secondIndex = (DecoderState.secondRow * width) + DecoderState.secondColumn;
              output[DecoderState.index] = table[firstIndex];
              output[DecoderState.index + 1] = table[secondIndex];
            } else if (DecoderState.firstRow == DecoderState.secondRow) {
              DecoderState.firstColumn = ((DecoderState.firstColumn + width) - 1) % width;
              DecoderState.secondColumn = ((DecoderState.secondColumn + width) - 1) % width;
              int firstIndex = (DecoderState.firstRow * width) + DecoderState.firstColumn;
              int secondIndex = (DecoderState.secondRow * width) + DecoderState.secondColumn;
              output[DecoderState.index] = table[firstIndex];
              output[DecoderState.index + 1] = table[secondIndex];
            } else {
              // Otherwise the two characters swap columns and keep their own rows.
              int firstIndex = (DecoderState.firstRow * width) + DecoderState.secondColumn;
              int secondIndex = (DecoderState.secondRow * width) + DecoderState.firstColumn;
              output[DecoderState.index] = table[firstIndex];
              output[DecoderState.index + 1] = table[secondIndex];
            }
          }
        }
      }
      // position starts at 0, so after the pair step every output character, including an odd
      // trailing one, is XORed with the same constant.
      for (; position < length; position++) {
        output[position] ^= 0x359a;
      }
      str = new String(output);
    }
    return str;
  }

  /**
   * Must run before any decode call, so the static initializer calls it first.
   */
  static void initTables() {
    alphabet = new char[]{};
    radix = (char) 3;
  }
}
