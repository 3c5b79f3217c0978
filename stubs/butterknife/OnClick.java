// Stand-in: ButterKnife's @OnClick (served in butterknife-annotations, left out with its @BindView); *_ViewBinding classes set the listeners.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {android.view.View.NO_ID};
}
