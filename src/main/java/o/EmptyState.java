/*
 * A JobState holding no node list, whose active flag is fixed at construction; toString reports
 * "Active" or "New" from that flag.
 */
package o;

final class EmptyState implements JobState {

    private final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
