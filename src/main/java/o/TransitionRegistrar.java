/*
 * Fills a module with six definitions when invoked with it: three DiscountListInteractor entries
 * told apart by the qualifiers "FavouriteDiscountList", "MostLikedDiscountList" and
 * "MostPopularDiscountList", plus one UserDiscountInteractor and one ContentInteractor, all of
 * kind Factory, and one KeyPlacementsRepository of kind Singleton. Each entry follows the same
 * steps: build an onPreDraw definition from scope qualifier, KClass, qualifier, factory object,
 * kind and list, then derive a mapping string, wrap the definition, store it with
 * toRect.extraCallback and construct getFinalY on the module and wrapper. DiscountListModule
 * passes INSTANCE to getCurrentState.extraCallbackWithResult when it builds its module.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import o.MotionKeyPosition;
import o.MotionLayout;
import o.access$2100;
import o.addTransitionListener;
import o.animateTo;
import o.approxLength;
import o.callTransformedTouchEvent;
import o.enableViewTransition;
import o.evaluate;
import o.fireTransitionStarted;
import o.getFinalY;
import o.getLinearY;
import o.onPreDraw;
import o.setTransformPivotTarget;
import o.toRect;

final class TransitionRegistrar extends getLinearY implements MotionKeyPosition {
    public static final TransitionRegistrar INSTANCE = new TransitionRegistrar();

    TransitionRegistrar() {
        // super(1) pairs with the one-argument invoke below, while the factory classes pass 2 for
        // their two-argument invoke.
        super(1);
    }

    /**
     * Requires a non-null module, and the six blocks store their entries in the order written.
     */
    public final void register(toRect module) {
        Intrinsics.checkNotNullParameter(module, "");
        animateTo favouriteQualifier = enableViewTransition.onNavigationEvent("FavouriteDiscountList");
        SurfaceChildPairCreator favouriteFactory = SurfaceChildPairCreator.INSTANCE;
        evaluate.ICustomTabsCallback registry = evaluate.ICustomTabsCallback;
        animateTo scopeQualifier = registry.onMessageChannelReady();
        // This kind is shared by the first five blocks, so all of them are stored as Factory
        // definitions; only the last block switches to Singleton.
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        List list = setTransformPivotTarget.extraCallback();
        KClass type = approxLength.onNavigationEvent(DiscountListInteractor.class);
        onPreDraw definition = new onPreDraw<>(scopeQualifier, type, favouriteQualifier, favouriteFactory, kind, list);
        // The mapping is derived from the definition's onMessageChannelReady value, the qualifier
        // and the scope qualifier, and becomes the key passed to toRect.extraCallback.
        String mapping = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), favouriteQualifier, scopeQualifier);
        // Factory-kind definitions are wrapped in access$2100, while the singleton below uses
        // fireTransitionStarted.
        access$2100 instanceFactory = new access$2100<>(definition);
        // The arguments false, 4 and null are passed the same way on every store in this method.
        toRect.extraCallback(module, mapping, instanceFactory, false, 4, null);
        new getFinalY<>(module, instanceFactory);

        // Same steps with the "MostLikedDiscountList" qualifier and SurfaceChildPairBuilder; type
        // and kind match the first block, so only the qualifier and factory differ.
        animateTo likedQualifier = enableViewTransition.onNavigationEvent("MostLikedDiscountList");
        SurfaceChildPairBuilder likedFactory = SurfaceChildPairBuilder.INSTANCE;
        animateTo scopeQualifier2 = registry.onMessageChannelReady();
        List list2 = setTransformPivotTarget.extraCallback();
        KClass type2 = approxLength.onNavigationEvent(DiscountListInteractor.class);
        onPreDraw definition2 = new onPreDraw<>(scopeQualifier2, type2, likedQualifier, likedFactory, kind, list2);
        String mapping2 = MotionLayout.onNavigationEvent(definition2.onMessageChannelReady(), likedQualifier, scopeQualifier2);
        access$2100 instanceFactory2 = new access$2100<>(definition2);
        toRect.extraCallback(module, mapping2, instanceFactory2, false, 4, null);
        new getFinalY<>(module, instanceFactory2);

        // Third DiscountListInteractor entry, qualified "MostPopularDiscountList" and built by
        // SurfaceChildPairFactory.
        animateTo popularQualifier = enableViewTransition.onNavigationEvent("MostPopularDiscountList");
        SurfaceChildPairFactory popularFactory = SurfaceChildPairFactory.INSTANCE;
        animateTo scopeQualifier3 = registry.onMessageChannelReady();
        List list3 = setTransformPivotTarget.extraCallback();
        KClass type3 = approxLength.onNavigationEvent(DiscountListInteractor.class);
        onPreDraw definition3 = new onPreDraw<>(scopeQualifier3, type3, popularQualifier, popularFactory, kind, list3);
        String mapping3 = MotionLayout.onNavigationEvent(definition3.onMessageChannelReady(), popularQualifier, scopeQualifier3);
        access$2100 instanceFactory3 = new access$2100<>(definition3);
        toRect.extraCallback(module, mapping3, instanceFactory3, false, 4, null);
        new getFinalY<>(module, instanceFactory3);

        // UserDiscountInteractor is the only Factory definition here with a null qualifier, and
        // null is passed to the mapping as well.
        SearchManagerPairFactory userFactory = SearchManagerPairFactory.INSTANCE;
        animateTo scopeQualifier4 = registry.onMessageChannelReady();
        List list4 = setTransformPivotTarget.extraCallback();
        KClass type4 = approxLength.onNavigationEvent(UserDiscountInteractor.class);
        onPreDraw definition4 = new onPreDraw<>(scopeQualifier4, type4, null, userFactory, kind, list4);
        String mapping4 = MotionLayout.onNavigationEvent(definition4.onMessageChannelReady(), null, scopeQualifier4);
        access$2100 instanceFactory4 = new access$2100<>(definition4);
        toRect.extraCallback(module, mapping4, instanceFactory4, false, 4, null);
        new getFinalY<>(module, instanceFactory4);

        // The ContentInteractor qualifier is an addTransitionListener built from the
        // ContentInteractor KClass rather than a string name.
        addTransitionListener contentQualifier = new addTransitionListener(approxLength.onNavigationEvent(ContentInteractor.class));
        SceneBubbleBuilderFactory contentFactory = SceneBubbleBuilderFactory.INSTANCE;
        animateTo scopeQualifier5 = registry.onMessageChannelReady();
        List list5 = setTransformPivotTarget.extraCallback();
        KClass type5 = approxLength.onNavigationEvent(ContentInteractor.class);
        onPreDraw definition5 = new onPreDraw<>(scopeQualifier5, type5, contentQualifier, contentFactory, kind, list5);
        String mapping5 = MotionLayout.onNavigationEvent(definition5.onMessageChannelReady(), contentQualifier, scopeQualifier5);
        access$2100 instanceFactory5 = new access$2100<>(definition5);
        toRect.extraCallback(module, mapping5, instanceFactory5, false, 4, null);
        new getFinalY<>(module, instanceFactory5);

        KeyPlacementsServiceFactory placementsFactory = KeyPlacementsServiceFactory.INSTANCE;
        // From here the kind is Singleton, so this entry differs from the five above in kind and
        // in its fireTransitionStarted wrapper.
        callTransformedTouchEvent singletonKind = callTransformedTouchEvent.Singleton;
        animateTo scopeQualifier6 = registry.onMessageChannelReady();
        List list6 = setTransformPivotTarget.extraCallback();
        KClass type6 = approxLength.onNavigationEvent(KeyPlacementsRepository.class);
        onPreDraw definition6 = new onPreDraw<>(scopeQualifier6, type6, null, placementsFactory, singletonKind, list6);
        String mapping6 = MotionLayout.onNavigationEvent(definition6.onMessageChannelReady(), null, registry.onMessageChannelReady());
        fireTransitionStarted singleInstance = new fireTransitionStarted<>(definition6);
        toRect.extraCallback(module, mapping6, singleInstance, false, 4, null);
        // When module.onMessageChannelReady() is true, the singleton wrapper is also appended to
        // the list from module.extraCallbackWithResult(); the Factory entries above skip this
        // step.
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(singleInstance);
        }
        new getFinalY<>(module, singleInstance);
    }

    @Override
    public Object invoke(Object object) {
        this.register((toRect) object);
        // invoke ignores the outcome of register and always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
