package o;

import pl.ixvenia.datasource.model.response.Category;

/**
 * One entry of a category filter: the category's id and name, whether it is the selected entry,
 * and the category that it stands for.
 */
public class CategoryFilterItem {
    private final String id;
    private final String name;
    private final boolean selected;
    private Category category;

    public CategoryFilterItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public CategoryFilterItem(String id, String name) {
        this(id, name, false);
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
