/*
 * ComponentFactory whose create method returns a new DefaultComponent on each call.
 */
package common;

public class FontProvider extends ComponentFactory {
    public DefaultComponent createFont() {
        return new DefaultComponent();
    }

    @Override
    public Component create() {
        return createFont();
    }
}
