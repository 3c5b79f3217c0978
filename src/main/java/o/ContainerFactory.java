/*
 * Creates a CompletableDeferred through getContainer, with an optional parent Job.
 */
package o;

public final class ContainerFactory {
   public static final <T> kotlinx.coroutines.CompletableDeferred<T> create(kotlinx.coroutines.Job style) {
      return new getContainer(style);
   }

   /**
    * If bit 0 of mask is set, style becomes null.
    */
   public static kotlinx.coroutines.CompletableDeferred create$default(kotlinx.coroutines.Job style, int mask, Object marker) {
      if ((mask & 1) != 0) {
         style = null;
      }

      return create(style);
   }
}
