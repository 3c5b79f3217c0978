/*
 * A Producer whose create delegates to createContent, which builds a new ContentImpl on each call.
 */
package o;

public class ContentImplProducer
extends Producer {
    
    @Override
    public Content create() {
        return this.createContent();
    }

    
    public ContentImpl createContent() {
        return new ContentImpl();
    }
}
