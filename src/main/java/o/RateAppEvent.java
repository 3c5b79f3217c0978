/*
 * Defines the events that RateAppActivity's events observer reacts to. ContactForm carries a URL
 * and compares by value, so two instances with the same URL are equal. OpenService and Close are
 * single shared instances without an equals override, so they compare by identity; the activity
 * tells all three apart with instanceof checks. Each nested subclass reaches the private
 * constructor by calling super(null) on the public marker constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class RateAppEvent {

    private RateAppEvent() {
    }

    /**
     * The marker argument is ignored; this only chains to the private constructor.
     */
    public RateAppEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class ContactForm extends RateAppEvent {
        private final String url;

        public ContactForm(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ContactForm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((ContactForm) o1).url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash uses url alone, matching equals, so ContactForm events with the same URL
            // collide as intended in hash-based collections.
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            String url = this.url;
            StringBuilder sb = new StringBuilder();
            sb.append("ContactForm(url=");
            sb.append(url);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class OpenService extends RateAppEvent {
        /**
         * One shared instance; the private constructor prevents other copies, so identity
         * comparison is enough.
         */
        public static final OpenService INSTANCE = new OpenService();

        private OpenService() {
            super(null);
        }
    }

    public static final class Close extends RateAppEvent {
        /**
         * One shared instance; when the activity receives it, the star score is tracked and the
         * screen finishes.
         */
        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }
}
