/*
 * Holds the list of contact form topic items, supplied through the constructor and replaceable
 * later through the setter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.ContactFormItem;

public final class ContactFormItemOutput extends BaseOutput {

    /**
     * Stores the given list reference without copying it, so later changes made to that list show
     * through getTopicItems.
     */
    public ContactFormItemOutput (List<ContactFormItem> topicItems) {
        this.topicItems = topicItems;
    }


    private List<ContactFormItem> topicItems;


    public final List<ContactFormItem> getTopicItems() {
        return topicItems;
    }


    public final void setTopicItems(List<ContactFormItem> topicItems) {
        this.topicItems = topicItems;
    }
    
}
