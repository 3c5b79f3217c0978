/*
 * Reports that a notification was opened, by its message id, which Gson writes under the JSON name
 * "messageId".
 */
package pl.ixvenia.datasource.model.request;

import com.google.gson.annotations.SerializedName;

public final class OpeningNotificaitonInput {
    @SerializedName("messageId")
    private final String messageId;

    public OpeningNotificaitonInput(String messageId) {
        this.messageId = messageId;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
