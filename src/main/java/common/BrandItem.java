package common;

/** A brand row of a list (a cashback brand): a filterable, diffable list item under its own name. */
public interface BrandItem extends FilterableItem {
}
