// Thin interface: Firebase's event publisher (com.google.firebase.events.Publisher, served: firebase-components 17.0.0)
// under the release's name o.DataCollectionListener, which o.DataCollectionConfig (Firebase's
// DataCollectionConfigStorage) keeps to tell of a changed data-collection flag. Nothing is called on it.
package o;

import com.google.firebase.events.Publisher;

public interface DataCollectionListener extends Publisher {
}
