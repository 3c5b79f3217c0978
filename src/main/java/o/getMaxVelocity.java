package o;

/**
 * An event of the app's bus (o.MotionScene) that carries nothing: its class is its meaning. The
 * receipt list closes on it (ReceiptRepositoryKt.closeEvents) and the brand list reloads on it.
 */
public final class getMaxVelocity {
}
