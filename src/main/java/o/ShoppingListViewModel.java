/*
 * Backs the shopping-list screens with LiveData fed by RxJava requests. It fetches, leaves, sets
 * as default and shares the user's lists, loads categories, checks off and edits items, and edits
 * the products of one list session. The product editor keeps a dictionary/category pair and
 * selectedProducts in memory. It changes them in place whenever a product is added, removed or
 * recounted, republishes them, and sets the changed flag. setSessionId must come before
 * loadProducts, loadUserCount, addProduct and saveProductList, since each of them reads sessionId.
 * loadProducts must also succeed before edits that read productsAndCategories.
 */
package o;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

/**
 * Each of the three LiveData streams first gets a loading wrapper, then a success or error wrapper
 * once the request ends.
 *
 * Holds the shopping list being edited. selectedProducts shares dictionary objects with
 * productsAndCategories, so count and order changes made on one are seen through the other.
 */
public class ShoppingListViewModel extends BaseViewModel {

    /**
     * The three fields declared here are written by submitProduct, updateProduct and
     * loadCategories.
     */
    private MutableLiveData<ResponseWrapper<Boolean>> productUpdateResult = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<Boolean>> productSubmitResult = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<ArrayList<CategorySLModel>>> categories = new MutableLiveData<>();

    public MutableLiveData<ResponseWrapper<ArrayList<CategorySLModel>>> getCategories() {
        return categories;
    }

    public MutableLiveData<ResponseWrapper<Boolean>> getProductSubmitResult() {
        return productSubmitResult;
    }

    public MutableLiveData<ResponseWrapper<Boolean>> getProductUpdateResult() {
        return productUpdateResult;
    }

    /**
     * Leaves both repositories unset; the two-argument constructor is the one that supplies them.
     */
    public ShoppingListViewModel() {
        super();
    }

    // The shopping-list tab's part: the user's lists (Firebase, through productRepository) and
    // the server calls (listRepository).
    private ShoppingListRepository productRepository;
    private GoodieService listRepository;
    private final MutableLiveData<ResponseWrapper<List<MainSLModel>>> shoppingLists = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<String>> sessionState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<SetDefaultResult> setDefaultResult = new MutableLiveData<>();
    /**
     * The subscription to list-entry changes, held from onStart until onStop. It is kept apart
     * from disposables.
     */
    private CardViewApi17Impl listChanges;

    public ShoppingListViewModel(ShoppingListRepository productRepository, GoodieService listRepository) {
        this.productRepository = productRepository;
        this.listRepository = listRepository;
    }

    public MutableLiveData<ResponseWrapper<List<MainSLModel>>> getShoppingLists() {
        return shoppingLists;
    }

