package o;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.UUID;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

/**
 * Each of the three LiveData streams first gets a loading wrapper, then a success or error wrapper
 * once the request ends.
 */
public class ShoppingListViewModel extends BaseViewModel {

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

    public ShoppingListViewModel() {
        super();
    }

    public void submitProduct(String str, ProductSLModel productSLModel) {
        // Loading is posted before subscribing, so observers see it before any result can arrive.
        productSubmitResult.postValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(ShoppingListRepository.submitProduct(str, productSLModel.getId())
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
        // setValue, unlike the postValue calls elsewhere, is synchronous and must run on the main
        // thread, so loadCategories has to be called from there.
        categories.setValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(ShoppingListRepository.getCategories()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(shoppingListModel -> onCategoriesLoaded(shoppingListModel),
                        throwable -> onCategoriesError(throwable))
        );
    }

    /**
     * The raw list is passed on unchanged inside the success wrapper.
     */
    private void onCategoriesLoaded(ArrayList shoppingListModel) throws Exception {
        categories.postValue(ResponseWrapper.success(shoppingListModel));
    }

    private void onCategoriesError(Throwable throwable) throws Exception {
        categories.postValue(ResponseWrapper.error(throwable, null));
    }

    public void updateProduct(String listInstanceId, ProductSLModel product,
                              String name, int quantity, String categoryId, String description, boolean isUserProduct) {

        // All edits go to newProduct; product is only read below for its id and user flag.
        ProductSLModel newProduct = new ProductSLModel(product);
        newProduct.setNameEn(name);
        // The same name is written to both name fields.
        newProduct.setName(name);
        newProduct.setQuantity(quantity);
        newProduct.setCategoryId(categoryId);
        newProduct.setDescription(description);
        newProduct.setIsUserProduct(isUserProduct);

        // the request still refers to the product by its original id
        String productId = product.getId();
        // Only a switch from a non-user to a user product gets a fresh random id; every other case
        // keeps the old id.
        if (!product.getIsUserProduct() && isUserProduct){
            newProduct.setId(UUID.randomUUID().toString());
        }

        productUpdateResult.postValue(ResponseWrapper.loading(null));
        // Emitted items are dropped, so only completion or an error reaches the callbacks.
        disposables.ICustomTabsCallback(ShoppingListRepository.updateProduct(listInstanceId, productId, newProduct)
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
}
