/*
 * Central container that ties together a scope store, a definition registry and a property store,
 * each built with a back-reference to this container, plus a replaceable log sink. register loads
 * the modules' definitions, then their scopes, then creates eager instances, in that order.
 * resolve looks types up in the root scope, while createScope and get create or fetch scopes by
 * id.
 */
package o;

import java.util.List;

public final class InstanceContainer {
    private final ScopeStore instanceRegistry = new ScopeStore(this);
    private final DefinitionRegistry definitionLoader = new DefinitionRegistry(this);
    private final PropertyStore lifecycle = new PropertyStore(this);
    /**
     * Starts as a SilentLogSink; setLogger replaces it, and the DEBUG and INFO checks made against
     * it decide whether timing and messages are produced.
     */
    private LogSink logger = new SilentLogSink();

    public final ScopeStore getInstanceRegistry() {
        return this.instanceRegistry;
    }

    public final DefinitionRegistry getDefinitionLoader() {
        return this.definitionLoader;
    }

    public final LogSink getLogger() {
        return this.logger;
    }

    public final void setLogger(LogSink logger) {
        Checks.checkParameter(logger, "");
        this.logger = logger;
    }

    public final <T> T resolve(ClassReference<?> type, ScopeQualifier qualifier, Func0<? extends InjectionParameters> parameters) {
        Checks.checkParameter(type, "");
        return this.instanceRegistry.rootScope().resolve(type, qualifier, parameters);
    }

    /**
     * Mask bit 4 marks the third argument as omitted: when it is set, source becomes null whatever
     * was passed, so mask 4 always calls createScope(id, q, null).
     */
    public static InjectionScope createScope$default(InstanceContainer container, String scopeId, ScopeQualifier qualifier, Object source, int mask, Object marker) {
        if ((mask & 4) != 0) {
            source = null;
        }
        return container.createScope(scopeId, qualifier, source);
    }

    public final InjectionScope createScope(String scopeId, ScopeQualifier qualifier, Object source) {
        Checks.checkParameter(scopeId, "");
        Checks.checkParameter(qualifier, "");
        // The message is passed as a CreateScopeLog lambda rather than a built string, so
        // formatting depends on the logger invoking it.
        this.logger.log(LogLevel.DEBUG, new CreateScopeLog(scopeId, qualifier));
        return this.instanceRegistry.createScope(scopeId, qualifier, source);
    }

    public final InjectionScope get(String scopeId) {
        Checks.checkParameter(scopeId, "");
        return this.instanceRegistry.getScope(scopeId);
    }

    public static void register$default(InstanceContainer container, List list, boolean allowOverride, int mask, Object marker) {
        // Mask bit 2 selects the default for allowOverride, which is true; with mask 0 the passed
        // value is kept.
        if ((mask & 2) != 0) {
            allowOverride = true;
        }
        container.register(list, allowOverride);
    }

    public final void register(List<DefinitionModule> list, boolean allowOverride) {
        Checks.checkParameter(list, "");
        // Order matters: eager creation runs last, after both the definitions and the scopes from
        // this list have been loaded.
        this.definitionLoader.loadModules(list, allowOverride);
        this.instanceRegistry.loadScopes(list);
        createEagerInstances();
    }

    public final void createEagerInstances() {
        // With DEBUG logging, eager creation is bracketed by two debug lines and timed in
        // milliseconds; otherwise it runs directly with no logging.
        if (this.logger.isLoggable(LogLevel.DEBUG)) {
            this.logger.debug("create eager instances ...");
            final class CreateEagerInstances extends ArityLambda implements Func0 {
                CreateEagerInstances() {
                    super(0);
                }

                public void createEager() {
                    InstanceContainer.this.getDefinitionLoader().createEagerInstances();
                }

                @Override
                public Object invoke() {
                    createEager();
                    return UnitValue.INSTANCE;
                }
            }
            this.logger.debug("eager instances created in " + Timing.measureMillis(new CreateEagerInstances()) + " ms");
            return;
        }
        this.definitionLoader.createEagerInstances();
    }
}
