/*
 * BaseOutput response whose JSON messages array maps to a list of InboxNotification.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class InboxNotificationListOutput extends BaseOutput {

    @SerializedName("messages")
    private final List<InboxNotification> messages;

    public InboxNotificationListOutput(List<InboxNotification> messages) {
        // Throws on a null list, so objects built through this constructor never return null from
        // getMessages.
        Intrinsics.checkNotNullParameter(messages, "");
        this.messages = messages;
    }

    public final List<InboxNotification> getMessages() {
        return this.messages;
    }
}
