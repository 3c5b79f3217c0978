package pl.ixvenia.datasource.model.core.validation

abstract class ValidationMessage {
    /**
     * Empty unless a result supplies its own message, as the field-specific failure cases do.
     */
    open val message: String = ""
}
