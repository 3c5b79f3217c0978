package o;

/**
 * Always returns its input.
 */
final class Identity {
  /**
   * No copy is made; null in gives null out.
   */
  static <T> T identity(T t) {
    return t;
  }
}
