/*
 * Owns an InstanceContainer and loads definition modules into it with override allowed, because
 * the flag starts true and nothing in this class changes it. init registers directly, or, when
 * INFO logging is enabled, times the load and logs the definition count and elapsed milliseconds.
 * Callers obtain instances through INSTANCE.create() on the nested Factory.
 */
package o;

import java.util.List;

public final class DefinitionHolder {
    public static final Factory INSTANCE = new Factory(null);
    private final InstanceContainer container = new InstanceContainer();
    private boolean override = true;

    private DefinitionHolder() {
    }

    public final InstanceContainer getContainer() {
        return this.container;
    }

    /**
     * Static bridge that lets the local LoadDefinitions class reach the private register method.
     */
    public static final void loadInto(DefinitionHolder definitionHolder, List<DefinitionModule> list) {
        definitionHolder.register(list);
    }

    public final DefinitionHolder init(List<DefinitionModule> list) {
        Checks.checkParameter(list, "");
        if (this.container.getLogger().isLoggable(LogLevel.INFO)) {
            final class LoadDefinitions extends ArityLambda implements Func0 {
                LoadDefinitions() {
                    super(0);
                }

                public void load() {
                    DefinitionHolder.loadInto(DefinitionHolder.this, list);
                }

                @Override
                public Object invoke() {
                    load();
                    return UnitValue.INSTANCE;
                }
            }
            double elapsedMillis = Timing.measureMillis(new LoadDefinitions());
            // The count is read only after the timed load has finished.
            int definitionCount = this.container.getDefinitionLoader().size();
            this.container.getLogger().info("loaded " + definitionCount + " definitions - " + elapsedMillis + " ms");
            return this;
        }
        // Without INFO logging, the same registration runs untimed; both paths return this so
        // calls can be chained.
        register(list);
        return this;
    }

    private final void register(List<DefinitionModule> list) {
        this.container.register(list, this.override);
    }

    public DefinitionHolder(ConstructorMarker marker) {
        this();
    }

    /**
     * Factory for [DefinitionHolder]
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(ConstructorMarker marker) {
            this();
        }

        public final DefinitionHolder create() {
            return new DefinitionHolder(null);
        }
    }
}
