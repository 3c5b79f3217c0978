// Stands in for AndroidX's MutableLiveData (androidx.lifecycle, served) under the release's name
// app.WritableLiveData (app.WidgetTabViewModel, app.ListViewModel).
package app;

import androidx.lifecycle.MutableLiveData;

public class WritableLiveData<T> extends MutableLiveData<T> {
}
