package common;

/** Holds the adapter of a discount carousel (the aggregated list reads its shown page through it). */
public interface DiscountsSource {
    BaseListAdapter<?> getAdapter();
}
