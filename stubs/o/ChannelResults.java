// Stands in for kotlinx.coroutines' AbstractChannelKt.OFFER_SUCCESS (gone from the served 1.7 channels) under the
// release's name o.ChannelResults, for o.ReceiveNode.
package o;

public final class ChannelResults {
    public static final ResultToken SUCCESS = new ResultToken("OFFER_SUCCESS");

    private ChannelResults() {
    }
}
