// Stands in for Material's TextInputLayout (com.google.android.material.textfield.TextInputLayout) under the release's protected name o.prepareChildren.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class prepareChildren extends TextInputLayout {
    public prepareChildren(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
