package o;

/** A data model that the API answers with: a group of all brands (BrandGroup). */
public interface ModelItem {
}
