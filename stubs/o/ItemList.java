// Stands in for the photo editor SDK's list of config items (a plain list; its settings hold it as one value); the SDK is not served.
package o;

import java.util.ArrayList;

public class ItemList<T> extends ArrayList<T> {
}
