/*
 * Represents an int range whose bounds come from LinearCurveFit's ICustomTabsCallback() and
 * extraCallback(), both inclusive. The Comparable accessors and contains unbox to the int methods,
 * and onMessageChannelReady reports emptiness, which equals and hashCode use so that all empty
 * ranges compare alike. The empty instance is shared through the static getter and the companion.
 */
package o;

public final class IntRange extends LinearCurveFit implements KeyCycleOscillator$IntFloatFloatSort {
   public static final IntRange.Companion companion = new IntRange.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   // Start is greater than end, so this range contains nothing.
   private static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   public static final IntRange getEmpty() {
      return EMPTY;
   }

   @Override
   public boolean contains(Comparable value) {
      // A non-Number argument throws ClassCastException, and a Long is narrowed by intValue before
      // the check.
      return this.containsInt(((Number) value).intValue());
   }

   @Override
   public Comparable getEndInclusive() {
      return this.getEndValue();
   }

   @Override
   public Comparable getStart() {
      return this.getStartValue();
   }

   public Integer getStartValue() {
      return this.ICustomTabsCallback();
   }

   public Integer getEndValue() {
      return this.extraCallback();
   }

   public boolean containsInt(int value) {
      boolean result;
      // For 2..5, both 2 and 5 are contained and 6 is not.
      if (this.ICustomTabsCallback() <= value && value <= this.extraCallback()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean onMessageChannelReady() {
      boolean empty;
      if (this.ICustomTabsCallback() > this.extraCallback()) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof IntRange)) {
         return false;
      } else if (!this.onMessageChannelReady() || !((IntRange)other).onMessageChannelReady()) {
         LinearCurveFit range = (IntRange)other;
         if (this.ICustomTabsCallback() != range.ICustomTabsCallback() || this.extraCallback() != range.extraCallback()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash;
      if (this.onMessageChannelReady()) {
         // Every empty range hashes to -1, keeping hashCode consistent with equals treating all
         // empty ranges as equal.
         hash = -1;
      } else {
         hash = this.ICustomTabsCallback() * 31 + this.extraCallback();
      }

      return hash;
   }

   @Override
   public String toString() {
      return this.ICustomTabsCallback() + ".." + this.extraCallback();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final IntRange getEmpty() {
         return IntRange.getEmpty();
      }
   }
}
