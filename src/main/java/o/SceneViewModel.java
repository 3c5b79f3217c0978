package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State shared by the screens of one scene: the last navigation that one of them asked for (such
 * as the flyer opened from the flyers world).
 */
public final class SceneViewModel<T> extends ViewModel {
    private final MutableLiveData<T> navigation = new MutableLiveData<>();

    public final void navigateToFlyer(T event) {
        this.navigation.setValue(event);
    }
}
