/*
 * Holds one section name and treats two instances as the same item, the same content and equal
 * exactly when their names match, hashing by that name too. Both copy overrides go through
 * onNavigationEvent, which calls the static helper with mask 1 to keep the current name, and that
 * helper builds a new instance through extraCallbackWithResult.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCompatSideChannelService$NotificationSideChannelStub extends NotificationCompatJellybean {
    /**
     * Set once in the constructor and read only through extraCallback, which the equality, hash
     * and text methods all use.
     */
    private final String sectionName;

    public NotificationCompatSideChannelService$NotificationSideChannelStub(String sectionName) {
        super(sectionName);
        // Throws NullPointerException on a null name, after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(sectionName, "");
        this.sectionName = sectionName;
    }

    @Override
    public String extraCallback() {
        return this.sectionName;
    }

    @Override
    public createBarrier itemCopy() {
        // Gives a new instance with the same name, equal to this one but a different object.
        return onNavigationEvent();
    }

    @Override
    public NotificationCompatJellybean onMessageChannelReady() {
        return onNavigationEvent();
    }

    @Override
    public boolean isItemTheSameAs(Object obj) {
        return (obj instanceof NotificationCompatSideChannelService$NotificationSideChannelStub) && Intrinsics.areEqual((Object) ((NotificationCompatSideChannelService$NotificationSideChannelStub) obj).extraCallback(), (Object) extraCallback());
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        // Delegates to equals, which compares only the name, so it answers the same as
        // isItemTheSameAs.
        return Intrinsics.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both depend only on the name.
        return extraCallback().hashCode();
    }

    public NotificationCompatSideChannelService$NotificationSideChannelStub onNavigationEvent() {
        // With mask 1 the null name is replaced by this stub's own, so a stub named "Cards" yields
        // a new stub named "Cards".
        return extraCallback(this, null, 1, null);
    }

    // Bit 0 of mask means: keep the stub's current section name.
    public static NotificationCompatSideChannelService$NotificationSideChannelStub extraCallback(NotificationCompatSideChannelService$NotificationSideChannelStub notificationCompatSideChannelService$NotificationSideChannelStub, String sectionName, int mask, Object _obj) {
        if ((mask & 1) != 0) {
            // Without this bit the caller's name, possibly null, is passed on and rejected by the
            // null check.
            sectionName = notificationCompatSideChannelService$NotificationSideChannelStub.extraCallback();
        }
        return notificationCompatSideChannelService$NotificationSideChannelStub.extraCallbackWithResult(sectionName);
    }

    public final NotificationCompatSideChannelService$NotificationSideChannelStub extraCallbackWithResult(String sectionName) {
        // The name goes through the same Intrinsics call the constructor makes, so it is made once
        // here and again in the constructor.
        Intrinsics.checkNotNullParameter(sectionName, "");
        return new NotificationCompatSideChannelService$NotificationSideChannelStub(sectionName);
    }

    @Override
    public String toString() {
        return "WalletSectionItemModel(sectionName=" + extraCallback() + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationCompatSideChannelService$NotificationSideChannelStub)) return false;
        NotificationCompatSideChannelService$NotificationSideChannelStub notificationCompatSideChannelService$NotificationSideChannelStub = (NotificationCompatSideChannelService$NotificationSideChannelStub) other;
        if (!Intrinsics.areEqual((Object) extraCallback(), (Object) notificationCompatSideChannelService$NotificationSideChannelStub.extraCallback())) {
            return false;
        }
        return true;
    }
}
