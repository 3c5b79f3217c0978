/*
 * Fills a DefinitionModule with six singleton definitions, one for each factory in this package,
 * each bound to its service type in the root scope. Each gets a Definition built from the root
 * qualifier, the service's class reference, the factory and an empty list of extra types. A lookup
 * key comes from the primary type and root qualifier, and the definition is wrapped in a
 * FactoryInstance and saved under that key. invoke adapts the generic one-argument call to setup.
 */
package o;

import java.util.List;

final class SetupActions extends LambdaBase implements OneArgFunction {
    public static final SetupActions INSTANCE = new SetupActions();

    SetupActions() {
        // 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to DefinitionModule and returns the VoidResult singleton, since setup
        // itself returns nothing.
        setup((DefinitionModule) p1);
        return VoidResult.INSTANCE;
    }

    // Registers each factory as a singleton definition in the root scope of the given module
    public final void setup(DefinitionModule state) {
        NullChecks.checkNotNull(state, "");
        // The same Singleton kind and companion are shared by all six registrations below.
        BeamFactory beamFactory = BeamFactory.INSTANCE;
        DefinitionKind kind = DefinitionKind.Singleton;
        ScopeDefinition.Companion companion = ScopeDefinition.Companion;

        ScopeQualifier beamQualifier = companion.getRootScopeQualifier();
        List beamTypes = ListHelpers.emptyList();
        ClassReference beamType = ClassReferences.of(BeamService.class);
        Definition beamDefinition = new Definition<>(beamQualifier, beamType, null, beamFactory, kind, beamTypes);
        // The key combines the primary type, a null qualifier and the root scope qualifier, so two
        // registrations of the same service type in this module would produce the same key.
        String beamKey = DefinitionKeys.keyOf(beamDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance beamInstance = new FactoryInstance<>(beamDefinition);
        DefinitionModule.saveDefinition(state, beamKey, beamInstance, false, 4, null);
        // The instance is queued in getEagerInstances only when the module reports
        // isCreatedAtStart.
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(beamInstance);
        }
        // A ModuleEntry is built from the module and the saved instance; this step closes each of
        // the six registrations.
        new ModuleEntry<>(state, beamInstance);

        // Same steps for PreviousFocusService, whose factory builds it from a ContentInfoSource.
        PreviousFocusFactory focusFactory = PreviousFocusFactory.INSTANCE;
        ScopeQualifier focusQualifier = companion.getRootScopeQualifier();
        List focusTypes = ListHelpers.emptyList();
        ClassReference focusType = ClassReferences.of(PreviousFocusService.class);
        Definition focusDefinition = new Definition<>(focusQualifier, focusType, null, focusFactory, kind, focusTypes);
        String focusKey = DefinitionKeys.keyOf(focusDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance focusInstance = new FactoryInstance<>(focusDefinition);
        DefinitionModule.saveDefinition(state, focusKey, focusInstance, false, 4, null);
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(focusInstance);
        }
        new ModuleEntry<>(state, focusInstance);

        // UserInfoProvider, built by its factory from a UserInformationManager.
        UserInfoProviderFactory userInfoFactory = UserInfoProviderFactory.INSTANCE;
        ScopeQualifier userInfoQualifier = companion.getRootScopeQualifier();
        List userInfoTypes = ListHelpers.emptyList();
        ClassReference userInfoType = ClassReferences.of(UserInfoProvider.class);
        Definition userInfoDefinition = new Definition<>(userInfoQualifier, userInfoType, null, userInfoFactory, kind, userInfoTypes);
        String userInfoKey = DefinitionKeys.keyOf(userInfoDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance userInfoInstance = new FactoryInstance<>(userInfoDefinition);
        DefinitionModule.saveDefinition(state, userInfoKey, userInfoInstance, false, 4, null);
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(userInfoInstance);
        }
        new ModuleEntry<>(state, userInfoInstance);

        // ClipRevealService, built from a ClipRevealSource.
        ClipRevealFactory clipRevealFactory = ClipRevealFactory.INSTANCE;
        ScopeQualifier clipRevealQualifier = companion.getRootScopeQualifier();
        List clipRevealTypes = ListHelpers.emptyList();
        ClassReference clipRevealType = ClassReferences.of(ClipRevealService.class);
        Definition clipRevealDefinition = new Definition<>(clipRevealQualifier, clipRevealType, null, clipRevealFactory, kind, clipRevealTypes);
        String clipRevealKey = DefinitionKeys.keyOf(clipRevealDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance clipRevealInstance = new FactoryInstance<>(clipRevealDefinition);
        DefinitionModule.saveDefinition(state, clipRevealKey, clipRevealInstance, false, 4, null);
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(clipRevealInstance);
        }
        new ModuleEntry<>(state, clipRevealInstance);

        // PairService, built from an ActionSource and a RawSource.
        PairFactory pairFactory = PairFactory.INSTANCE;
        ScopeQualifier pairQualifier = companion.getRootScopeQualifier();
        List pairTypes = ListHelpers.emptyList();
        ClassReference pairType = ClassReferences.of(PairService.class);
        Definition pairDefinition = new Definition<>(pairQualifier, pairType, null, pairFactory, kind, pairTypes);
        String pairKey = DefinitionKeys.keyOf(pairDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance pairInstance = new FactoryInstance<>(pairDefinition);
        DefinitionModule.saveDefinition(state, pairKey, pairInstance, false, 4, null);
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(pairInstance);
        }
        new ModuleEntry<>(state, pairInstance);

        // FontService is the last registration, built from a RawSource and an ActionSource.
        FontLambdaFactory fontFactory = FontLambdaFactory.INSTANCE;
        ScopeQualifier fontQualifier = companion.getRootScopeQualifier();
        List fontTypes = ListHelpers.emptyList();
        ClassReference fontType = ClassReferences.of(FontService.class);
        Definition fontDefinition = new Definition<>(fontQualifier, fontType, null, fontFactory, kind, fontTypes);
        String fontKey = DefinitionKeys.keyOf(fontDefinition.getPrimaryType(), null, companion.getRootScopeQualifier());
        FactoryInstance fontInstance = new FactoryInstance<>(fontDefinition);
        DefinitionModule.saveDefinition(state, fontKey, fontInstance, false, 4, null);
        if (state.isCreatedAtStart()) {
            state.getEagerInstances().add(fontInstance);
        }
        new ModuleEntry<>(state, fontInstance);
    }
}
