// Stands in for the photo editor SDK's folder item animator (the SDK is not served): RecyclerView's
// default item animator with the durations that the list sets.
package shared;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class SlideItemAnimator extends DefaultItemAnimator {
}
