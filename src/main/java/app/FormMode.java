package app;

/** The personal data form's mode: Primary while it is edited, Secondary while it is being sent. */
public abstract class FormMode {
    private FormMode() {
    }

    public static final class Primary extends FormMode {
        public static final Primary INSTANCE = new Primary();
    }

    public static final class Secondary extends FormMode {
        public static final Secondary INSTANCE = new Secondary();
    }
}
