package pl.ixvenia.datasource.model.core.validation;

public abstract class ValidationMessage {
    public static final int $stable = 0;
    /**
     * Private and assigned inline, so subclasses inherit this value but can never change it.
     */
    private final String message = "";

    public String getMessage() {
        return this.message;
    }
}
