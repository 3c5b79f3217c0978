/*
 * Holds a value that may be null. Equality, hashing and toString depend only on that value, and
 * mapOrElse either maps the value or falls back.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalValue<T> {
   private final T value;

   public OptionalValue(T value) {
      this.value = value;
   }

   public final T getValue() {
      return this.value;
   }

   // Maps the value if present; falls back when the value or the mapped result is null.
   public final <R> R mapOrElse(MotionKeyPosition<? super T, ? extends R> mapper, kotlin.jvm.functions.Function0<? extends R> fallback) {
      Intrinsics.checkNotNullParameter(mapper, "");
      Intrinsics.checkNotNullParameter(fallback, "");
      T value = this.value;
      Object result;
      // Example: a null value skips the mapper and calls fallback. A value "a" whose mapper
      // returns null also calls fallback, so fallback runs whenever no non-null result exists.
      if (value == null) {
         result = null;
      } else {
         result = mapper.invoke(value);
      }

      if (result == null) {
         result = fallback.invoke();
      }

      return (R)result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OptionalValue)) {
         return false;
      } else if (!Intrinsics.areEqual(this.value, ((OptionalValue)other).value)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A null value hashes to 0, which agrees with equals, since two holders of null are equal.
      int hash = 0;
      Object value = this.value;
      if (value != null) {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      // A null value prints as Optional(value=null).
      String valueText = String.valueOf(this.value);
      StringBuilder builder = new StringBuilder();
      return builder.append("Optional(value=").append(valueText).append(')').toString();
   }
}
