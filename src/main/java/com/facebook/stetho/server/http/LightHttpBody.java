/*
 * Represents an HTTP body as a content type, a byte length and a way to write those bytes to a
 * stream. The string factory encodes text using a charset name that decryptChars builds, then
 * hands the bytes to the byte-array factory, which wraps them in an anonymous subclass.
 * decryptChars passes each input character through two methods looked up by reflection, cached in
 * ReflectionCache and named by decryptBytes. The factories and decryptChars rewrite shared static
 * counters as they run, reducing each new value modulo 128.
 */
package com.facebook.stetho.server.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

/**
 * In the subclass built by create, contentLength and writeTo read the same array, so the reported
 * length matches the bytes written.
 */
public abstract class LightHttpBody {
  public abstract String contentType();
  public abstract int contentLength();
  public abstract void writeTo(OutputStream out) throws IOException;

  /**
   * The UnsupportedEncodingException that getBytes(String) declares is rethrown as a
   * RuntimeException, so callers see no checked exception.
   */
  public static LightHttpBody create(final String body, String contentType) {
    int unused = 2 % 2;
    // Starting from seedCounter 1, this gives 6, so seedIndex becomes 6 and even is true.
    int counter = seedCounter + 5;
    seedIndex = counter % 128;
    boolean even = counter % 2 == 0;
    LightHttpBody result;
    try {
      Object[] objArr = new Object[1];
      decryptChars(new char[]{}, 60859, objArr);
      // intern returns the pooled instance of the decoded charset name before getBytes uses it.
      result = create(body.getBytes(((String) objArr[0]).intern()), contentType);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    if (!even) {
      int unreachable = 20 / 0;
    }
    // With seedIndex 6, next is 85 and seedCounter becomes 85.
    int next = seedIndex + 79;
    seedCounter = next % 128;
    int parity = next % 2;
    return result;
  }

  /**
   * The caller's array is held by reference rather than copied, so later changes to it show in
   * both contentLength and writeTo.
   */
  public static LightHttpBody create(final byte[] body, final String contentType) {
    int unused = 2 % 2;
    LightHttpBody lightHttpBody = new LightHttpBody() {
      @Override
      public String contentType() {
        return contentType;
      }

      @Override
      public int contentLength() {
        return body.length;
      }

      @Override
      public void writeTo(OutputStream out) throws IOException {
        // The whole array goes out in one write call, and the stream is neither flushed nor closed
        // here.
        out.write(body);
      }
    };
    // With seedIndex 6, next is 67 and seedCounter becomes 67.
    int next = seedIndex + 61;
    seedCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return lightHttpBody;
  }

  // Builds a string from the byte table into o[0].
  private static void decryptBytes(short fourth, int band, short texture, Object[] o) {
      // Each output byte is a running sum: it starts at band*2+65 and adds successive table
      // entries, the first read at index fourth+5, stopping after texture*2+1 bytes.
      int i = fourth + 4;
      int i2 = texture * 2;
      int length = (band * 2) + 65;
      byte[] bArr = dataTable;
      byte[] bArr2 = new byte[i2 + 1];
      int i3 = 0;
      if (bArr == null) {
          length = i2 + length;
          i3 = 0;
      }
      while (true) {
          i++;
          bArr2[i3] = (byte) length;
          int i4 = i3 + 1;
          if (i3 == i2) {
              // This String constructor uses 0 as the high byte, so each byte becomes one char.
              o[0] = new String(bArr2, 0);
              return;
          }
          length += bArr[i];
          i3 = i4;
      }
  }

  private static final byte[] dataTable = new byte[]{};
  /**
   * XORed with a fixed constant in decryptChars to form the mask applied to every value the
   * per-character step returns.
   */
  private static long keyMask = 5289569164800429873L;
  private static final int tableSize = 18;
  private static int sequenceA = 0;
  private static int sequenceB = 1;
  private static int seedIndex = 0;
  private static int seedCounter = 1;

  // Decodes the given characters through reflectively resolved cipher steps into result[0].
  private static void decryptChars(char[] source, int inc, Object[] result) {
    try {
      int unused = 2 % 2;
      // The key and the position are held in state, which is passed to both reflected methods.
      CipherState state = new CipherState();
      state.key = inc;
      int length = source.length;
      long[] jArr = new long[length];
      state.index = 0;
      Throwable failure;
      decode:
      while (true) {
        // This method never increments state.index, so the loop advances only through the
        // reflected two-argument method.
        if (state.index >= source.length) {
          char[] cArr = new char[length];
          state.index = 0;
          while (state.index < source.length) {
            int i = sequenceA + 83;
            sequenceB = i % 128;
            int parity = i % 2;
            // Each stored long is narrowed to a char, keeping only its low 16 bits.
            cArr[state.index] = (char) (int) jArr[state.index];
            try {
              Object[] args = {state, state};
              // Each method is resolved once under its integer id and then reused from the cache.
              Object method = ReflectionCache.methods.get(625690135);
              if (method == null) {
                Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(22, '\ufbd6', 0);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decryptBytes(first, second, second, name);
                method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(625690135, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            int j = sequenceA + 97;
            sequenceB = j % 128;
            int parity2 = j % 2;
          }
          result[0] = new String(cArr);
          return;
        }
        int position = state.index;
        char c = source[state.index];
        long value;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) c;
          Object method = ReflectionCache.methods.get(885293356);
          if (method == null) {
            Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(22, '\ufbd6', 0);
            byte first = (byte) -1;
            byte second = (byte) -first;
            Object[] name = new Object[1];
            decryptBytes(first, second, (byte) (second - 1), name);
            method = cipherClass.getMethod((String) name[0], int.class, Object.class, Object.class);
            ReflectionCache.methods.put(885293356, method);
          }
          // The three-argument method returns a boxed Long, which is unboxed here.
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        // The result is stored at the position read before the call, not at the current
        // state.index.
        jArr[position] = value ^ (keyMask ^ 0x759aabf8141633f2L);
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methods.get(625690135);
          if (method == null) {
            Class<?> cipherClass = (Class<?>) ReflectionCache.resolveClass(22, '\ufbd6', 0);
            byte first = (byte) -1;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            decryptBytes(first, second, second, name);
            method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(625690135, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
      // rethrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      // Checked throwables pass through unchanged rather than being wrapped.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because the cast to T is erased, any throwable passes through; the RuntimeException return
    // type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
