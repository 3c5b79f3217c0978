package o;

public final class ContainerFactory {
   public static final <T> has<T> create(getHorizontalChainStyle style) {
      return new getContainer(style);
   }

   /**
    * If bit 0 of mask is set, the style argument was omitted and null is used instead.
    */
   public static has create$default(getHorizontalChainStyle style, int mask, Object marker) {
      if ((mask & 1) != 0) {
         style = null;
      }

      return create(style);
   }
}
