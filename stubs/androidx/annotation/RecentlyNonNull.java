// Stands in for Google Play services' nullness annotation androidx.annotation.RecentlyNonNull (shipped with the
// ads SDK, not served): marks a value that is never null; nothing reads it.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
