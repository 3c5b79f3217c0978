/*
 * Holds one category tab's fixed id and name, plus a mutable selection flag that
 * CategoryFilterView flips on taps. It can also carry an optional Category.
 */
package common;

import pl.ixvenia.datasource.model.response.Category;

/** One tab of a CategoryFilterView: a category's id and name, and whether it is selected. */
public class CategoryItem {
    private final String id;
    private final String name;
    private boolean selected;
    /**
     * No constructor sets this, so it stays null until setCategory is called.
     */
    private Category category;

    public CategoryItem(String id, String name) {
        // Tabs built with this constructor start unselected.
        this(id, name, false);
    }

    public CategoryItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
