/*
 * Immutable event that pairs a string id with a liked flag; equality and hashing use both fields.
 */
package o;

public final class DiscountLikeChangeEvent {
   private final String id;
   private final boolean isLiked;

   public DiscountLikeChangeEvent(String id, boolean isLiked) {
      NullChecks.checkArgument(id, "");
      this.id = id;
      this.isLiked = isLiked;
   }

   public final boolean isLiked() {
      return this.isLiked;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscountLikeChangeEvent)) {
         return false;
      } else {
         DiscountLikeChangeEvent event = (DiscountLikeChangeEvent)other;
         if (!NullChecks.areEqual((Object)this.id, (Object)event.id)) {
            return false;
         } else {
            return this.isLiked == event.isLiked;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is the id's hash times 31 plus 1 when liked, else 0; an id hashing to 10 gives
      // 311 liked and 310 not.
      int idHash = this.id.hashCode();
      int liked = this.isLiked ? 1 : 0;
      if (liked != 0) {
         liked = 1;
      }

      return idHash * 31 + liked;
   }

   @Override
   public String toString() {
      return "DiscountLikeChangeEvent(id=" + this.id + ", isLiked=" + this.isLiked + ")";
   }
}
