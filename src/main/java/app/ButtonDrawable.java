/*
 * Pairs a button with a Config and exposes the config's layout, rounded and circular settings.
 * Instances behave as values: equality and hashing both combine the button and the config, so two
 * instances built from equal parts are interchangeable as map keys.
 */
package app;

import java.util.Map;

public final class ButtonDrawable
{
    private final AppCompatButton button;
    private final Config config;
    
    /**
     * Uses Config.DEFAULT; fromMap instead builds the config from a key-value map.
     */
    public static ButtonDrawable of(final AppCompatButton appCompatButton) {
        return new ButtonDrawable(appCompatButton, Config.DEFAULT);
    }
    
    public ButtonDrawable(final AppCompatButton button, final Config config) {
        this.button = button;
        this.config = config;
    }
    
    public AppCompatButton getButton() {
        return this.button;
    }
    
    public Config getConfig() {
        return this.config;
    }
    
    public static ButtonDrawable fromMap(final AppCompatButton appCompatButton, final Map<String, Object> map) {
        return new ButtonDrawable(appCompatButton, Config.fromMap(map));
    }
    
    public LayoutMode getLayout() {
        return this.config.getLayout();
    }
    
    public boolean isRounded() {
        return this.config.isRounded();
    }
    
    public boolean isCircular() {
        return this.config.isCircular();
    }
    
    @Override
    public String toString() {
        return this.button + ":" + this.config;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than an instanceof test, so objects of any other type
        // never compare equal.
        if (o != null && ButtonDrawable.class == o.getClass()) {
            final ButtonDrawable buttonDrawable = (ButtonDrawable)o;
            return this.button.equals(buttonDrawable.button) && this.config.equals(buttonDrawable.config);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, using the usual 31 multiplier, so
        // equal instances always hash alike.
        return this.button.hashCode() * 31 + this.config.hashCode();
    }
}
