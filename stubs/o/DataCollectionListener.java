// Stand-in: Firebase's event publisher (com.google.firebase.events.Publisher, not served) under the release's name
// o.DataCollectionListener, which o.DataCollectionConfig (Firebase's DataCollectionConfigStorage) keeps to tell of a
// changed data-collection flag. Nothing is called on it.
package o;

public interface DataCollectionListener {
}
