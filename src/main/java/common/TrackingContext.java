package common;

import java.lang.reflect.Method;

/**
 * Builds the impression events of the list items shown on one screen: each event is named after
 * the screen and carries the item's type and id (its getId(), else its text).
 */
public class TrackingContext implements EventBuilderFactory {
    private final String screenName;

    public TrackingContext(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public EventBuilder build(Object item, Class<?> type) {
        return new EventBuilder(screenName + "-impression")
                .withParams(type.getSimpleName(), idOf(item))
                .withAction(TrackingEvent.Action.VIEW);
    }

    private static String idOf(Object item) {
        try {
            Method getId = item.getClass().getMethod("getId");
            return String.valueOf(getId.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
