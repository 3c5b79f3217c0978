// Stands in for the photo editor SDK's aspect entry that holds several aspects (the SDK is not served):
// it shows the one of the given id.
package common;

public interface SelectedAspectItem {
    void setSelectedClass(String id);
}
