/*
 * Registers 76 type bindings into a Koin module by calling Koin's internal definition API
 * directly, which is why invisible-member and invisible-reference errors are suppressed for the
 * whole file. The single object works as a one-argument function that takes a Module. Each call
 * repeats one pattern per type. It builds a BeanDefinition in the root scope with no name
 * qualifier, derives the index key, and wraps the definition in an instance factory. It then
 * stores the mapping and, for singletons only, queues the factory for eager creation when the
 * module is flagged created-at-start. Nothing is instantiated here: Koin later builds every
 * instance from the stored factories.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor

/**
 * Extending Lambda with arity 1 and implementing (Module) -> Unit lets this one stateless object
 * be passed wherever a module declaration block taking a Module is expected. It holds no fields,
 * so two invocations differ only in the module they fill.
 */
internal object DependencyModuleDeclaration : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * Fills the given module in one pass and returns nothing. Worked count: one call adds 76 keys
     * to the module's mapping table. The eager set gains 75 factories when _createdAtStart is true
     * and none when it is false. Running invoke twice on the same module writes those same 76 keys
     * again, because each key depends only on a fixed type, a null name and the root scope
     * qualifier.
     */
    override fun invoke(module: Module) {
        // Every type is registered as a root-scoped singleton, except ShortcutInfoCompat.Surface, which is a factory.
        val definition1 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetKeyboardFocusedVirtualViewId::class, null, GetKeyboardFocusedVirtualViewIdDefinition, Kind.Singleton, emptyList())
        // The key is built from the primary type, the name qualifier (null here) and the scope
        // qualifier. A lookup therefore finds this factory only when it asks for exactly
        // GetKeyboardFocusedVirtualViewId, with no name, in the root scope. The secondary-type
        // list is empty, so a request for a supertype or interface of this class does not match
        // this key.
        val key1 = indexKey(definition1.primaryType, null, ScopeRegistry.rootScopeQualifier)
        // SingleInstanceFactory keeps the first object its definition produces and returns that
        // same object to every later request. This caching is what gives Kind.Singleton its
        // effect.
        val factory1 = SingleInstanceFactory(definition1)
        // saveMapping puts factory1 into the module's mapping table under key1. A type whose block
        // skips this call stays unresolvable even though its definition and factory were built.
        module.saveMapping(key1, factory1)
        // The flag is read once per block while invoke runs. It must therefore be set on the
        // module before invoke is called; setting it afterwards leaves these factories out of
        // eagerInstances, and the singletons stay lazy.
        if (module._createdAtStart) {
            // Queuing the factory asks Koin to build this singleton during startup rather than on
            // first request. Any exception from its creation function then appears when Koin
            // starts instead of at the first injection.
            module.eagerInstances.add(factory1)
        }
        // Each block ends by pairing the module with its factory, after the mapping and the eager
        // queue have both been settled for that type.
        KoinDefinition(module, factory1)
        // Same pattern as block 1. The BeanDefinition arguments are, in order: scope qualifier,
        // primary type, name qualifier, creation function object, kind and secondary types. Only
        // the primary type and the creation function object change from one singleton block to the
        // next.
        val definition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SetCheckMarkTintList::class, null, SetCheckMarkTintListDefinition, Kind.Singleton, emptyList())
        // key2 is derived from definition2.primaryType rather than from a second class literal.
        // This keeps the key and the stored definition in step if the registered type is ever
        // edited in only one place.
        val key2 = indexKey(definition2.primaryType, null, ScopeRegistry.rootScopeQualifier)
        // Each block gets its own factory object. Storing one factory under two keys would make
        // both types hand out the same cached instance.
        val factory2 = SingleInstanceFactory(definition2)
        module.saveMapping(key2, factory2)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory2)
        }
        KoinDefinition(module, factory2)
        // Registration order does not decide when lazy singletons are built: each factory runs its
        // creation function on first request. A definition near the top may therefore depend on a
        // type registered further down, as long as nothing is built before the whole module is
        // loaded.
        val definition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MinorAxisDistance::class, null, MinorAxisDistanceDefinition, Kind.Singleton, emptyList())
        val key3 = indexKey(definition3.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory3 = SingleInstanceFactory(definition3)
        module.saveMapping(key3, factory3)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory3)
        }
        KoinDefinition(module, factory3)
        // Obtain is keyed only by its own class. The name qualifier and secondary types are fixed
        // at null and empty, so any other root-scope binding of Obtain without a name produces the
        // same key4.
        val definition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, Obtain::class, null, ObtainDefinition, Kind.Singleton, emptyList())
        val key4 = indexKey(definition4.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory4 = SingleInstanceFactory(definition4)
        module.saveMapping(key4, factory4)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory4)
        }
        KoinDefinition(module, factory4)
        // The creation function object passed fourth, InputDeviceCompatDefinition, is what
        // SingleInstanceFactory calls on the first request. Its result becomes the one
        // InputDeviceCompat instance served from the root scope.
        val definition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, InputDeviceCompat::class, null, InputDeviceCompatDefinition, Kind.Singleton, emptyList())
        val key5 = indexKey(definition5.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory5 = SingleInstanceFactory(definition5)
        module.saveMapping(key5, factory5)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory5)
        }
        KoinDefinition(module, factory5)
        // To add a type, copy a whole singleton block with fresh numbered locals. Leaving out
        // saveMapping makes the type unresolvable. Leaving out the _createdAtStart check makes it
        // lazy even in modules meant to start eagerly.
        val definition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetBigContentView::class, null, GetBigContentViewDefinition, Kind.Singleton, emptyList())
        val key6 = indexKey(definition6.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory6 = SingleInstanceFactory(definition6)
        module.saveMapping(key6, factory6)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory6)
        }
        KoinDefinition(module, factory6)
        // keyN and factoryN must come from the same definitionN. Pairing key7 with another block's
        // factory would answer requests for ClearInvisibleActions with an instance built by a
        // different creation function.
        val definition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ClearInvisibleActions::class, null, ClearInvisibleActionsDefinition, Kind.Singleton, emptyList())
        val key7 = indexKey(definition7.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory7 = SingleInstanceFactory(definition7)
        module.saveMapping(key7, factory7)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory7)
        }
        KoinDefinition(module, factory7)
        val definition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, UseSideChannelForNotification::class, null, UseSideChannelForNotificationDefinition, Kind.Singleton, emptyList())
        val key8 = indexKey(definition8.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory8 = SingleInstanceFactory(definition8)
        module.saveMapping(key8, factory8)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory8)
        }
        KoinDefinition(module, factory8)
        // A null name qualifier means this is the only way to reach SetCategory from this module.
        // A second binding of the same class would need a name qualifier of its own to get a
        // distinct key.
        val definition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SetCategory::class, null, SetCategoryDefinition, Kind.Singleton, emptyList())
        val key9 = indexKey(definition9.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory9 = SingleInstanceFactory(definition9)
        module.saveMapping(key9, factory9)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory9)
        }
        KoinDefinition(module, factory9)
        val definition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FocusSearch::class, null, FocusSearchDefinition, Kind.Singleton, emptyList())
        val key10 = indexKey(definition10.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory10 = SingleInstanceFactory(definition10)
        module.saveMapping(key10, factory10)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory10)
        }
        KoinDefinition(module, factory10)
        // Like every singleton here, TransitionBuilder is resolved from the root scope. All
        // callers resolving it there share its single cached instance rather than each getting a
        // copy.
        val definition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TransitionBuilder::class, null, TransitionBuilderDefinition, Kind.Singleton, emptyList())
        val key11 = indexKey(definition11.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory11 = SingleInstanceFactory(definition11)
        module.saveMapping(key11, factory11)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory11)
        }
        KoinDefinition(module, factory11)
        // Eager-count check: with _createdAtStart true, the eager set has gained 12 factories by
        // the end of this block, one for each singleton so far.
        val definition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AddInvisibleAction::class, null, AddInvisibleActionDefinition, Kind.Singleton, emptyList())
        val key12 = indexKey(definition12.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory12 = SingleInstanceFactory(definition12)
        module.saveMapping(key12, factory12)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory12)
        }
        KoinDefinition(module, factory12)
        // The root scope qualifier is read into a local here. It is the same value every other
        // block passes, so key13 still lives in the root scope alongside the rest.
        val scopeQualifier13 = ScopeRegistry.rootScopeQualifier
        // Kind.Factory marks ShortcutInfoCompat.Surface as a per-request type. The kind has to
        // agree with the factory class chosen two lines below, so any change here must switch both
        // together.
        val definition13 = BeanDefinition(scopeQualifier13, ShortcutInfoCompat.Surface::class, null, ShortcutInfoCompatSurfaceDefinition, Kind.Factory, emptyList())
        // The key is formed exactly like the singleton keys, from the nested class Surface itself.
        // Resolving the outer ShortcutInfoCompat class does not reach this factory.
        val key13 = indexKey(definition13.primaryType, null, scopeQualifier13)
        // FactoryInstanceFactory runs ShortcutInfoCompatSurfaceDefinition on every request and
        // caches nothing. Two requests for Surface therefore receive two separate objects.
        val factory13 = FactoryInstanceFactory(definition13)
        // No _createdAtStart check follows, because a factory keeps no instance to prepare ahead
        // of time. Turning the module's eager flag on or off never changes when Surface objects
        // are built.
        module.saveMapping(key13, factory13)
        KoinDefinition(module, factory13)
        // Blocks return to the singleton pattern here. From now on the eager count runs one behind
        // the block number: after block 14 the eager set holds 13 new factories when the flag is
        // set.
        val definition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ToWindowInsetsCompat::class, null, ToWindowInsetsCompatDefinition, Kind.Singleton, emptyList())
        val key14 = indexKey(definition14.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory14 = SingleInstanceFactory(definition14)
        module.saveMapping(key14, factory14)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory14)
        }
        KoinDefinition(module, factory14)
        // The registered type is the nested class SQLiteCursorCompat.Api28Impl. Its creation
        // function object joins the outer and inner names, and lookups must name the nested class
        // exactly.
        val definition15 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SQLiteCursorCompat.Api28Impl::class, null, SQLiteCursorCompatApi28ImplDefinition, Kind.Singleton, emptyList())
        val key15 = indexKey(definition15.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory15 = SingleInstanceFactory(definition15)
        module.saveMapping(key15, factory15)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory15)
        }
        KoinDefinition(module, factory15)
        val definition16 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SetColorized::class, null, SetColorizedDefinition, Kind.Singleton, emptyList())
        val key16 = indexKey(definition16.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory16 = SingleInstanceFactory(definition16)
        module.saveMapping(key16, factory16)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory16)
        }
        KoinDefinition(module, factory16)
        // SetAccessibilityPaneTitle and SetAccessibilityDelegate below are separate classes with
        // separate keys. Resolving one never returns the other's instance, even if their creation
        // functions build related objects.
        val definition17 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SetAccessibilityPaneTitle::class, null, SetAccessibilityPaneTitleDefinition, Kind.Singleton, emptyList())
        val key17 = indexKey(definition17.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory17 = SingleInstanceFactory(definition17)
        module.saveMapping(key17, factory17)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory17)
        }
        KoinDefinition(module, factory17)
        val definition18 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SetAccessibilityDelegate::class, null, SetAccessibilityDelegateDefinition, Kind.Singleton, emptyList())
        val key18 = indexKey(definition18.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory18 = SingleInstanceFactory(definition18)
        module.saveMapping(key18, factory18)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory18)
        }
        KoinDefinition(module, factory18)
        val definition19 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateNotificationChannelGroupsCompat::class, null, CreateNotificationChannelGroupsCompatDefinition, Kind.Singleton, emptyList())
        val key19 = indexKey(definition19.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory19 = SingleInstanceFactory(definition19)
        module.saveMapping(key19, factory19)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory19)
        }
        KoinDefinition(module, factory19)
        val definition20 = BeanDefinition(ScopeRegistry.rootScopeQualifier, UpdateConstraintSetInMotionScene::class, null, UpdateConstraintSetInMotionSceneDefinition, Kind.Singleton, emptyList())
        val key20 = indexKey(definition20.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory20 = SingleInstanceFactory(definition20)
        module.saveMapping(key20, factory20)
        // Worked count: with _createdAtStart true, factory20 is the 19th factory this method adds
        // to eagerInstances, not the 20th, because block 13 added none.
        if (module._createdAtStart) {
            module.eagerInstances.add(factory20)
        }
        KoinDefinition(module, factory20)
        // CashbackDashboardInteractor is the only registered type brought in through an explicit
        // import. Its key is formed from that imported class, so consumers must request that same
        // class for the lookup to hit.
        val definition21 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CashbackDashboardInteractor::class, null, CashbackDashboardInteractorDefinition, Kind.Singleton, emptyList())
        val key21 = indexKey(definition21.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory21 = SingleInstanceFactory(definition21)
        module.saveMapping(key21, factory21)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory21)
        }
        KoinDefinition(module, factory21)
        // NotificationManagerCompat.ServiceConnectedEvent is another nested type. It is keyed on
        // the inner class alone, under the same root scope and null name as every other binding
        // here.
        val definition22 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationManagerCompat.ServiceConnectedEvent::class, null, NotificationManagerCompatServiceConnectedEventDefinition, Kind.Singleton, emptyList())
        val key22 = indexKey(definition22.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory22 = SingleInstanceFactory(definition22)
        module.saveMapping(key22, factory22)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory22)
        }
        KoinDefinition(module, factory22)
        val definition23 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DeleteNotificationChannelGroup::class, null, DeleteNotificationChannelGroupDefinition, Kind.Singleton, emptyList())
        val key23 = indexKey(definition23.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory23 = SingleInstanceFactory(definition23)
        module.saveMapping(key23, factory23)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory23)
        }
        KoinDefinition(module, factory23)
        // Each of the 76 blocks names a different class. The keys built inside this method
        // therefore never overlap one another, and the order of saveMapping calls cannot replace
        // an earlier entry.
        val definition24 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EnsureServiceBound::class, null, EnsureServiceBoundDefinition, Kind.Singleton, emptyList())
        val key24 = indexKey(definition24.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory24 = SingleInstanceFactory(definition24)
        module.saveMapping(key24, factory24)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory24)
        }
        KoinDefinition(module, factory24)
        val definition25 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetShortcuts::class, null, GetShortcutsDefinition, Kind.Singleton, emptyList())
        val key25 = indexKey(definition25.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory25 = SingleInstanceFactory(definition25)
        module.saveMapping(key25, factory25)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory25)
        }
        KoinDefinition(module, factory25)
        // GetShortcuts above and DisableShortcuts here each need their own block. The
        // secondary-type list is empty, so one definition cannot be reached through a second type.
        val definition26 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DisableShortcuts::class, null, DisableShortcutsDefinition, Kind.Singleton, emptyList())
        val key26 = indexKey(definition26.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory26 = SingleInstanceFactory(definition26)
        module.saveMapping(key26, factory26)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory26)
        }
        KoinDefinition(module, factory26)
        val definition27 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetNamedColorStateList::class, null, GetNamedColorStateListDefinition, Kind.Singleton, emptyList())
        val key27 = indexKey(definition27.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory27 = SingleInstanceFactory(definition27)
        module.saveMapping(key27, factory27)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory27)
        }
        KoinDefinition(module, factory27)
        val definition28 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFontSync::class, null, GetFontSyncDefinition, Kind.Singleton, emptyList())
        val key28 = indexKey(definition28.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory28 = SingleInstanceFactory(definition28)
        module.saveMapping(key28, factory28)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory28)
        }
        KoinDefinition(module, factory28)
        // FontRequest follows the same singleton path. If the module is created at start, its
        // creation function runs during startup together with the other 74 queued singletons.
        val definition29 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FontRequest::class, null, FontRequestDefinition, Kind.Singleton, emptyList())
        val key29 = indexKey(definition29.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory29 = SingleInstanceFactory(definition29)
        module.saveMapping(key29, factory29)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory29)
        }
        KoinDefinition(module, factory29)
        val definition30 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PathInterpolatorApi14::class, null, PathInterpolatorApi14Definition, Kind.Singleton, emptyList())
        val key30 = indexKey(definition30.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory30 = SingleInstanceFactory(definition30)
        module.saveMapping(key30, factory30)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory30)
        }
        KoinDefinition(module, factory30)
        // DocumentsContractCompat.DocumentsContractApi19Impl is registered by its nested class.
        // The creation function object's name is the outer and inner names joined without a
        // separator.
        val definition31 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentsContractCompat.DocumentsContractApi19Impl::class, null, DocumentsContractCompatDocumentsContractApi19ImplDefinition, Kind.Singleton, emptyList())
        val key31 = indexKey(definition31.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory31 = SingleInstanceFactory(definition31)
        module.saveMapping(key31, factory31)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory31)
        }
        KoinDefinition(module, factory31)
        val definition32 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DirTypeForward::class, null, DirTypeForwardDefinition, Kind.Singleton, emptyList())
        val key32 = indexKey(definition32.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory32 = SingleInstanceFactory(definition32)
        module.saveMapping(key32, factory32)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory32)
        }
        KoinDefinition(module, factory32)
        val definition33 = BeanDefinition(ScopeRegistry.rootScopeQualifier, Scale::class, null, ScaleDefinition, Kind.Singleton, emptyList())
        val key33 = indexKey(definition33.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory33 = SingleInstanceFactory(definition33)
        module.saveMapping(key33, factory33)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory33)
        }
        KoinDefinition(module, factory33)
        val definition34 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateScaledBitmap::class, null, CreateScaledBitmapDefinition, Kind.Singleton, emptyList())
        val key34 = indexKey(definition34.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory34 = SingleInstanceFactory(definition34)
        module.saveMapping(key34, factory34)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory34)
        }
        KoinDefinition(module, factory34)
        // The eager branch is the same in every singleton block. To make only one type eager, its
        // block would need a condition other than the module-wide _createdAtStart flag.
        val definition35 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AttachChainTransformer::class, null, AttachChainTransformerDefinition, Kind.Singleton, emptyList())
        val key35 = indexKey(definition35.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory35 = SingleInstanceFactory(definition35)
        module.saveMapping(key35, factory35)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory35)
        }
        KoinDefinition(module, factory35)
        val definition36 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PostOnAnimationDelayed::class, null, PostOnAnimationDelayedDefinition, Kind.Singleton, emptyList())
        val key36 = indexKey(definition36.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory36 = SingleInstanceFactory(definition36)
        module.saveMapping(key36, factory36)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory36)
        }
        KoinDefinition(module, factory36)
        val definition37 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ApplyTransition::class, null, ApplyTransitionDefinition, Kind.Singleton, emptyList())
        val key37 = indexKey(definition37.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory37 = SingleInstanceFactory(definition37)
        module.saveMapping(key37, factory37)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory37)
        }
        KoinDefinition(module, factory37)
        val definition38 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateQuad::class, null, CreateQuadDefinition, Kind.Singleton, emptyList())
        val key38 = indexKey(definition38.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory38 = SingleInstanceFactory(definition38)
        module.saveMapping(key38, factory38)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory38)
        }
        KoinDefinition(module, factory38)
        // TextViewKt.AddTextChangedListener2 is keyed by that nested class. Requests naming
        // TextViewKt alone do not reach it.
        val definition39 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TextViewKt.AddTextChangedListener2::class, null, TextViewKtAddTextChangedListener2Definition, Kind.Singleton, emptyList())
        val key39 = indexKey(definition39.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory39 = SingleInstanceFactory(definition39)
        module.saveMapping(key39, factory39)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory39)
        }
        KoinDefinition(module, factory39)
        val definition40 = BeanDefinition(ScopeRegistry.rootScopeQualifier, RequireNonNull::class, null, RequireNonNullDefinition, Kind.Singleton, emptyList())
        val key40 = indexKey(definition40.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory40 = SingleInstanceFactory(definition40)
        module.saveMapping(key40, factory40)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory40)
        }
        KoinDefinition(module, factory40)
        // CharSequenceKt here and ReceiptRepositoryKt below are registered by their class literals
        // like any other type. The mapping depends only on the class object passed as the primary
        // type.
        val definition41 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CharSequenceKt::class, null, CharSequenceKtDefinition, Kind.Singleton, emptyList())
        val key41 = indexKey(definition41.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory41 = SingleInstanceFactory(definition41)
        module.saveMapping(key41, factory41)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory41)
        }
        KoinDefinition(module, factory41)
        val definition42 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReceiptRepositoryKt::class, null, ReceiptRepositoryKtDefinition, Kind.Singleton, emptyList())
        val key42 = indexKey(definition42.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory42 = SingleInstanceFactory(definition42)
        module.saveMapping(key42, factory42)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory42)
        }
        KoinDefinition(module, factory42)
        val definition43 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ParseAsHtmlDefault::class, null, ParseAsHtmlDefaultDefinition, Kind.Singleton, emptyList())
        val key43 = indexKey(definition43.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory43 = SingleInstanceFactory(definition43)
        module.saveMapping(key43, factory43)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory43)
        }
        KoinDefinition(module, factory43)
        val definition44 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DispatchNestedPreScroll::class, null, DispatchNestedPreScrollDefinition, Kind.Singleton, emptyList())
        val key44 = indexKey(definition44.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory44 = SingleInstanceFactory(definition44)
        module.saveMapping(key44, factory44)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory44)
        }
        KoinDefinition(module, factory44)
        val definition45 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NestedScrollingChildHelper::class, null, NestedScrollingChildHelperDefinition, Kind.Singleton, emptyList())
        val key45 = indexKey(definition45.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory45 = SingleInstanceFactory(definition45)
        module.saveMapping(key45, factory45)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory45)
        }
        KoinDefinition(module, factory45)
        // UnaryMinus gets the same root-scoped singleton treatment. The one instance built by
        // UnaryMinusDefinition is reused for every later request.
        val definition46 = BeanDefinition(ScopeRegistry.rootScopeQualifier, UnaryMinus::class, null, UnaryMinusDefinition, Kind.Singleton, emptyList())
        val key46 = indexKey(definition46.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory46 = SingleInstanceFactory(definition46)
        module.saveMapping(key46, factory46)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory46)
        }
        KoinDefinition(module, factory46)
        val definition47 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MajorAxisDistanceRaw::class, null, MajorAxisDistanceRawDefinition, Kind.Singleton, emptyList())
        val key47 = indexKey(definition47.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory47 = SingleInstanceFactory(definition47)
        module.saveMapping(key47, factory47)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory47)
        }
        KoinDefinition(module, factory47)
        val definition48 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BuilderWrapper::class, null, BuilderWrapperDefinition, Kind.Singleton, emptyList())
        val key48 = indexKey(definition48.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory48 = SingleInstanceFactory(definition48)
        module.saveMapping(key48, factory48)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory48)
        }
        KoinDefinition(module, factory48)
        val definition49 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateFromResourcesFontFile::class, null, CreateFromResourcesFontFileDefinition, Kind.Singleton, emptyList())
        val key49 = indexKey(definition49.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory49 = SingleInstanceFactory(definition49)
        module.saveMapping(key49, factory49)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory49)
        }
        KoinDefinition(module, factory49)
        // FingerprintManagerCompat.AuthenticationResult is a nested class keyed on its own.
        // Because it is a singleton, every consumer shares one instance of it.
        val definition50 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FingerprintManagerCompat.AuthenticationResult::class, null, FingerprintManagerCompatAuthenticationResultDefinition, Kind.Singleton, emptyList())
        val key50 = indexKey(definition50.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory50 = SingleInstanceFactory(definition50)
        module.saveMapping(key50, factory50)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory50)
        }
        KoinDefinition(module, factory50)
        val definition51 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NewFamily::class, null, NewFamilyDefinition, Kind.Singleton, emptyList())
        val key51 = indexKey(definition51.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory51 = SingleInstanceFactory(definition51)
        module.saveMapping(key51, factory51)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory51)
        }
        KoinDefinition(module, factory51)
        val definition52 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFile::class, null, GetFileDefinition, Kind.Singleton, emptyList())
        val key52 = indexKey(definition52.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory52 = SingleInstanceFactory(definition52)
        module.saveMapping(key52, factory52)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory52)
        }
        KoinDefinition(module, factory52)
        val definition53 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetUniqueKey::class, null, GetUniqueKeyDefinition, Kind.Singleton, emptyList())
        val key53 = indexKey(definition53.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory53 = SingleInstanceFactory(definition53)
        module.saveMapping(key53, factory53)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory53)
        }
        KoinDefinition(module, factory53)
        val definition54 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ObtainCreateFromFamiliesWithDefaultMethod::class, null, ObtainCreateFromFamiliesWithDefaultMethodDefinition, Kind.Singleton, emptyList())
        val key54 = indexKey(definition54.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory54 = SingleInstanceFactory(definition54)
        module.saveMapping(key54, factory54)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory54)
        }
        KoinDefinition(module, factory54)
        val definition55 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CloseQuietly::class, null, CloseQuietlyDefinition, Kind.Singleton, emptyList())
        val key55 = indexKey(definition55.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory55 = SingleInstanceFactory(definition55)
        module.saveMapping(key55, factory55)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory55)
        }
        KoinDefinition(module, factory55)
        // BaseBuilderWrapper and the earlier BuilderWrapper have separate keys and separate cached
        // instances. With no secondary types declared, resolving one never yields the other, even
        // if one class extends the other.
        val definition56 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BaseBuilderWrapper::class, null, BaseBuilderWrapperDefinition, Kind.Singleton, emptyList())
        val key56 = indexKey(definition56.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory56 = SingleInstanceFactory(definition56)
        module.saveMapping(key56, factory56)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory56)
        }
        KoinDefinition(module, factory56)
        val definition57 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ObtainFreezeMethod::class, null, ObtainFreezeMethodDefinition, Kind.Singleton, emptyList())
        val key57 = indexKey(definition57.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory57 = SingleInstanceFactory(definition57)
        module.saveMapping(key57, factory57)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory57)
        }
        KoinDefinition(module, factory57)
        val definition58 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateFromInputStream::class, null, CreateFromInputStreamDefinition, Kind.Singleton, emptyList())
        val key58 = indexKey(definition58.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory58 = SingleInstanceFactory(definition58)
        module.saveMapping(key58, factory58)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory58)
        }
        KoinDefinition(module, factory58)
        val definition59 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FindBestInfo::class, null, FindBestInfoDefinition, Kind.Singleton, emptyList())
        val key59 = indexKey(definition59.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory59 = SingleInstanceFactory(definition59)
        module.saveMapping(key59, factory59)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory59)
        }
        KoinDefinition(module, factory59)
        // BuildCompat.PrereleaseSdkCheck is registered under its nested class, with its own
        // creation function object, in the same root scope as the rest.
        val definition60 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BuildCompat.PrereleaseSdkCheck::class, null, BuildCompatPrereleaseSdkCheckDefinition, Kind.Singleton, emptyList())
        val key60 = indexKey(definition60.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory60 = SingleInstanceFactory(definition60)
        module.saveMapping(key60, factory60)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory60)
        }
        KoinDefinition(module, factory60)
        val definition61 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFontFamily::class, null, GetFontFamilyDefinition, Kind.Singleton, emptyList())
        val key61 = indexKey(definition61.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory61 = SingleInstanceFactory(definition61)
        module.saveMapping(key61, factory61)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory61)
        }
        KoinDefinition(module, factory61)
        val definition62 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BitmapDrawableKt::class, null, BitmapDrawableKtDefinition, Kind.Singleton, emptyList())
        val key62 = indexKey(definition62.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory62 = SingleInstanceFactory(definition62)
        module.saveMapping(key62, factory62)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory62)
        }
        KoinDefinition(module, factory62)
        val definition63 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CopyToDirectBuffer::class, null, CopyToDirectBufferDefinition, Kind.Singleton, emptyList())
        val key63 = indexKey(definition63.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory63 = SingleInstanceFactory(definition63)
        module.saveMapping(key63, factory63)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory63)
        }
        KoinDefinition(module, factory63)
        val definition64 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ToPointF::class, null, ToPointFDefinition, Kind.Singleton, emptyList())
        val key64 = indexKey(definition64.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory64 = SingleInstanceFactory(definition64)
        module.saveMapping(key64, factory64)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory64)
        }
        KoinDefinition(module, factory64)
        // ExecutorCompat.HandlerExecutor is a root-scoped singleton like its neighbours. Every
        // consumer that resolves it receives the same cached object.
        val definition65 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ExecutorCompat.HandlerExecutor::class, null, ExecutorCompatHandlerExecutorDefinition, Kind.Singleton, emptyList())
        val key65 = indexKey(definition65.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory65 = SingleInstanceFactory(definition65)
        module.saveMapping(key65, factory65)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory65)
        }
        KoinDefinition(module, factory65)
        val definition66 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IsGone::class, null, IsGoneDefinition, Kind.Singleton, emptyList())
        val key66 = indexKey(definition66.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory66 = SingleInstanceFactory(definition66)
        module.saveMapping(key66, factory66)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory66)
        }
        KoinDefinition(module, factory66)
        val definition67 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewParentCompat::class, null, ViewParentCompatDefinition, Kind.Singleton, emptyList())
        val key67 = indexKey(definition67.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory67 = SingleInstanceFactory(definition67)
        module.saveMapping(key67, factory67)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory67)
        }
        KoinDefinition(module, factory67)
        val definition68 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IsInvisible::class, null, IsInvisibleDefinition, Kind.Singleton, emptyList())
        val key68 = indexKey(definition68.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory68 = SingleInstanceFactory(definition68)
        module.saveMapping(key68, factory68)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory68)
        }
        KoinDefinition(module, factory68)
        val definition69 = BeanDefinition(ScopeRegistry.rootScopeQualifier, UpdatePaddingRelative::class, null, UpdatePaddingRelativeDefinition, Kind.Singleton, emptyList())
        val key69 = indexKey(definition69.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory69 = SingleInstanceFactory(definition69)
        module.saveMapping(key69, factory69)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory69)
        }
        KoinDefinition(module, factory69)
        // MenuItemCompat.Api26Impl is another nested type with its own key. Its creation function
        // is called once, on the first request or at startup when the module is eager.
        val definition70 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MenuItemCompat.Api26Impl::class, null, MenuItemCompatApi26ImplDefinition, Kind.Singleton, emptyList())
        val key70 = indexKey(definition70.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory70 = SingleInstanceFactory(definition70)
        module.saveMapping(key70, factory70)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory70)
        }
        KoinDefinition(module, factory70)
        val definition71 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckedTextViewCompat::class, null, CheckedTextViewCompatDefinition, Kind.Singleton, emptyList())
        val key71 = indexKey(definition71.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory71 = SingleInstanceFactory(definition71)
        module.saveMapping(key71, factory71)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory71)
        }
        KoinDefinition(module, factory71)
        val definition72 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IsFocusedByDefault::class, null, IsFocusedByDefaultDefinition, Kind.Singleton, emptyList())
        val key72 = indexKey(definition72.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory72 = SingleInstanceFactory(definition72)
        module.saveMapping(key72, factory72)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory72)
        }
        KoinDefinition(module, factory72)
        val definition73 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyboardNavigationClusterSearch::class, null, KeyboardNavigationClusterSearchDefinition, Kind.Singleton, emptyList())
        val key73 = indexKey(definition73.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory73 = SingleInstanceFactory(definition73)
        module.saveMapping(key73, factory73)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory73)
        }
        KoinDefinition(module, factory73)
        val definition74 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IsLaidOut::class, null, IsLaidOutDefinition, Kind.Singleton, emptyList())
        val key74 = indexKey(definition74.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory74 = SingleInstanceFactory(definition74)
        module.saveMapping(key74, factory74)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory74)
        }
        KoinDefinition(module, factory74)
        val definition75 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NotifyViewAccessibilityStateChangedIfNeeded::class, null, NotifyViewAccessibilityStateChangedIfNeededDefinition, Kind.Singleton, emptyList())
        val key75 = indexKey(definition75.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory75 = SingleInstanceFactory(definition75)
        module.saveMapping(key75, factory75)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory75)
        }
        KoinDefinition(module, factory75)
        // Last block: after it runs, the mapping table holds all 76 keys. With _createdAtStart
        // true, factory76 is the 75th and final factory added to eagerInstances.
        val definition76 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ComputeHorizontalScrollOffset::class, null, ComputeHorizontalScrollOffsetDefinition, Kind.Singleton, emptyList())
        val key76 = indexKey(definition76.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val factory76 = SingleInstanceFactory(definition76)
        module.saveMapping(key76, factory76)
        if (module._createdAtStart) {
            module.eagerInstances.add(factory76)
        }
        // Control returns to the caller once the final pairing is built. Only the module has
        // changed; this object keeps no record of what it registered.
        KoinDefinition(module, factory76)
    }
}
