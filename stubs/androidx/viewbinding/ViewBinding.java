// Stand-in: AndroidX view binding's ViewBinding interface (the viewbinding AAR is not served here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
