package o;

import common.EventBuilder;
import common.TrackingContext;

/**
 * common.TrackingContext under the name that the discount details' adapter uses: extraCallback
 * builds an item's impression event with the context that it wraps.
 */
public class setOnHide extends TrackingContext {
    private final TrackingContext context;

    public setOnHide(TrackingContext context) {
        super(context.getScreenName());
        this.context = context;
    }

    @Override
    public EventBuilder build(Object item, Class<?> type) {
        return context.build(item, type);
    }

    public EventBuilder extraCallback(Object item, Class<?> type) {
        return build(item, type);
    }
}
