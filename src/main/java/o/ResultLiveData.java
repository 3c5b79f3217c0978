package o;

import androidx.lifecycle.MutableLiveData;

/** The result of one request of a view model, which the screen observes. */
public class ResultLiveData<T> extends MutableLiveData<T> {
}
