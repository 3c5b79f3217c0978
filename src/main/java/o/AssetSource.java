/*
 * Joins the DataProvider and Notifier contracts under one type without adding members.
 */
package o;

public interface AssetSource extends DataProvider, Notifier {
}
