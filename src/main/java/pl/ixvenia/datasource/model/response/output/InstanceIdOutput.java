/*
 * Carries a single instance id string, read through its getter only.
 */
package pl.ixvenia.datasource.model.response.output;

public class InstanceIdOutput extends BaseOutput {

    private String instanceId;

    public String getInstanceId() {
        return instanceId;
    }
}
