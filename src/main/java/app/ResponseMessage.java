/*
 * Holds a response message string; equality, hash code and toString all go through getMessage, so
 * two instances with the same text are equal and hash alike.
 */
package app;

public final class ResponseMessage implements MessageSource {
    private final String responseMessage;

    @Override
    public String getMessage() {
        return this.responseMessage;
    }

    public ResponseMessage(String responseMessage) {
        LangUtils.checkParameterNotNull(responseMessage, "");
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return this.getMessage();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResponseMessage)) {
            return false;
        } else {
            ResponseMessage that = (ResponseMessage) other;
            return LangUtils.areEqual(this.getMessage(), that.getMessage());
        }
    }

    @Override
    public int hashCode() {
        return this.getMessage().hashCode();
    }
}
