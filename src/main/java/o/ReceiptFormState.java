package o;

import java.util.Collections;
import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.ValidationError;

/**
 * The state of the receipt form: the server's errors of its fields, and whether a field was just
 * edited (loading: the form is checked again).
 */
public final class ReceiptFormState {
    private final List<ValidationError> errors;
    private final boolean loading;

    public ReceiptFormState(List<ValidationError> errors, boolean loading) {
        this.errors = errors == null ? Collections.<ValidationError>emptyList() : errors;
        this.loading = loading;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }

    public boolean isLoading() {
        return loading;
    }
}
