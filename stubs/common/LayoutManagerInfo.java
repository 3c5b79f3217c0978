// Stands in for FlexibleAdapter's IFlexibleLayoutManager (eu.davidea.flexibleadapter.common; the library is not
// served) under the release's protected name common.LayoutManagerInfo: the members that FlexibleFlexboxLayoutManager gives.
package common;

public interface LayoutManagerInfo {

    int getOrientation();

    int getSpanCount();
}
