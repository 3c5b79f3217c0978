package common;

/** An item with a name that a search term is matched against (o.ViewPropertyAnimatorCompat) under another name. */
public interface FilteredNameProvider extends o.ViewPropertyAnimatorCompat {
}
