package pl.ixvenia.datasource.model.response

/**
 * Simple wrapper for validation results
 */
data class ValidationOutput(val success: Boolean, val message: String)
