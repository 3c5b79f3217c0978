package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Tagged
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
