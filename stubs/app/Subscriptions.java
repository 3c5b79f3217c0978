// Stands in for the same holder as o.Subscriptions under the app's name in this package; o.Subscriptions holds the members.
package app;

public final class Subscriptions extends o.Subscriptions {

    private Subscriptions() {
    }
}
