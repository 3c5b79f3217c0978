/*
 * Immutable holder of seven strings, a callback and an int, exposed as public final fields.
 */
package o;

class RequestConfig {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final onWindowSystemUiVisibilityChanged callback;
   public final String fifth;
   public final String sixth;
   public final String seventh;
   public final int eighth;

   /**
    * The callback comes between the fourth and fifth strings, so positional calls must keep this
    * order. Nothing is checked.
    */
   public RequestConfig(String first, String second, String third, String fourth, onWindowSystemUiVisibilityChanged callback, String fifth, String sixth, String seventh, int eighth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.callback = callback;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }
}
