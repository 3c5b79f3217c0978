/*
 * Marks a brand as observed or not observed, deriving the flag from the operation mode.
 */
package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.OperationMode;

public class ObservedBrandInput {
    private String brandId;
    private OperationMode operationType;
    private boolean isObserved;

    public ObservedBrandInput(String brandId, OperationMode mode) {
        this.brandId = brandId;
        this.operationType = mode;
        // SAVE sets isObserved to true and REMOVE sets it to false. A null mode throws
        // NullPointerException here, and any other mode leaves the default of false.
        switch (mode) {
            case REMOVE:
                this.isObserved = false;
                break;
            case SAVE:
                this.isObserved = true;
                break;
        }
    }

    public String getId() {
        return this.brandId;
    }

    /**
     * Changes only the brand id; the operation and the flag stay as the constructor set them.
     */
    public void setId(String id) {
        this.brandId = id;
    }

    public boolean isObserved() {
        return this.isObserved;
    }

    public OperationMode getOperationType() {
        return this.operationType;
    }
}
