// Stands in for FlexibleAdapter's view holder (FlexibleViewHolder) under the release's name
// o.BaseViewHolder (one of its names, over o.onPostMessageServiceConnected).
package o;

import android.view.View;

public abstract class BaseViewHolder extends onPostMessageServiceConnected {
    public BaseViewHolder(View view, setToolbarItem adapter) {
        super(view, adapter);
    }
}
