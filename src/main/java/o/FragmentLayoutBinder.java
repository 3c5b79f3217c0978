package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes a fragment's view from its layout (BaseMvvmFragment). */
public class FragmentLayoutBinder {

    public View inflate(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }
}
