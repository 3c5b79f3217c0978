/*
 * Value type for a promotion: an id, an app action string and a nested notification whose fields
 * carry JSON key names. Both classes compare every field in equals and derive hashCode and
 * toString from the same fields. The fields have no setters, and the action is the only one with a
 * getter.
 */
package o;

public final class Promotion {
    private String id;
    private String openAppAction;
    private Notification notification;

    public final String getOpenAppAction() {
        return this.openAppAction;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion)object;
        // Each field is compared through Checks.areEqual, in the order id, action, notification.
        if (!Checks.areEqual((Object)this.id, (Object)promotion.id)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.openAppAction, (Object)promotion.openAppAction)) {
            return false;
        }
        return Checks.areEqual(this.notification, promotion.notification);
    }

    @Override
    public int hashCode() {
        // id is hashed directly. The action and the notification fall back to 0 when null.
        int n = this.id.hashCode();
        String string = this.openAppAction;
        int n2 = 0;
        int n3 = string == null ? 0 : string.hashCode();
        Notification notification = this.notification;
        if (notification != null) {
            n2 = notification.hashCode();
        }
        // For example, hashes 3, 0 and 5 give (3*31+0)*31+5 = 2888.
        return (n * 31 + n3) * 31 + n2;
    }

    @Override
    public String toString() {
        return "Promotion(id=" + this.id + ", openAppAction=" + this.openAppAction + ", notification=" + this.notification + ")";
    }

    /**
     * The JsonField names map message to the key "msg" and imageUrl to "img". The other three
     * fields use their own names as keys.
     */
    public static final class Notification {
        @JsonField(value="title")
        private String title;
        @JsonField(value="msg")
        private String message;
        @JsonField(value="img")
        private String imageUrl;
        @JsonField(value="clickAction")
        private String clickAction;
        /**
         * Interval is a boxed Long so it can be absent, in which case it hashes to 0.
         */
        @JsonField(value="interval")
        private Long interval;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification)object;
            if (!Checks.areEqual((Object)this.title, (Object)notification.title)) {
                return false;
            }
            if (!Checks.areEqual((Object)this.message, (Object)notification.message)) {
                return false;
            }
            if (!Checks.areEqual((Object)this.imageUrl, (Object)notification.imageUrl)) {
                return false;
            }
            if (!Checks.areEqual((Object)this.clickAction, (Object)notification.clickAction)) {
                return false;
            }
            return Checks.areEqual(this.interval, notification.interval);
        }

        @Override
        public int hashCode() {
            // title, message and clickAction are hashed directly, while imageUrl and interval are
            // null-guarded to 0.
            int n = this.title.hashCode();
            int n2 = this.message.hashCode();
            String string = this.imageUrl;
            int n3 = 0;
            int n4 = string == null ? 0 : string.hashCode();
            int n5 = this.clickAction.hashCode();
            Long l = this.interval;
            if (l != null) {
                n3 = l.hashCode();
            }
            // Five-step chain in the order title, message, image, click action, interval, which
            // matches the fields equals compares, so equal objects hash alike.
            return (((n * 31 + n2) * 31 + n4) * 31 + n5) * 31 + n3;
        }

        @Override
        public String toString() {
            return "Notification(title=" + this.title + ", message=" + this.message + ", imageUrl=" + this.imageUrl + ", clickAction=" + this.clickAction + ", interval=" + this.interval + ")";
        }
    }
}
