/*
 * Reads and writes shopping-list data in a Firebase Realtime Database under the "v1" root, and
 * passes sign-in calls through to FirebaseAuth. Lists sit at v1/shoppingLists/<key>, each with
 * "items" and "editors" children. Each user has an index of list keys and a default list id under
 * v1/users/<uid>, and shared products and categories sit under v1/dictionary. Each public method
 * builds a path, turns a snapshot or a write Task into a stream through SnapshotStreams or
 * TaskStreams, and maps the result with a private helper. User-scoped paths take their uid from
 * currentUserId, and per-item edits first resolve the item's database key through findItemKey.
 */
package o;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.DictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.EditorModel;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.PopularSLNameModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

public class ShoppingListRepository {
    /**
     * Each dependency comes from Injector.lazy and is read through getValue at the point of use,
     * so every path below starts from databaseRef.getValue().
     */
    private Lazy<com.google.firebase.database.DatabaseReference> databaseRef = Injector.lazy(com.google.firebase.database.DatabaseReference.class);
    private Lazy<UserIdProvider> userIdProvider = Injector.lazy(UserIdProvider.class);
    private Lazy<FirebaseAuth> firebaseAuth = Injector.lazy(FirebaseAuth.class);

    /**
     * Prefers the id from UserInformationManager. TextUtils.isEmpty treats null and "" alike, so
     * either case falls back to the uid from UserIdProvider.
     */
    public String currentUserId() {
        String uid = UserInformationManager.getUserId();
        return TextUtils.isEmpty(uid) ? userIdProvider.getValue().getUid() : uid;
    }

