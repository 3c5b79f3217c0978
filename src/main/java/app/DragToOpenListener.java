/*
 * A RemoteModelBase subtype that adds no members of its own.
 */
package app;

public final class DragToOpenListener extends RemoteModelBase
{
}
