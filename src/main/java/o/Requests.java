package o;

/** The analytics events of the contact topic screen (o.ContactFormSubjectActivity). */
public final class Requests {
    public static final Companion Companion = new Companion();

    private Requests() {
    }

    /** The screen opens: the events of an earlier visit are over, a new one starts. */
    public static void cancelAll() {
        new EventBuilder("contactForm-subject").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void onSubmitClicked() {
        new EventBuilder("contactForm-subjectNext").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static final class Companion {
        private Companion() {
        }

        public void onTopicSelected() {
            new EventBuilder("contactForm-subjectSelected").withType(AnalyticsEvent.Type.CLICK).send();
        }
    }
}
