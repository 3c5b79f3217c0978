/*
 * Models the events for a city list screen as a closed set of value types. Cities carries a list
 * of city items and two scroll flags, SelectedLocation carries one Location, and Idle is a single
 * shared instance with no data. Each subclass reaches the private no-argument constructor through
 * the marker constructor, passing null as the marker.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.location.Location;

public abstract class CityEvent {
   private CityEvent() {
   }

   public CityEvent(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class Cities extends CityEvent {
      private final List<CityItem> locations;
      private final boolean refreshScrollListener;
      private final boolean scrollToTop;

      /**
       * The list reference is stored as passed in, without a copy, so getLocations returns the
       * same list object the caller supplied.
       */
      public Cities(List<? extends CityItem> locations, boolean refreshScrollListener, boolean toTop) {
         super((DefaultConstructorMarker)null);
         this.locations = (List)locations;
         this.refreshScrollListener = refreshScrollListener;
         this.scrollToTop = toTop;
      }

      // Replaces the parameters whose bit is set in mask with their defaults.
      public Cities(List locations, boolean refreshScrollListener, boolean toTop, int mask, DefaultConstructorMarker constructorMarker) {
         // Bit 2 forces refreshScrollListener to false and bit 4 forces toTop to false; bit 1 is
         // never tested, so locations always passes through. For example, mask 6 yields
         // Cities(locations, false, false) whatever flags were given.
         this(locations, (mask & 2) != 0 ? false : refreshScrollListener, (mask & 4) != 0 ? false : toTop);
      }

      public final List<CityItem> getLocations() {
         return this.locations;
      }

      public final boolean getRefreshScrollListener() {
         return this.refreshScrollListener;
      }

      public final boolean isScrollToTop() {
         return this.scrollToTop;
      }

      /**
       * Equality is by content: two distinct instances are equal when the lists compare equal and
       * both flags match. This agrees with hashCode, which mixes the same three fields.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Cities)) {
            return false;
         } else {
            Cities cities = (Cities)other;
            if (!Intrinsics.areEqual(this.locations, cities.locations)) {
               return false;
            } else if (this.refreshScrollListener != cities.refreshScrollListener) {
               return false;
            } else {
               return this.scrollToTop == cities.scrollToTop;
            }
         }
      }

      public int hashCode() {
         // A null list hashes to 0. For example, with list hash h, refreshScrollListener true and
         // scrollToTop false, the result is (h*31 + 1)*31 + 0 = 961h + 31.
         int locationsHash = this.locations == null ? 0 : this.locations.hashCode();
         int refreshHash = this.refreshScrollListener ? 1 : 0;
         int scrollHash = this.scrollToTop ? 1 : 0;
         return (locationsHash * 31 + refreshHash) * 31 + scrollHash;
      }

      public String toString() {
         return "ListOfCities(locations=" + this.locations + ", refreshScrollListener=" + this.refreshScrollListener + ", scrollToTop=" + this.scrollToTop + ')';
      }
   }

   public static final class SelectedLocation extends CityEvent {
      private final Location location;

      public SelectedLocation(Location location) {
         super((DefaultConstructorMarker)null);
         this.location = location;
      }

      public final Location getLocation() {
         return this.location;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SelectedLocation)) {
            return false;
         } else {
            SelectedLocation selected = (SelectedLocation)other;
            // Only the location decides equality, so two selections of equal locations compare
            // equal.
            return Intrinsics.areEqual(this.location, selected.location);
         }
      }

      public int hashCode() {
         // Hashes the location alone, matching equals, which compares only that field.
         return this.location.hashCode();
      }

      public String toString() {
         return "LocationSelected(location=" + this.location + ')';
      }
   }

   public static final class Idle extends CityEvent {
      /**
       * The constructor is private, so INSTANCE is the only Idle object. Idle has no equals
       * override, so comparisons use identity, which is enough with a single instance.
       */
      public static final Idle INSTANCE;

      private Idle() {
         super((DefaultConstructorMarker)null);
      }

      static {
         INSTANCE = new Idle();
      }
   }
}
