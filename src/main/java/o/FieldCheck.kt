package o

/** One form field's check as AuthManager runs it: the message to show, or null where the field is fine. */
data class FieldCheck(val error: String?)
