package o;

/**
 * Lets the newer value win over the earlier one.
 */
class LastValueMerger extends Merger.Base {

    LastValueMerger(Merger merger) {
        // The qualified super call ties this inner Base instance to the given merger.
        merger.super();
    }

    @Override
    Object combine(Object initialValue, Object newValue) {
        return newValue;
    }

}
