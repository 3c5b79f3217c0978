/*
 * Generic response wrapping one value from the JSON key "data", fixed at construction, alongside
 * the inherited service status.
 */
package pl.ixvenia.datasource.model.response.output;

import o.JsonField;

public final class BaseDataOutput<T> extends BaseOutput {
    @JsonField(value = "data")
    private final T data;

    public BaseDataOutput(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
