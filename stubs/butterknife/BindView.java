// Stand-in: ButterKnife's @BindView with a default id; the release lost the ids and its *_ViewBinding classes bind the views.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value() default android.view.View.NO_ID;
}
