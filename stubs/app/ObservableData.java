// Stands in for AndroidX's MutableLiveData (androidx.lifecycle.MutableLiveData) under the release's name app.ObservableData.
package app;

import androidx.lifecycle.MutableLiveData;

public class ObservableData<T> extends MutableLiveData<T> {
}
