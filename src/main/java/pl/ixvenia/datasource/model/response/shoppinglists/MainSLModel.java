/*
 * Models a shopping list: an active flag, a name, a timestamp, editors and items keyed by string,
 * plus a @LocalOnly storage id and default flag. The three-argument constructor starts a new list
 * with its timestamp set to ServerTimestamp.VALUE and the creator as its own editor. For list
 * diffing, isItemTheSameAs matches by firebaseId and isContentTheSameAs compares the flags, the
 * name, the timestamp and the map sizes. itemCopy takes the snapshot those checks run against.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import java.util.HashMap;
import java.util.Map;

import common.DiffItem;
import common.ListItemModel;
import common.LocalOnly;
import common.ServerTimestamp;

public class MainSLModel implements DiffItem, ListItemModel {

    private boolean isActive;

    private String name;

    private Object timestamp;

    private Map<String, EditorModel> editors = new HashMap<>();

    private Map<String, ProductSLModel> items = new HashMap<>();

    @LocalOnly
    private String firebaseId;

    @LocalOnly
    private boolean defaultList;

    public MainSLModel(){

    }

    /**
     * The creator is put into editors under their own guid with order type Own, so a list built
     * this way starts with exactly one editor.
     */
    public MainSLModel(String userGuid, boolean isActive, String name){
        this.isActive = isActive;
        this.name = name;
        this.timestamp = ServerTimestamp.VALUE;
        editors.put(userGuid, new EditorModel(userGuid, EditorModel.OrderType.Own));
    }

    /**
     * items is copied into a new HashMap, but editors is the same map object as the source's.
     * Example: the source holds 3 items and later gains a 4th; the copy still holds 3, so
     * isContentTheSameAs sees the size change. The product objects themselves are shared.
     */
    public MainSLModel(MainSLModel mainSLModel){
        this.firebaseId = mainSLModel.firebaseId;
        this.isActive = mainSLModel.isActive;
        this.name = mainSLModel.name;
        this.timestamp = mainSLModel.timestamp;
        this.editors = mainSLModel.editors;
        this.items = new HashMap<>(mainSLModel.items);
        this.defaultList = mainSLModel.defaultList;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        this.isActive = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, EditorModel> getEditors() {
        return editors;
    }

    public void setEditors(Map<String, EditorModel> editors) {
        this.editors = editors;
    }

    public Map<String, ProductSLModel> getItems() {
        return items;
    }

    public void setItems(Map<String, ProductSLModel> items) {
        this.items = items;
    }

    @LocalOnly
    public String getFirebaseId(){
        return firebaseId;
    }

    @LocalOnly
    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    /**
     * Identity is the firebaseId alone, compared with equals after a same-class check.
     */
    @Override
    public boolean isItemTheSameAs(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainSLModel that = (MainSLModel) o;

        return firebaseId.equals(that.firebaseId);
    }

    @Override
    public boolean isContentTheSameAs(Object o) {
        MainSLModel that = (MainSLModel) o;
        // Only the counts of editors and items are compared, not their entries. A null name always
        // counts as changed. Timestamps are compared with equals.
        return (this.isActive == that.isActive) && (this.editors.size() == that.editors.size())
                && (this.items.size() == that.items.size()) && (this.name != null && this.name.equals(that.name))
                && (this.defaultList == that.defaultList)
                && (this.timestamp == null ? that.timestamp == null : this.timestamp.equals(that.timestamp));
    }

    @Override
    public DiffItem itemCopy() {
        return new MainSLModel(this);
    }

    public boolean isDefault(){
        return defaultList;
    }

    public void setDefault(boolean defaultList) {
        this.defaultList = defaultList;
    }
}
