// Stands in for FlexibleAdapter's FlexibleViewHolder under the release's name
// common.DelegateViewHolder: o.onPostMessageServiceConnected under another name.
package common;

import android.view.View;

public class DelegateViewHolder extends o.onPostMessageServiceConnected {

    public DelegateViewHolder(View view, DelegateItem<?> adapter) {
        super(view, adapter);
    }
}
