/*
 * Immutable push-message record of fifteen values (ids, text, routing and timing fields plus three
 * enum codes), built through a nested Builder. newBuilder returns a Builder whose fields start at
 * empty strings, zeros and the UNKNOWN enum constants. Setters change these one at a time and
 * chain, and build copies the current values into a new message. The constructor is
 * package-private, so outside code goes through the Builder, and each enum carries a fixed int
 * that extraCallback returns.
 */
package o;

public final class PushMessage {
    /**
     * Built once at class load from a fresh Builder, so it carries only the defaults: id 0, empty
     * strings, zero numbers and the UNKNOWN, UNKNOWN_OS and UNKNOWN_EVENT constants.
     */
    private static final PushMessage DEFAULT_INSTANCE = new Builder().build();
    
    private final Platform platform;
    private final Event event;
    private final long id;
    private final String title;
    private final String body;
    private final Type type;
    private final String sender;
    private final String collapseKey;
    private final int priority;
    private final int timeToLive;
    private final String category;
    private final long sentTime;
    private final String data;
    private final long expiry;
    private final String messageId;
    
    /**
     * Parameter order differs from field order, with platform fifth and event twelfth, so callers
     * must follow this signature, as build does; values are stored as given.
     */
    PushMessage(long id, String title, String body, Type type, Platform platform, 
                String sender, String collapseKey, int priority, int timeToLive, String category, 
                long sentTime, Event event, String data, long expiry, String messageId) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.platform = platform;
        this.sender = sender;
        this.collapseKey = collapseKey;
        this.priority = priority;
        this.timeToLive = timeToLive;
        this.category = category;
        this.sentTime = sentTime;
        this.event = event;
        this.data = data;
        this.expiry = expiry;
        this.messageId = messageId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each getter carries this annotation with its own value, rising from 1 here to 15 on
     * getMessageId in getter order.
     */
    @setDropDownVerticalOffset(ICustomTabsCallback = 1)
    public long getId() {
        return id;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 2)
    public String getTitle() {
        return title;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 3)
    public String getBody() {
        return body;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 4)
    public Type getType() {
        return type;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 5)
    public Platform getPlatform() {
        return platform;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 6)
    public String getSender() {
        return sender;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 7)
    public String getCollapseKey() {
        return collapseKey;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 8)
    public int getPriority() {
        return priority;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 9)
    public int getTimeToLive() {
        return timeToLive;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 10)
    public String getCategory() {
        return category;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 11)
    public long getSentTime() {
        return sentTime;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 12)
    public Event getEvent() {
        return event;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 13)
    public String getData() {
        return data;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 14)
    public long getExpiry() {
        return expiry;
    }

    @setDropDownVerticalOffset(ICustomTabsCallback = 15)
    public String getMessageId() {
        return messageId;
    }

    /**
     * Each constant keeps a fixed code that extraCallback returns, starting at 0 for UNKNOWN;
     * DISPLAY_NOTIFICATION, for example, yields 3.
     */
    public enum Type implements setDropDownWidth {
        UNKNOWN(0),
        DATA_MESSAGE(1),
        TOPIC(2),
        DISPLAY_NOTIFICATION(3);
        
        private final int number;
        
        Type(int value) {
            this.number = value;
        }
        
        @Override
        public int extraCallback() {
            return number;
        }
    }

    /**
     * Same scheme as Type: UNKNOWN_OS is 0 and IOS yields 2.
     */
    public enum Platform implements setDropDownWidth {
        UNKNOWN_OS(0),
        ANDROID(1),
        IOS(2),
        WEB(3);
        
        private final int number;
        
        Platform(int value) {
            this.number = value;
        }

        @Override
        public int extraCallback() {
            return number;
        }
    }

    /**
     * Codes run from 0 to 2, with MESSAGE_OPEN yielding 2.
     */
    public enum Event implements setDropDownWidth {
        UNKNOWN_EVENT(0),
        MESSAGE_DELIVERED(1),
        MESSAGE_OPEN(2);
        
        private final int number;
        
        Event(int value) {
            this.number = value;
        }

        @Override
        public int extraCallback() {
            return number;
        }
    }

    /**
     * Mutable holder whose fields start at the defaults shown. Each build call makes a new message
     * from the current values, so one builder can produce several messages that differ only in
     * what was set between calls.
     */
    public static final class Builder {
        private long id = 0L;
        private String title = "";
        private String body = "";
        private Type type = Type.UNKNOWN;
        private Platform platform = Platform.UNKNOWN_OS;
        private String sender = "";
        private String collapseKey = "";
        private int priority = 0;
        private int timeToLive = 0;
        private String category = "";
        private long sentTime = 0L;
        private Event event = Event.UNKNOWN_EVENT;
        private String data = "";
        private long expiry = 0L;
        private String messageId = "";
        
        /**
         * Package-private, so code outside this package obtains a builder through newBuilder.
         */
        Builder() {}

        public PushMessage build() {
            // Arguments follow the constructor's order, which matches this builder's field order
            // but not the message's.
            return new PushMessage(id, title, body, type, platform, sender, collapseKey, 
                                 priority, timeToLive, category, sentTime, event, data, expiry, messageId);
        }

        /**
         * Each setter stores its value without checks and returns this for chaining; a null passed
         * to a string or enum setter replaces the non-null default and reaches the built message.
         */
        public Builder setId(long value) {
            this.id = value;
            return this;
        }

        public Builder setTitle(String value) {
            this.title = value;
            return this;
        }

        public Builder setBody(String value) {
            this.body = value;
            return this;
        }

        public Builder setType(Type value) {
            this.type = value;
            return this;
        }

        public Builder setPlatform(Platform value) {
            this.platform = value;
            return this;
        }

        public Builder setSender(String value) {
            this.sender = value;
            return this;
        }

        public Builder setCollapseKey(String value) {
            this.collapseKey = value;
            return this;
        }

        /**
         * Stored as a plain int with no range enforced, so zero or negative values pass through.
         */
        public Builder setTimeToLive(int value) {
            this.timeToLive = value;
            return this;
        }

        public Builder setCategory(String value) {
            this.category = value;
            return this;
        }

        public Builder setEvent(Event value) {
            this.event = value;
            return this;
        }

        public Builder setData(String value) {
            this.data = value;
            return this;
        }

        public Builder setMessageId(String value) {
            this.messageId = value;
            return this;
        }
    }
}
