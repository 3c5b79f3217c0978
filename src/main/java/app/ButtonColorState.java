/*
 * Pairs a Rules object with filled and outlined flags and decides whether a button or a
 * transformation matches. A filled, non-outlined state matches everything, and otherwise the
 * decision goes to the matcher held by the rules.
 */
package app;

public class ButtonColorState
{
    private final Rules rules;
    private final boolean filled;
    private final boolean outlined;
    
    public ButtonColorState(final Rules rules, final boolean filled, final boolean outlined) {
        this.rules = rules;
        this.filled = filled;
        this.outlined = outlined;
    }
    
    public boolean isFilled() {
        return this.filled;
    }
    
    public boolean isOutlined() {
        return this.outlined;
    }
    
    /**
     * A button whose isAny is true matches only a filled, non-outlined state, and the rules'
     * matcher is never consulted for it.
     */
    public boolean isMatch(final AppCompatButton appCompatButton) {
        if (appCompatButton.isAny()) {
            return this.isFilled() && !this.outlined;
        }
        return this.matches(appCompatButton.getTransformation());
    }
    
    public boolean matches(final TransformationWrapper transformationWrapper) {
        return (this.isFilled() && !this.outlined) || this.rules.getMatcher().matches(transformationWrapper);
    }
    
    public Matcher getMatcher() {
        return this.rules.getMatcher();
    }
    
    public Rules getRules() {
        return this.rules;
    }
}
