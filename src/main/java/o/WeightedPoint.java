/*
 * ResultPoint that also carries a weight and a count of merged sightings. isNear tests whether a
 * new sighting matches this point, and merge returns a fresh point holding the running averages.
 */
package o;

import com.google.zxing.ResultPoint;

public final class WeightedPoint extends ResultPoint {
   private final int count;
   private final float weight;

   WeightedPoint(float first, float second, float weight) {
      this(first, second, weight, 1);
   }

   private WeightedPoint(float first, float second, float weight, int count) {
      super(first, second);
      this.weight = weight;
      this.count = count;
   }

   public float weight() {
      return this.weight;
   }

   int count() {
      return this.count;
   }

   /**
    * Here primary is compared with Y and secondary with X. The weight passes if it is within 1 of
    * size or within the point's own weight. For example, weight 4 and size 7 differ by 3, which is
    * at most 4, so the check passes.
    */
   boolean isNear(float size, float primary, float secondary) {
      if (Math.abs(primary - this.getY()) <= size && Math.abs(secondary - this.getX()) <= size) {
         float difference = Math.abs(size - this.weight);
         if (difference <= 1.0F || difference <= this.weight) {
            return true;
         }
      }

      return false;
   }

   /**
    * Gives a running mean with this point left unchanged. For example, count 2 at x 10 merged with
    * secondary 13 gives (2 * 10 + 13) / 3 = 11.
    */
   WeightedPoint merge(float primary, float secondary, float newWeight) {
      int previous = this.count;
      int merged = previous + 1;
      float current = this.getX();
      float total = (float)merged;
      float combinedPrimary = ((float)this.count * this.getY() + primary) / total;
      float combinedWeight = ((float)this.count * this.weight + newWeight) / total;
      return new WeightedPoint(((float)previous * current + secondary) / total, combinedPrimary, combinedWeight, merged);
   }
}
