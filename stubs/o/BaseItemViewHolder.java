// Stands in for FlexibleAdapter's view holder (FlexibleViewHolder) under the release's name
// o.BaseItemViewHolder (one of its names, over o.onPostMessageServiceConnected).
package o;

import android.view.View;

public abstract class BaseItemViewHolder extends onPostMessageServiceConnected {

    public BaseItemViewHolder(View view, ItemsAdapter<?> adapter) {
        super(view, adapter);
    }
}
