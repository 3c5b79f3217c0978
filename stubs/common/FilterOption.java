// Stands in for the photo editor SDK's filter entry under the filter panel's name (the SDK is not served):
// an entry of the filter list (internal.FilterItem).
package common;

public class FilterOption extends internal.FilterItem {
    public FilterOption(String id, String name) {
        super(id, name);
    }
}