    public EventStream<List<PopularSLNameModel>> fetchPopularShoppingLists() {
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("dictionary").child("popularShoppingLists"))
                .map(ShoppingListRepository::toPopularNameModels);
    }

    private static List<PopularSLNameModel> toPopularNameModels(DbSnapshot dataSnapshot) throws Exception {
        List<PopularSLNameModel> models = new ArrayList<>();
        Iterable<DbSnapshot> iterable = dataSnapshot.getChildren();
        for (DbSnapshot data : iterable) {
            models.add(data.getValue(PopularSLNameModel.class));
        }
        return models;
    }

    public DeferredValue<String> createShoppingList(String name) {
        // push() creates the new list key on the client before anything is written, so the same
        // key can name both the list node and the user's index entry.
        String key = databaseRef.getValue().child("v1").child("shoppingLists").push().getKey();
        MainSLModel shoppingListModel = new MainSLModel(currentUserId(), true, name);
        // The list node is written first, then the index entry under the current user, and the key
        // is emitted last through the andThen chain.
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(key).setValue(shoppingListModel))
                .andThen(saveUserShoppingListKey(currentUserId(), key))
                .andThen(DeferredValue.just(key));
    }

    /**
     * The index entry is a one-field map {"key": key} stored under the list key itself, so writing
     * the same key twice leaves one entry. Write failures are printed to the stack trace through
     * addOnFailureListener.
     */
    public Completion saveUserShoppingListKey(String userId, String key) {
        Map<String, String> data = new HashMap<>();
        data.put("key", key);
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("users").child(userId).child("shoppingLists").child(key).setValue(data))
                .addOnFailureListener(Throwable::printStackTrace);
    }

    /**
     * Reads the user's key index once, then loadShoppingLists reads every list it names.
     */
    public EventStream<Map<String, MainSLModel>> fetchUserShoppingLists() {
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("users").child(currentUserId()).child("shoppingLists"))
                .flatMap(this::loadShoppingLists);
    }

    /**
     * Starts one read per indexed key and merges them. The results are collected into a single
     * list before toEditableLists filters them, so the map is produced only after every read has
     * returned.
     */
    private EventStreamSource<Map<String, MainSLModel>> loadShoppingLists(DbSnapshot keylistsSnapshot) throws Exception {
        List<EventStream<DbSnapshot>> singles = new ArrayList<>();
        for (DbSnapshot slKeys : keylistsSnapshot.getChildren()) {
            singles.add(SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("shoppingLists").child(slKeys.getKey())));
        }
        return EventStream.wrap(EventStream.merge(singles).toList().toObservable())
                .flatMap(this::toEditableLists);
    }

    // Keeps only the lists the current user is an editor of.
    private EventStreamSource<Map<String, MainSLModel>> toEditableLists(List<DbSnapshot> dataSnapshots) throws Exception {
        MainSLModel sl;
        Map<String, MainSLModel> shoppingMap = new HashMap<>();
        for (DbSnapshot shoppingListSnapshot : dataSnapshots) {
            // A list that is still in the user's index but whose editors node lacks the current
            // uid is skipped. leaveShoppingList creates exactly that state, because it removes the
            // editor entry but leaves the index entry.
            sl = shoppingListSnapshot.child("editors").hasChild(currentUserId())
                    ? shoppingListSnapshot.getValue(MainSLModel.class) : null;
            if (sl != null) {
                // The snapshot key is set on the model through setFirebaseId before inactive items
                // are removed and the model is stored under that key.
                sl.setFirebaseId(shoppingListSnapshot.getKey());
                removeInactiveItems(sl);
                shoppingMap.put(shoppingListSnapshot.getKey(), sl);
            }
        }
        return EventStream.just(shoppingMap);
    }

    public EventStream<Map.Entry<String, MainSLModel>> fetchShoppingListEntries() {
        // Live variant of fetchUserShoppingLists. Each snapshot of the index is passed to
        // loadShoppingListEntries through switchMap, which rebuilds the per-list streams from the
        // new set of keys.
        return SnapshotStreams.toFlowable(databaseRef.getValue().child("v1").child("users").child(currentUserId()).child("shoppingLists"))
                .switchMap(this::loadShoppingListEntries);
    }

    private EventStreamSource<Map.Entry<String, MainSLModel>> loadShoppingListEntries(DbSnapshot keylistsSnapshot) throws Exception {
        List<EventStream<Map.Entry<String, MainSLModel>>> singles = new ArrayList<>();
        for (DbSnapshot slKeys : keylistsSnapshot.getChildren()) {
            // Each list gets its own stream and emits key/model entries one at a time instead of
            // as one map, so a change to one list yields one entry.
            singles.add(SnapshotStreams.toFlowable(databaseRef.getValue().child("v1").child("shoppingLists").child(slKeys.getKey()))
                    .map(this::toEditableEntry));
        }
        return EventStream.merge(singles);
    }

    private AbstractMap.SimpleEntry<String, MainSLModel> toEditableEntry(DbSnapshot shoppingListSnapshot) throws Exception {
        MainSLModel sl;
        sl = shoppingListSnapshot.child("editors").hasChild(currentUserId())
                ? shoppingListSnapshot.getValue(MainSLModel.class) : null;
        if (sl != null) {
            sl.setFirebaseId(shoppingListSnapshot.getKey());
            removeInactiveItems(sl);
        }
        // The key is always set, but the value is null when the current user is not an editor of
        // that list, so subscribers must accept null values.
        return new AbstractMap.SimpleEntry<>(shoppingListSnapshot.getKey(), sl);
    }

    /**
     * Mutates the model in place. Only entries whose product reports isActive false are removed,
     * and null entries are kept.
     */
    private void removeInactiveItems(MainSLModel sl) {
        if (sl != null && sl.getItems() != null) {
            Iterator<Map.Entry<String, ProductSLModel>> iterator = sl.getItems().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ProductSLModel> next = iterator.next();
                if (next.getValue() != null && !next.getValue().getIsActive()) {
                    iterator.remove();
                }
            }
        }
    }

    public Completion leaveShoppingList(String shoppingListId) {
        // Removes the current user from the list's editors. saveDefaultList then clears the user's
        // default list id if it pointed at this list.
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1")
                .child("shoppingLists").child(shoppingListId).child("editors").child(currentUserId()).removeValue())
                .andThen(saveDefaultList(shoppingListId));
    }

    public Completion renameShoppingList(String shoppingListId, String newName) {
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1")
                .child("shoppingLists").child(shoppingListId).child("name").setValue(newName));
    }

    // Resolves the database key of the item with the given id, or an empty string if not exactly one matches.
    private EventStream<String> findItemKey(String shoppingListId, String itemId) {
        // Items are stored under database keys, not under their ids. The query selects the
        // children whose "id" field equals itemId.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1")
                .child("shoppingLists").child(shoppingListId).child("items").orderByChild("id").equalTo(itemId))
                .map(ShoppingListRepository::singleChildKey);
    }

    private static String singleChildKey(DbSnapshot dataSnapshot) throws Exception {
        try {
            // A query result is a map from item key to item. Exactly one match returns its key. No
            // match (null), several matches, or a value that is not a HashMap (ClassCastException)
            // all return "". For example, two items that share id "p1" give "".
            HashMap<Object, Object> map = (HashMap) dataSnapshot.getValue();
            if (map != null && map.values().size() == 1) {
                return ((String) map.keySet().toArray()[0]);
            }
        } catch (ClassCastException ignored) {
        }
        return "";
    }

    public Completion setItemChecked(String shoppingListId, String productId, final boolean checked) {
        // Resolves the item's key first, then writes only its isChecked field.
        return findItemKey(shoppingListId, productId).flatMapCompletable(itemChild -> setItemCheckedValue(shoppingListId, checked, itemChild));
    }

    private CompletionSource setItemCheckedValue(String shoppingListId, boolean checked, String itemId) throws Exception {
        // An empty key means findItemKey found no single match, so the call completes without
        // writing.
        if (TextUtils.isEmpty(itemId)) {
            return Completion.complete();
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").child(itemId).child("isChecked").setValue(checked));
    }

    public DeferredValue<AuthActionResult> sendPasswordReset(String email) {
        return TaskStreams.toMaybe(firebaseAuth.getValue().extraCallbackWithResult(email));
    }

    public Completion addCurrentUserAsEditor(String keyValue) {
        // The new editor entry starts with Alphabet ordering, the same value fetchOrderType
        // returns when no orderType is stored.
        EditorModel editorModel = new EditorModel(currentUserId(), EditorModel.OrderType.Alphabet);
        // The write is started inside the emitter callback, so it runs when the Completion's
        // create callback is invoked, not when this method returns.
        return Completion.create(emitter -> setEditor(keyValue, editorModel, emitter));
    }

    private void setEditor(String keyValue, EditorModel editorModel, CompletionEmitter emitter) throws Exception {
        final Task<Void> task = databaseRef.getValue().child("v1").child("shoppingLists").child(keyValue)
                .child("editors").child(currentUserId()).setValue(editorModel);
        // setValue may hand back a Task that has already finished. This branch signals the emitter
        // at once from the Task's state, and only a pending task gets listeners.
        if (task.isCanceled()) {
            emitter.onError(new CancellationException("Task is canceled"));
        } else if (task.isComplete()) {
            // A finished task with an exception is reported as an error. Otherwise the editor
            // write counts as done.
            if (task.getException() != null) {
                emitter.onError(task.getException());
            } else {
                emitter.onComplete();
            }
        } else {
            // For a pending task, both a cancel listener and a complete listener are attached. The
            // complete listener reports the task's exception if there is one and completes
            // otherwise.
            task.addOnCanceledListener(() -> emitter.onError(new CancellationException("Task is canceled")));
            task.addOnCompleteListener(task1 -> {
                if (task1.getException() != null) {
                    emitter.onError(task1.getException());
                } else {
                    emitter.onComplete();
                }
            });
        }
    }

    public boolean isSignedIn() {
        return firebaseAuth.getValue().ICustomTabsCallback() != null;
    }

    public void signOut() {
        firebaseAuth.getValue().extraCallbackWithResult();
    }

    public EventStream<List<ProductSLModel>> observeActiveItems(String shoppingListId) {
        // Reads the active items once, selecting children whose isActive equals true, then joins
        // them with the category dictionary in loadActiveItemsWithCategories.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items")
                .orderByChild("isActive")
                .equalTo(true))
                .flatMap(this::loadActiveItemsWithCategories);
    }

    private EventStreamSource<List<ProductSLModel>> loadActiveItemsWithCategories(DbSnapshot itemsSnapshot) throws Exception {
        // The categories are read only after the item snapshot arrives, and the join runs inside
        // map once both snapshots are present.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("dictionary").child("categories"))
                .map(categoriesSnapshot -> attachCategories(itemsSnapshot, categoriesSnapshot));
    }

    private static List<ProductSLModel> attachCategories(DbSnapshot itemsSnapshot, DbSnapshot categoriesSnapshot) throws Exception {
        List<ProductSLModel> items = new ArrayList<>();
        // Each item does a linear scan of the categories. An item is returned only if its
        // categoryId equals a category key and that category deserializes to non-null. For
        // example, items with categoryIds "c1" and "x" against categories {c1} yield just the
        // first item.
        if (itemsSnapshot.getChildrenCount() > 0) {
            for (DbSnapshot itemSnapshot : itemsSnapshot.getChildren()) {
                ProductSLModel productModel = itemSnapshot.getValue(ProductSLModel.class);
                if (productModel != null) {
                    for (DbSnapshot entry : categoriesSnapshot.getChildren()) {
                        if (entry.getKey().equals(productModel.getCategoryId())) {
                            CategorySLModel categorySLModel = entry.getValue(CategorySLModel.class);
                            if (categorySLModel != null) {
                                productModel.setCategorySLModel(categorySLModel);
                                items.add(productModel);
                            }
                            // The scan stops at the first key match even when that category's
                            // value is null, so such an item is dropped.
                            break;
                        }
                    }
                }
            }
        }
        return items;
    }

    public EventStream<List<ProductSLModel>> fetchActiveItems(String shoppingListId) {
        // Live variant of observeActiveItems. Every new snapshot of the active items triggers a
        // fresh one-time read of the categories through switchMap.
        return SnapshotStreams.toFlowable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items")
                .orderByChild("isActive")
                .equalTo(true))
                .switchMap(this::loadActiveItemsCategories);
    }

    private EventStreamSource<List<ProductSLModel>> loadActiveItemsCategories(DbSnapshot dataSnapshot) throws Exception {
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("dictionary").child("categories"))
                .map(categorySnapshot -> attachCategoriesList(dataSnapshot, categorySnapshot));
    }

    /**
     * Same join as attachCategories. Items without a matching non-null category are dropped, and
     * the result is typed as ArrayList.
     */
    private static ArrayList<ProductSLModel> attachCategoriesList(DbSnapshot itemsSnapshot, DbSnapshot categoriesSnapshot) throws Exception {
        ArrayList<ProductSLModel> items = new ArrayList<>();
        if (itemsSnapshot.getChildrenCount() > 0) {
            for (DbSnapshot itemSnapshot : itemsSnapshot.getChildren()) {
                ProductSLModel productModel = itemSnapshot.getValue(ProductSLModel.class);
                if (productModel != null) {
                    for (DbSnapshot entry : categoriesSnapshot.getChildren()) {
                        if (entry.getKey().equals(productModel.getCategoryId())) {
                            CategorySLModel categorySLModel = entry.getValue(CategorySLModel.class);
                            if (categorySLModel != null) {
                                productModel.setCategorySLModel(categorySLModel);
                                items.add(productModel);
                            }
                            break;
                        }
                    }
                }
            }
        }
        return items;
    }

    /**
     * Writes each item's order from its list position: 0, 1, 2 and so on. Items are keyed by
     * getId, so two items with the same id collapse to the later one. setValue replaces the whole
     * items node, so any item missing from the list is deleted.
     */
    public Completion saveOrderedItems(String shoppingListId, List<ProductSLModel> items) {
        Map<String, ProductSLModel> mappedItems = new HashMap<>();
        int order = 0;
        for (ProductSLModel model : items) {
            model.setOrder(order++);
            mappedItems.put(model.getId(), model);
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items").setValue(mappedItems));
    }

    public EventStream<EditorModel.OrderType> fetchOrderType(String shoppingListId) {
        // Reads the current user's orderType from the editor entry for this list, once.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("editors").child(currentUserId()).child("orderType"))
                .map(ShoppingListRepository::toOrderType);
    }

    private static EditorModel.OrderType toOrderType(DbSnapshot dataSnapshot) throws Exception {
        String orderType = dataSnapshot.getValue(String.class);
        // The stored string must exactly match an OrderType constant name, or valueOf throws
        // IllegalArgumentException from the map step. A missing value gives Alphabet.
        return orderType != null ? EditorModel.OrderType.valueOf(orderType) : EditorModel.OrderType.Alphabet;
    }

    public Completion deleteItem(String shoppingListId, String productId) {
        // If findItemKey finds no single match, removeItemByKey completes without deleting
        // anything.
        return findItemKey(shoppingListId, productId).flatMapCompletable(itemId -> removeItemByKey(shoppingListId, itemId));
    }

    private CompletionSource removeItemByKey(String shoppingListId, String itemId) throws Exception {
        if (!TextUtils.isEmpty(itemId)) {
            return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items").child(itemId).removeValue());
        } else {
            return Completion.complete();
        }
    }

    public EventStream<Long> fetchEditorsCount(String shoppingListId) {
        // A live count of the children under editors. It drops to 0 once every editor has left
        // through leaveShoppingList.
        return SnapshotStreams.toFlowable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("editors"))
                .map(DbSnapshot::getChildrenCount);
    }

    public EventStream<String> fetchListName(String shoppingListId) {
        // Emits the list name on each change. The value is null when the name node is missing.
        return SnapshotStreams.toFlowable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("name"))
                .map(ShoppingListRepository::nameOf);
    }

    private static String nameOf(DbSnapshot dataSnapshot) throws Exception {
        return dataSnapshot.getValue(String.class);
    }

    public EventStream<Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>>> fetchDictionary() {
        // Reads the whole dictionary node, both products and categories, in a single read.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("dictionary"))
                .map(ShoppingListRepository::parseDictionary);
    }

    private static Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>> parseDictionary(DbSnapshot dataSnapshot) throws Exception {
        DictionarySLModel dictionarySLModel = dataSnapshot.getValue(DictionarySLModel.class);
        Map<String, ProductDictionarySLModel> mappedProducts = new HashMap<>();
        Map<String, CategorySLModel> mappedCategories = new HashMap<>();
        // If the dictionary, its products or its categories are missing, two empty maps are
        // returned instead of partial data.
        if (dictionarySLModel != null && dictionarySLModel.getProducts() != null && dictionarySLModel.getCategories() != null) {
            mappedProducts = dictionarySLModel.getProducts();
            // Inactive products are removed from the deserialized map before linking, so they
            // appear in neither result.
            Iterator<Map.Entry<String, ProductDictionarySLModel>> iterator = mappedProducts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ProductDictionarySLModel> next = iterator.next();
                if (next.getValue() != null && !next.getValue().getIsActive()) {
                    iterator.remove();
                }
            }
            mappedCategories = dictionarySLModel.getCategories();
            // Links both ways: each product gets its category, and the category gets the product
            // through addProduct. A product whose categoryId is not a key in categories gets a
            // null category and is added to no category, but it stays in the product map.
            for (Map.Entry<String, ProductDictionarySLModel> entry : mappedProducts.entrySet()) {
                ProductDictionarySLModel product = entry.getValue();
                CategorySLModel category = mappedCategories.get(product.getCategoryId());
                product.setCategorySLModel(category);
                if (category != null) {
                    category.addProduct(product);
                }
            }
        }
        return new Pair<>(mappedProducts, mappedCategories);
    }

    public Completion clearCheckedItems(String shoppingListId) {
        // Reads all items once, then clearChecks writes the whole items node back.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items"))
                .flatMapCompletable(itemsSnapshot -> clearChecks(shoppingListId, itemsSnapshot));
    }

    private CompletionSource clearChecks(String shoppingListId, DbSnapshot itemsSnapshot) throws Exception {
        Iterable<DbSnapshot> iterable = itemsSnapshot.getChildren();
        final HashMap<String, ProductSLModel> mappedItems = new HashMap<>();
        String itemKey;
        ProductSLModel product;
        for (DbSnapshot item : iterable) {
            itemKey = item.getKey();
            product = item.getValue(ProductSLModel.class);
            if (product != null) {
                // Every item is written back with isChecked false under its existing key, so
                // findItemKey lookups by id keep working.
                product.setIsChecked(false);
                mappedItems.put(itemKey, product);
            }
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items").setValue(mappedItems));
    }

    private Completion saveDefaultList(String shoppingListId) {
        // Reads the user's current default list id, then updateDefaultList writes the adjusted
        // value.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("users").child(currentUserId()).child("defaultShoppingListId"))
                .flatMapCompletable(defaultListIdSnapshot -> updateDefaultList(shoppingListId, defaultListIdSnapshot));
    }

    // Keeps the current default list unless it is the given one, in which case it is cleared.
    private CompletionSource updateDefaultList(String shoppingListId, DbSnapshot defaultListIdSnapshot) throws Exception {
        // If the default is "A", leaving "A" writes "" and leaving "B" writes "A" back. A missing
        // default writes "".
        String listId = defaultListIdSnapshot.getValue(String.class) != null && !defaultListIdSnapshot.getValue(String.class).equals(shoppingListId)
                ? defaultListIdSnapshot.getValue(String.class) : "";
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("users").child(currentUserId()).child("defaultShoppingListId").setValue(listId));
    }

    public Completion saveUncheckedItems(String shoppingListId) {
        // Reads the items once and rewrites the node with only the unchecked ones.
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items"))
                .flatMapCompletable(itemsSnapshot -> saveUncheckedItemsFrom(shoppingListId, itemsSnapshot));
    }

    private CompletionSource saveUncheckedItemsFrom(String shoppingListId, DbSnapshot itemsSnapshot) throws Exception {
        Iterable<DbSnapshot> iterable = itemsSnapshot.getChildren();
        final HashMap<String, ProductSLModel> mappedItems = new HashMap<>();
        String itemKey;
        ProductSLModel product;
        for (DbSnapshot item : iterable) {
            itemKey = item.getKey();
            product = item.getValue(ProductSLModel.class);
            // Only unchecked items go into the map. Because setValue replaces the whole items
            // node, checked items are deleted: three items with one checked leave two.
            if (product != null && !product.getIsChecked()) {
                mappedItems.put(itemKey, product);
            }
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").setValue(mappedItems));
    }

    public Completion saveNonEmptyItems(String shoppingListId, List<ProductSLModel> products) {
        HashMap<String, ProductSLModel> mappedProducts = new HashMap<>();
        for (ProductSLModel product : products) {
            // Only items with a quantity above 0 are kept. Since the whole items node is replaced,
            // items with quantity 0 or less are deleted from the database.
            if (product.getQuantity() > 0)
                mappedProducts.put(product.getId(), product);
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId).child("items").setValue(mappedProducts));
    }

    public DeferredValue<ProductSLModel> addItem(String shoppingListId, ProductSLModel product) {
        // The pushed key becomes both the node key and the product id, which is the field
        // findItemKey matches on later.
        String itemKey = databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").push().getKey();
        product.setId(itemKey);
        // The product is emitted after the write, already mutated to carry its new id.
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").child(itemKey).setValue(product))
                .andThen(DeferredValue.just(product));
    }

    public EventStream<ArrayList<CategorySLModel>> fetchCategories() {
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("dictionary").child("categories"))
                .map(ShoppingListRepository::toCategories);
    }

    /**
     * Categories keep the order of the snapshot's children.
     */
    private static ArrayList<CategorySLModel> toCategories(DbSnapshot dataSnapshot) throws Exception {
        ArrayList<CategorySLModel> categories = new ArrayList<>();
        Iterable<DbSnapshot> iterable = dataSnapshot.getChildren();
        for (DbSnapshot child : iterable) {
            categories.add(child.getValue(CategorySLModel.class));
        }
        return categories;
    }

    public EventStream<ProductSLModel> updateItem(String shoppingListId, String itemId, ProductSLModel product) {
        // The given product is emitted after the write step, and also when findItemKey found no
        // key and nothing was written.
        return findItemKey(shoppingListId, itemId).flatMapCompletable(itemKey -> setItem(shoppingListId, product, itemKey))
                .andThen(EventStream.just(product));
    }

    private CompletionSource setItem(String shoppingListId, ProductSLModel product, String itemId) throws Exception {
        // An empty key means no single match, so the update is skipped and the call completes.
        if (TextUtils.isEmpty(itemId)) {
            return Completion.complete();
        }
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").child(itemId).setValue(product));
    }

    public DeferredValue<String> updateDefaultListId(String shoppingListId) {
        // Overwrites the user's default list id and then emits the id that was written.
        return TaskStreams.toCompletable(databaseRef.getValue().child("v1").child("users").child(currentUserId())
                .child("defaultShoppingListId").setValue(shoppingListId))
                .andThen(DeferredValue.just(shoppingListId));
    }

    public EventStream<String> fetchDefaultListId() {
        return SnapshotStreams.toSingle(databaseRef.getValue().child("v1").child("users").child(currentUserId()).child("defaultShoppingListId"))
                .map(ShoppingListRepository::toDefaultListId);
    }

    private static String toDefaultListId(DbSnapshot listIdSnapshot) throws Exception {
        String listId = listIdSnapshot.getValue(String.class);
        // A missing default list id is returned as "", the same value updateDefaultList writes to
        // clear it.
        return listId != null ? listId : "";
    }

    public EventStream<ModelResult<ProductSLModel>> fetchItemWithCategory(String shoppingListId, final String itemId) {
        // Reads the item once, then reads the whole category dictionary and looks up the item's
        // category.
        com.google.firebase.database.DatabaseReference dbRefItem = databaseRef.getValue().child("v1").child("shoppingLists").child(shoppingListId)
                .child("items").child(itemId);
        com.google.firebase.database.DatabaseReference dbRefCategory = databaseRef.getValue().child("v1").child("dictionary").child("categories");
        return SnapshotStreams.toSingle(dbRefItem)
                .map(ShoppingListRepository::toItem)
                .flatMap(item -> attachCategoryTo(dbRefCategory, itemId, item));
    }

    private static ProductSLModel toItem(DbSnapshot dataSnapshot) throws Exception {
        return dataSnapshot.getValue(ProductSLModel.class);

    }

    private static EventStreamSource<ModelResult<ProductSLModel>> attachCategoryTo(com.google.firebase.database.DatabaseReference dbRefCategory, String itemId, ProductSLModel item) throws Exception {
        return SnapshotStreams.toSingle(dbRefCategory)
                .map(categorySnapshot -> attachCategory(item, itemId, categorySnapshot));
    }

    private static ModelResult<ProductSLModel> attachCategory(ProductSLModel product, String itemId, DbSnapshot categorySnapshot) throws Exception {
        // The stored id must equal the requested itemId, the invariant addItem sets up. A missing
        // item (null product), an id mismatch, or a missing or null category all give a
        // ModelResult holding null.
        if (product != null && product.getId().equals(itemId)) {
            for (DbSnapshot entry : categorySnapshot.getChildren()) {
                // A key match ends the scan: a non-null category returns at once, and a null
                // category breaks out to the null result.
                if (entry.getKey() != null && entry.getKey().equals(product.getCategoryId())) {

                    CategorySLModel categorySLModel = entry.getValue(CategorySLModel.class);

                    if (categorySLModel != null) {
                        product.setCategorySLModel(categorySLModel);
                        return new ModelResult<>(product);
                    }
                    break;
                }
            }
        }
        return new ModelResult<>(null);
    }
}
