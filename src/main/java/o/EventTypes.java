package o;

/** The kinds of interaction that the login screens' analytics events carry (common.TrackingEvent's actions). */
public final class EventTypes {
    private EventTypes() {
    }

    public static final class Interaction {
        public static final common.TrackingEvent.Action CLICK = common.TrackingEvent.Action.CLICK;

        private Interaction() {
        }
    }

    public static final class Action {
        public static final common.TrackingEvent.Action CLICK = common.TrackingEvent.Action.CLICK;

        private Action() {
        }
    }
}
