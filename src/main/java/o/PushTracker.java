package o;

/** Reports that a push notification was opened, as the analytics event "push_opened". */
public final class PushTracker {
    private PushTracker() {
    }

    public static void trackOpened(String type, String itemId, String typeName, String secondId, String campaignId) {
        new EventBuilder("push_opened")
                .withProperty("type", type)
                .withItemId(itemId)
                .withProperty("typeName", typeName)
                .withProperty("secondId", secondId)
                .withProperty("campaignId", campaignId)
                .send();
    }
}
