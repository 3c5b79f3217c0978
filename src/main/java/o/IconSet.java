/*
 * Holds the first three entries of an IconEntry array. Fewer than three entries throws
 * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
 */
package o;

public final class IconSet {
   private final IconEntry first;
   private final IconEntry second;
   private final IconEntry third;

   public IconSet(IconEntry[] icons) {
      this.first = icons[0];
      this.second = icons[1];
      this.third = icons[2];
   }

   public IconEntry first() {
      return this.first;
   }

   public IconEntry second() {
      return this.second;
   }

   public IconEntry third() {
      return this.third;
   }
}
