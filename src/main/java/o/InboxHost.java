/*
 * Declares InboxHost as an InboxLifecycle that adds no members of its own.
 */
package o;

public final class InboxHost implements InboxLifecycle {
}
