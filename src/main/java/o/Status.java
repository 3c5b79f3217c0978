package o;

/** What the gift card personalization screen shows: loading, or its content. */
public abstract class Status {
    private Status() {
    }

    public static final class Loading extends Status {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Content extends Status {
        public static final Content INSTANCE = new Content();

        private Content() {
        }
    }
}
