// Stands in for FlexboxLayoutManager.LayoutParams.setFlexBasisPercent (served flexbox) under the
// release's name extraCallback, as o.SelectionView calls it on the served type.
package o

import com.google.android.flexbox.FlexboxLayoutManager

fun FlexboxLayoutManager.LayoutParams.extraCallback(flexBasisPercent: Float) {
    this.flexBasisPercent = flexBasisPercent
}
