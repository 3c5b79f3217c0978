/*
 * Holds one shared Reporter, built through the public constructor whose DefaultArgsMarker argument
 * is ignored.
 */
package o;

public final class ExceptionReporter {
    public static final Reporter INSTANCE = new Reporter((DefaultArgsMarker) null);

    public static final class Reporter {
        private Reporter() {
        }

        public Reporter(DefaultArgsMarker marker) {
            this();
        }

        public final void report(Exception exception) {
        }
    }
}
