// Stand-in: ButterKnife's @BindDrawable with a default id (served in butterknife-annotations, left out with its @BindView).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindDrawable {
    int value() default android.view.View.NO_ID;
}
