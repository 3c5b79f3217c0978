/*
 * Hosts panels looked up by top and left, and supports clearing and invalidating by menu.
 */
package o;

public interface WindowPanelHost {

    /**
     * Default host whose every method throws UnsupportedOperationException, so any call on it
     * fails at once.
     */
    WindowPanelHost UNSUPPORTED = new WindowPanelHost() {
        @Override
        public Panel getPanel(int i, int i1) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void invalidate(PanelMenu cmd) {
            throw new UnsupportedOperationException();
        }
    };

    Panel getPanel(int top, int left);

    void clear();

    void invalidate(PanelMenu cmd);
}
