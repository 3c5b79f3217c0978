package app;

import o.UserCommunicationHandler;

/** The actions that a send-code answer's message may offer. */
public final class SendCodeEvents {
    private SendCodeEvents() {
    }

    public enum Event implements UserCommunicationHandler.Keyed {
        CLOSE("Close");

        private final String key;

        Event(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }
}
