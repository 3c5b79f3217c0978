// Stands in for RxJava 2's Observable under the location provider's name (common.LocationProvider gives its locations as one): o.getContentPaddingTop holds the operators.
package common;

public abstract class ValueResult<T> extends o.getContentPaddingTop<T> {
}
