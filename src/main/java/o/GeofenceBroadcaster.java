package o;

/**
 * What o.GeofenceBroadcastSender looks up lazily as its broadcaster and never calls: it sends its
 * broadcasts itself.
 */
public interface GeofenceBroadcaster {
}
