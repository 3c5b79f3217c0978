package o;

/**
 * The label of the wallet's cancel action, handed to the wallet intent (Wallet.createIntent) by
 * TaskStackFactory.buildWithLabel; no screen reads it, so it carries nothing yet.
 */
public final class CancelLabel {
}
