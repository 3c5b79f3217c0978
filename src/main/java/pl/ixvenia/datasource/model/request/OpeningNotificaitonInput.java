package pl.ixvenia.datasource.model.request;

import o.hasFocus;

/**
 * Immutable holder of one message id, annotated with the string "messageId".
 */
public final class OpeningNotificaitonInput {
    @hasFocus(ICustomTabsCallback = "messageId")
    private final String messageId;

    public OpeningNotificaitonInput(String messageId) {
        this.messageId = messageId;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
