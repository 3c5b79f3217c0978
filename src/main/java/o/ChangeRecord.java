/*
 * Immutable description of one data change: an event kind, a primary indexed snapshot and,
 * depending on the kind, a parent key and a secondary snapshot. The private constructor is reached
 * only through static factories, so each kind gets a fixed set of fields (VALUE carries no parent)
 * and withChild adds the child key as a copy.
 */
package o;

public class ChangeRecord {

  private final DataEvent.EventKind event;
  private final IndexedSnapshot primary;
  private final NodeKey parent;
  private final NodeKey child;
  private final IndexedSnapshot secondary;

  private ChangeRecord(
      DataEvent.EventKind event,
          IndexedSnapshot primary,
          NodeKey parent,
          NodeKey child,
          IndexedSnapshot secondary) {
    this.event = event;
    this.primary = primary;
    this.parent = parent;
    this.child = child;
    this.secondary = secondary;
  }

  public static ChangeRecord ofValue(IndexedSnapshot primary) {

    return new ChangeRecord(DataEvent.EventKind.VALUE, primary, null, null, null);
  }

  /**
   * The of* overloads wrap each SnapshotNode with IndexedSnapshot.from and delegate to the
   * matching IndexedSnapshot factory.
   */
  public static ChangeRecord ofAdded(NodeKey parent, SnapshotNode primary) {
    return added(parent, IndexedSnapshot.from(primary));
  }

  public static ChangeRecord added(NodeKey parent, IndexedSnapshot primary) {

    return new ChangeRecord(DataEvent.EventKind.CHILD_ADDED, primary, parent, null, null);
  }

  public static ChangeRecord ofRemoved(NodeKey parent, SnapshotNode primary) {
    return removed(parent, IndexedSnapshot.from(primary));
  }

  public static ChangeRecord removed(NodeKey parent, IndexedSnapshot primary) {
    return new ChangeRecord(DataEvent.EventKind.CHILD_REMOVED, primary, parent, null, null);
  }

  public static ChangeRecord ofChanged(NodeKey parent, SnapshotNode primary, SnapshotNode secondary) {
    return changed(parent, IndexedSnapshot.from(primary), IndexedSnapshot.from(secondary));
  }

  /**
   * Only CHILD_CHANGED sets secondary; for every other kind getSecondary returns null.
   */
  public static ChangeRecord changed(NodeKey parent, IndexedSnapshot primary, IndexedSnapshot secondary) {
    return new ChangeRecord(DataEvent.EventKind.CHILD_CHANGED, primary, parent, null, secondary);
  }

  public static ChangeRecord moved(NodeKey parent, IndexedSnapshot primary) {
    return new ChangeRecord(DataEvent.EventKind.CHILD_MOVED, primary, parent, null, null);
  }

  /**
   * Returns a new record with every other field carried over, so the receiver is left unchanged.
   */
  public ChangeRecord withChild(NodeKey child) {
    return new ChangeRecord(event, primary, parent, child, secondary);
  }

  public NodeKey getParent() {
    return parent;
  }

  public DataEvent.EventKind getEvent() {
    return event;
  }

  public IndexedSnapshot getPrimary() {
    return primary;
  }

  public IndexedSnapshot getSecondary() {
    return secondary;
  }

  @Override
  public String toString() {
    // Shows only the kind and parent, so a VALUE record prints as "Change: VALUE null".
    return "Change: " + event + " " + parent;
  }
}