    public MutableLiveData<ResponseWrapper<String>> getSessionState() {
        return sessionState;
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<SetDefaultResult> getSetDefaultResult() {
        return setDefaultResult;
    }

    /** The user's lists, each marked default or not, default lists first, then by timestamp. */
    public void fetchShoppingLists() {
        shoppingLists.postValue(ResponseWrapper.loading(null));
        // combineLatest pairs the user's lists with the default list id, and markDefault joins
        // them. Fetching runs on the io scheduler and delivery happens on the main thread.
        disposables.ICustomTabsCallback(EventStream.combineLatest(productRepository.fetchUserShoppingLists(), productRepository.fetchDefaultListId(), ShoppingListViewModel::markDefault)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(lists -> shoppingLists.postValue(ResponseWrapper.success(lists)),
                        throwable -> shoppingLists.postValue(ResponseWrapper.error(throwable, null))));
    }

    /**
     * Copies the map's values into a new list and flags the list whose Firebase id equals
     * defaultId. It then sorts with a TimestampComparator that wraps a DefaultFirstComparator.
     * defaultId must be non-null, because equals is called on it.
     */
    private static List<MainSLModel> markDefault(Map<String, MainSLModel> lists, String defaultId) {
        List<MainSLModel> models = new ArrayList<>(lists.values());
        for (MainSLModel model : models) {
            model.setDefault(defaultId.equals(model.getFirebaseId()));
        }
        Collections.sort(models, new TimestampComparator<MainSLModel>(new DefaultFirstComparator<MainSLModel>()));
        return models;
    }

    /** While started, every change of the user's lists fetches them again. */
    public void onStart() {
        // Each emission triggers a full fetchShoppingLists, which posts a loading state again. A
        // failure here is also reported on shoppingLists.
        listChanges = productRepository.fetchShoppingListEntries()
                .subscribe(entry -> fetchShoppingLists(), throwable -> shoppingLists.postValue(ResponseWrapper.error(throwable, null)));
    }

    public void onStop() {
        // The null check means that stopping without a prior start, or stopping twice, does
        // nothing.
        if (listChanges != null) {
            listChanges.dispose();
            listChanges = null;
        }
    }

    /** The user leaves the list; true when that succeeded. */
    public void deleteShoppingList(String listId) {
        // Success and failure both reach deleteResult as a plain boolean, so the error itself is
        // dropped.
        disposables.ICustomTabsCallback(productRepository.leaveShoppingList(listId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> deleteResult.postValue(true), throwable -> deleteResult.postValue(false)));
    }

    public void setDefaultShoppingList(String listId) {
        // The emitted id is ignored; only success or failure is reported, wrapped in
        // SetDefaultResult.
        disposables.ICustomTabsCallback(productRepository.updateDefaultListId(listId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(id -> setDefaultResult.postValue(new SetDefaultResult(true)),
                        throwable -> setDefaultResult.postValue(new SetDefaultResult(false))));
    }

    /** The list's share link from the server: loading, then its short link or the error. */
    public void shareShoppingList(String listId) {
        // sessionState carries the share link's loading state, its short link or its error, not
        // session data.
        sessionState.postValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(listRepository.generateShoppingListShareLinkRx2(listId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(output -> sessionState.postValue(ResponseWrapper.success(output.getShortLink())),
                        throwable -> sessionState.postValue(ResponseWrapper.error(throwable, null))));
    }

    /**
     * Marks the product checked on list str by calling setItemChecked with true. It posts a
     * loading state first, then success or the error, to productSubmitResult.
     */
    public void submitProduct(String str, ProductSLModel productSLModel) {
        productSubmitResult.postValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(productRepository.setItemChecked(str, productSLModel.getId(), true)
                .ICustomTabsCallback(IoScheduler.get())
                .extraCallbackWithResult(MainThreadScheduler.get())
                .onNavigationEvent(() -> onProductSubmitted(),
                        throwable -> onProductSubmitError(throwable))
        );
    }

    private void onProductSubmitted() throws Exception {
        productSubmitResult.postValue(ResponseWrapper.success(true));
    }

    private void onProductSubmitError(Throwable throwable) throws Exception {
        productSubmitResult.postValue(ResponseWrapper.error(throwable, null));
    }

    public void loadCategories() {
        // Uses setValue for the loading state, so this method must be called on the main thread,
        // unlike the methods that use postValue.
        categories.setValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(productRepository.fetchCategories()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(shoppingListModel -> onCategoriesLoaded(shoppingListModel),
                        throwable -> onCategoriesError(throwable))
        );
    }

    private void onCategoriesLoaded(ArrayList shoppingListModel) throws Exception {
        categories.postValue(ResponseWrapper.success(shoppingListModel));
    }

    private void onCategoriesError(Throwable throwable) throws Exception {
        categories.postValue(ResponseWrapper.error(throwable, null));
    }

    public void updateProduct(String listInstanceId, ProductSLModel product,
                              String name, int quantity, String categoryId, String description, boolean isUserProduct) {

        // The new values go onto a ProductSLModel built from product; none of product's own
        // setters are called.
        ProductSLModel newProduct = new ProductSLModel(product);
        newProduct.setNameEn(name);
        newProduct.setName(name);
        newProduct.setQuantity(quantity);
        newProduct.setCategoryId(categoryId);
        newProduct.setDescription(description);
        newProduct.setIsUserProduct(isUserProduct);

        // the request still refers to the product by its original id
        String productId = product.getId();
        // The copy gets a fresh random id only when a catalogue product is switched to a user
        // product. Every other edit keeps the id it was built with.
        if (!product.getIsUserProduct() && isUserProduct){
            newProduct.setId(UUID.randomUUID().toString());
        }

        productUpdateResult.postValue(ResponseWrapper.loading(null));
        // ignoreElements drops any emitted items, so only completion or error reaches the
        // handlers.
        disposables.ICustomTabsCallback(productRepository.updateItem(listInstanceId, productId, newProduct)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .ignoreElements()
                .onNavigationEvent(() -> onProductUpdated(),
                        throwable -> onProductUpdateError(throwable))
        );
    }

    private void onProductUpdated() throws Exception {
        productUpdateResult.postValue(ResponseWrapper.success(true));
    }

    private void onProductUpdateError(Throwable throwable) throws Exception {
        productUpdateResult.postValue(ResponseWrapper.error(throwable, null));
    }

    private MutableLiveData<Integer> userCountLiveData;
    private String sessionId;
    /**
     * Holds the selected products wrapped for observers. Edits set it again with the same
     * selectedProducts list object.
     */
    private MutableLiveData<ResponseWrapper<List<ProductDictionarySLModel>>> productsLiveData = new MutableLiveData<>();
    /**
     * Rebuilt by handleProducts and changed in place by removeProduct, updateProductCount,
     * addProduct and addNewProduct.
     */
    private List<ProductDictionarySLModel> selectedProducts = new ArrayList<>();
    private MutableLiveData<ResponseWrapper<Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>>>> productsAndCategoriesLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<Pair<Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>>, List<ProductSLModel>>>> productsWithListLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<Boolean>> statusLiveData = new MutableLiveData<>();
    /**
     * Stays null until loadProducts succeeds. removeProduct, updateProductCount, addNewProduct and
     * createProductFromNew read it without a null check.
     */
    private Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>> productsAndCategories;
    /**
     * Set to true by every edit and by saveProductList; only setChanged sets it back.
     */
    private boolean changed = false;

    public void setSessionId(String newSessionId) {
        this.sessionId = newSessionId;
    }

    public void loadProducts() {
        this.productsWithListLiveData.setValue(ResponseWrapper.loading(null));
        // Pairs the dictionary result with the session's active items into a single Pair that
        // handleProducts unpacks.
        this.disposables.ICustomTabsCallback(getContentPaddingTop.zip(this.productRepository.fetchDictionary(), this.productRepository.observeActiveItems(this.sessionId), Pair::new)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(pair -> this.handleProducts(pair), e -> this.handleProductsError(e)));
    }

    /**
     * par.first is the dictionary/category pair and par.second is the list's items. Catalogue
     * items are looked up by id in the dictionary, take on the item's order and quantity, and are
     * added. User products are wrapped in new dictionary models. For example, catalogue item A
     * with quantity 3 and user item B give [dictionary entry A with count 3, new model for B].
     */
    private void handleProducts(Pair par) throws Exception {
        Map products = (this.productsAndCategories = (Pair) par.first).first;
        // Cleared first, so a reload replaces the previous selection rather than appending to it.
        this.selectedProducts.clear();
        for (ProductSLModel productSLModel : (List<ProductSLModel>) par.second) {
            if (!productSLModel.getIsUserProduct()) {
                ProductDictionarySLModel productDictionarySLModel = (ProductDictionarySLModel) products.get(productSLModel.getId());
                if (productDictionarySLModel != null) {
                    productDictionarySLModel.setOrder(productSLModel.getOrder());
                    productDictionarySLModel.setCount(productSLModel.getQuantity());
                    this.selectedProducts.add(productDictionarySLModel);
                } else {
                    Logger.log("productSLModel " + productSLModel.getName() + " not found in productDictionarySLModels, this should be user product");
                }
            } else {
                ProductDictionarySLModel productDictionarySLModel2 = new ProductDictionarySLModel(productSLModel);
                this.selectedProducts.add(productDictionarySLModel2);
            }
        }
        // productsWithListLiveData is posted while productsLiveData is set, so productsLiveData
        // observers are notified first.
        this.productsWithListLiveData.postValue(ResponseWrapper.success(par));
        this.productsLiveData.setValue(ResponseWrapper.success(this.selectedProducts));
    }

    private void handleProductsError(Throwable t) throws Exception {
        // A failed load is published as an error wrapper. productsLiveData keeps its previous
        // value.
        this.productsWithListLiveData.postValue(ResponseWrapper.error(t, null));
    }

    public MutableLiveData<Integer> getUserCount() {
        // Created lazily. handleUserCount writes to it directly, so getUserCount must be called
        // before a count arrives.
        if (this.userCountLiveData == null) {
            this.userCountLiveData = new MutableLiveData<>();
        }
        return this.userCountLiveData;
    }

    public void loadUserCount() {
        // Any error goes to ignoreError, so the count simply keeps its last value.
        this.disposables.ICustomTabsCallback(this.productRepository.fetchEditorsCount(this.sessionId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(l -> this.handleUserCount(l), e -> ignoreError(e)));
    }

    private void handleUserCount(Long l) throws Exception {
        // The Long count is narrowed to an int.
        this.userCountLiveData.setValue(l.intValue());
    }

    /**
     * Clears disposables. listChanges is not added to it, so onStop is what ends that
     * subscription.
     */
    public void clearDisposables() {
        this.disposables.clear();
    }

    public MutableLiveData<ResponseWrapper<Pair<Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>>, List<ProductSLModel>>>> getProductsWithListLiveData() {
        return this.productsWithListLiveData;
    }

    /**
     * Scans from the end, so it removes the last selected entry with a matching id. The count is
     * then zeroed on the passed model and on the dictionary entry with that id, and both streams
     * are republished.
     */
    public void removeProduct(ProductDictionarySLModel productDictionarySLModel) {
        this.changed = true;
        for (int i = this.selectedProducts.size() - 1; i >= 0; i--) {
            if (this.selectedProducts.get(i).getId().equals(productDictionarySLModel.getId())) {
                this.selectedProducts.remove(i);
                break;
            }
        }
        productDictionarySLModel.setCount(0);
        // An id that is missing from the dictionary returns null and is skipped.
        ProductDictionarySLModel productDictionarySLModel2 = this.productsAndCategories.first.get(productDictionarySLModel.getId());
        if (productDictionarySLModel2 != null) {
            productDictionarySLModel2.setCount(0);
        }
        this.productsLiveData.setValue(ResponseWrapper.success(this.selectedProducts));
        this.productsAndCategoriesLiveData.postValue(ResponseWrapper.success(this.productsAndCategories));
    }

    /**
     * Writes the count into the dictionary entry first. It then copies the count into the first
     * selected product with the same id, and republishes productsLiveData only when such a match
     * exists.
     */
    public void updateProductCount(ProductDictionarySLModel productDictionarySLModel) {
        this.changed = true;
        updateProductsWithCount(productDictionarySLModel);
        for (int i = 0; i < this.selectedProducts.size(); i++) {
            ProductDictionarySLModel productDictionarySLModel2 = this.selectedProducts.get(i);
            if (productDictionarySLModel2.getId().equals(productDictionarySLModel.getId())) {
                productDictionarySLModel2.setCount(productDictionarySLModel.getCount());
                this.productsLiveData.setValue(ResponseWrapper.success(this.selectedProducts));
                return;
            }
        }
    }

    /**
     * Adds a copy with count 1, unchecked, unless a product with that id is already selected. The
     * original and the last selected entry with that id are then reset to count 1, unchecked. For
     * example, a checked product already on the list with count 4 ends with count 1, unchecked,
     * and no duplicate is added.
     */
    public void addProduct(ProductDictionarySLModel productDictionarySLModel) {
        this.changed = true;
        // Read here because setChecked(false) further down changes it.
        boolean isChecked = productDictionarySLModel.isChecked();
        ProductDictionarySLModel productDictionarySLModel2 = new ProductDictionarySLModel(productDictionarySLModel);
        productDictionarySLModel2.setCount(1);
        productDictionarySLModel2.setChecked(false);
        boolean contains = false;
        int i = 0;
        while (true) {
            if (i < this.selectedProducts.size()) {
                ProductDictionarySLModel selectedProduct = this.selectedProducts.get(i);
                if (selectedProduct != null && selectedProduct.getId().equals(productDictionarySLModel2.getId())) {
                    contains = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (!contains) {
            this.selectedProducts.add(productDictionarySLModel2);
        }
        if (isChecked) {
            // Runs only when the original was checked. It clears the session's checked mark for
            // this id through setItemChecked with false.
            this.disposables.ICustomTabsCallback(this.productRepository.setItemChecked(this.sessionId, productDictionarySLModel2.getId(), false).extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult());
        }
        productDictionarySLModel.setCount(1);
        productDictionarySLModel.setChecked(false);
        ProductDictionarySLModel productDictionarySLModel3 = null;
        // Keeps the last selected entry whose id matches.
        for (ProductDictionarySLModel productDictionarySLModel4 : this.selectedProducts) {
            if (productDictionarySLModel4.getId().equals(productDictionarySLModel.getId())) {
                productDictionarySLModel3 = productDictionarySLModel4;
            }
        }
        if (productDictionarySLModel3 != null) {
            productDictionarySLModel3.setCount(1);
            productDictionarySLModel3.setChecked(false);
        }
        this.productsAndCategoriesLiveData.postValue(ResponseWrapper.success(this.productsAndCategories));
        this.productsLiveData.setValue(ResponseWrapper.success(this.selectedProducts));
    }

    public MutableLiveData<ResponseWrapper<List<ProductDictionarySLModel>>> getProductsLiveData() {
        return this.productsLiveData;
    }

    public MutableLiveData<ResponseWrapper<Pair<Map<String, ProductDictionarySLModel>, Map<String, CategorySLModel>>>> getProductsAndCategoriesLiveData() {
        return this.productsAndCategoriesLiveData;
    }

    /**
     * User products are skipped. For any other product, its id must be present in the dictionary,
     * or setCount is called on null.
     */
    private void updateProductsWithCount(ProductDictionarySLModel productDictionarySLModel) {
        this.changed = true;
        if (!productDictionarySLModel.getUserProduct()) {
            this.productsAndCategories.first.get(productDictionarySLModel.getId()).setCount(productDictionarySLModel.getCount());
        }
        this.productsAndCategoriesLiveData.postValue(ResponseWrapper.success(this.productsAndCategories));
    }

    /**
     * First reads the session's active items, copies their checked flags onto productList and
     * saves it. If list sync is off, it then marks the user active and switches sync on. If
     * notifyListChange is true, it tells the server about the change. Finally it reports success
     * or the error on statusLiveData.
     */
    public void saveProductList(ArrayList<ProductSLModel> productList, boolean notifyListChange) {
        this.changed = true;
        this.statusLiveData.postValue(ResponseWrapper.loading(null));
        this.disposables.ICustomTabsCallback(this.productRepository.observeActiveItems(this.sessionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMapCompletable(savedProducts -> this.markCheckedAndSave(productList, savedProducts))
                .onNavigationEvent(!FeatureToggles.isListSyncEnabled().booleanValue()
                        ? this.listRepository.markShoppingListUserActive()
                                .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io())
                                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).l_().extraCallback(() -> {
                                    this.onUserMarkedActive();
                                })
                        : lambda$connect$0.onNavigationEvent())
                .extraCallback(notifyListChange
                        ? this.listRepository.sendInformationAboutListChange(this.sessionId)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getContentPaddingTop.just(new BaseOutput()))
                        : getContentPaddingTop.just(new BaseOutput()))
                .subscribe(baseOutput -> this.onSaveSuccess(baseOutput), th -> this.onSaveError(th)));
    }

    // Keeps the checked state of products already saved on the list, then saves the new list.
    private io.reactivex.CompletableSource markCheckedAndSave(ArrayList productList, List savedProducts) throws Exception {
        // For example, saved items [X checked, Y unchecked] and productList [X, Y, Z] leave X
        // checked, while Y and Z keep whatever flag they already had.
        for (ProductSLModel productSLModel : (List<ProductSLModel>) savedProducts) {
            if (productSLModel.getIsChecked()) {
                for (ProductSLModel productSLModel2 : (ArrayList<ProductSLModel>) productList) {
                    if (productSLModel.getId().equals(productSLModel2.getId())) {
                        productSLModel2.setIsChecked(true);
                        break;
                    }
                }
            }
        }
        // Saves productList under the current sessionId after the checked flags have been merged
        // into it.
        return this.productRepository.saveNonEmptyItems(this.sessionId, productList).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private void onUserMarkedActive() throws Exception {
        FeatureToggles.setListSyncEnabled(Boolean.TRUE);
    }

    private void onSaveSuccess(BaseOutput baseOutput) throws Exception {
        this.statusLiveData.postValue(ResponseWrapper.success(true));
    }

    private void onSaveError(Throwable th) throws Exception {
        this.statusLiveData.postValue(ResponseWrapper.error(th, null));
    }

    public void addNewProduct(AddProductItemModel addProductItemModel) {
        this.changed = true;
        // Uses the chosen dictionary model when the item carries one; otherwise it builds a new
        // product from the typed name.
        ProductDictionarySLModel productDictionarySlModel = addProductItemModel.getProductDictionarySlModel() != null ? addProductItemModel.getProductDictionarySlModel() : createProductFromNew(addProductItemModel);
        this.selectedProducts.add(productDictionarySlModel);
        this.productsLiveData.setValue(ResponseWrapper.success(this.selectedProducts));
    }

    private ProductDictionarySLModel createProductFromNew(AddProductItemModel addProductItemModel) {
        String newProductName = addProductItemModel.getNewProductName();
        // Takes the category stored under the fixed id that is also passed to the constructor
        // below, and passes the current list size plus one, for example 4 when three products are
        // selected.
        CategorySLModel categorySLModel = this.productsAndCategories.second.get("00000000-0000-0000-0000-000000000000");
        List<ProductDictionarySLModel> list = this.selectedProducts;
        return new ProductDictionarySLModel(newProductName, categorySLModel, list.size() + 1, "00000000-0000-0000-0000-000000000000");
    }

    public MutableLiveData<ResponseWrapper<Boolean>> getStatusLiveData() {
        return this.statusLiveData;
    }

    public void setChanged(boolean isChanged) {
        this.changed = isChanged;
    }

    public boolean isChanged() {
        return this.changed;
    }

    /**
     * Lets loadUserCount supply an error handler that discards the failure.
     */
    private static void ignoreError(Throwable e) throws Exception {}
}
