/*
 * Holds a MutableLiveData of ShapeState that starts as ShapeState(false, false), so observers get
 * a value at once; because setValue is used, construction must happen on the main thread.
 */
package o;

import androidx.lifecycle.MutableLiveData;

public final class ShapeLiveDataHolder extends ViewModelBase {
    private MutableLiveData<ShapeState> shapeData = new MutableLiveData<>();

    public final MutableLiveData<ShapeState> getShapeData() {
        return this.shapeData;
    }

    public ShapeLiveDataHolder() {
        this.shapeData.setValue(new ShapeState(false, false));
    }
}
