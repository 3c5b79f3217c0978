/*
 * Fills a module with twelve definitions, one per factory class named below, by repeating the same
 * steps for each. Each block first asks evaluate.ICustomTabsCallback for a qualifier. It then
 * builds an onPreDraw from that qualifier, the type the factory's create returns, the factory
 * itself, the shared kind callTransformedTouchEvent.Factory and a list from
 * setTransformPivotTarget. Next it derives an instance key from the definition and the qualifier,
 * wraps the definition in access$2100, and passes key and wrapper to toRect.extraCallback.
 * ModuleProvider passes INSTANCE to getCurrentState to build its module.
 */
package o;

import java.util.List;
import kotlin.Unit;

import kotlin.reflect.KClass;

final class ModuleFactory extends getLinearY implements MotionKeyPosition {
	public static final ModuleFactory INSTANCE = new ModuleFactory();

	ModuleFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		// p1 must be a toRect or the cast throws ClassCastException; the result is always
		// Unit.INSTANCE.
		create((toRect)p1);
		return Unit.INSTANCE;
	}

	// Registers one factory definition per provided type in the module.
	public final void create(toRect module) {
		CompatChildCallbackFactory compatChildCallback = CompatChildCallbackFactory.INSTANCE;
		// The same provider object serves all twelve definitions. Its onMessageChannelReady is
		// called again before each one rather than reusing this first qualifier.
		evaluate.ICustomTabsCallback qualifierProvider = evaluate.ICustomTabsCallback;
		animateTo qualifier = qualifierProvider.onMessageChannelReady();
		// Every definition in create uses this one kind value.
		callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
		// The list from setTransformPivotTarget.extraCallback is fetched anew for every
		// definition.
		List targetTypes = setTransformPivotTarget.extraCallback();
		// The root class is CompatChildHolder, the type CompatChildCallbackFactory.create returns.
		// Each later block pairs its factory with that factory's return type in the same way.
		KClass rootClass = approxLength.onNavigationEvent(CompatChildHolder.class);

		// The third argument is null in every definition here.
		onPreDraw beanDefinition = new onPreDraw<>(qualifier, rootClass, null, compatChildCallback, kind, targetTypes);
		// The key is derived from the finished definition plus the qualifier, so the definition
		// must be built before its key.
		String instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier);
		access$2100 callbacks = new access$2100<>(beanDefinition);
		// Every block passes false, 4 and null after the wrapper. All twelve calls differ only in
		// key and wrapper.
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		// Each block ends by constructing a getFinalY from the module and the wrapper just
		// registered.
		new getFinalY<>(module, callbacks);

		// StringChildCallbackFactory is the one factory that reads call parameters, yet its
		// definition is built exactly like the others.
		StringChildCallbackFactory stringChildCallback = StringChildCallbackFactory.INSTANCE;
		animateTo qualifier2 = qualifierProvider.onMessageChannelReady();
		List types = setTransformPivotTarget.extraCallback();
		// rootClass, beanDefinition, instanceKey and callbacks are reused from here on. Each block
		// reassigns all four before registering, so no value carries over from the previous
		// factory.
		rootClass = approxLength.onNavigationEvent(StringChildHolder.class);

		beanDefinition = new onPreDraw<>(qualifier2, rootClass, null, stringChildCallback, kind, types);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier2);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		SceneCallbackFactory sceneCallback = SceneCallbackFactory.INSTANCE;
		animateTo qualifier3 = qualifierProvider.onMessageChannelReady();
		List types2 = setTransformPivotTarget.extraCallback();
		// SceneCallbackFactory returns isInPictureInPictureMode, so that class, not SceneRef, is
		// the root type.
		rootClass = approxLength.onNavigationEvent(isInPictureInPictureMode.class);

		beanDefinition = new onPreDraw<>(qualifier3, rootClass, null, sceneCallback, kind, types2);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier3);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		InteractorSceneCallbackFactory interactorSceneCallback = InteractorSceneCallbackFactory.INSTANCE;
		animateTo qualifier4 = qualifierProvider.onMessageChannelReady();
		List types3 = setTransformPivotTarget.extraCallback();
		// The root type is ShareCompat$IntentBuilder, the return type of
		// InteractorSceneCallbackFactory.create.
		rootClass = approxLength.onNavigationEvent(ShareCompat$IntentBuilder.class);

		beanDefinition = new onPreDraw<>(qualifier4, rootClass, null, interactorSceneCallback, kind, types3);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier4);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		EventChildCallbackFactory eventChildCallback = EventChildCallbackFactory.INSTANCE;
		animateTo qualifier5 = qualifierProvider.onMessageChannelReady();
		List types4 = setTransformPivotTarget.extraCallback();
		rootClass = approxLength.onNavigationEvent(EventChildHolder.class);

		beanDefinition = new onPreDraw<>(qualifier5, rootClass, null, eventChildCallback, kind, types4);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier5);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		InteractorCallbackFactory interactorCallback = InteractorCallbackFactory.INSTANCE;
		animateTo qualifier6 = qualifierProvider.onMessageChannelReady();
		List types5 = setTransformPivotTarget.extraCallback();
		// InteractorWrapper and InteractorHolder in the next block are separate root types, even
		// though both factories take only the interactor.
		rootClass = approxLength.onNavigationEvent(InteractorWrapper.class);

		beanDefinition = new onPreDraw<>(qualifier6, rootClass, null, interactorCallback, kind, types5);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier6);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		InteractorHolderCallbackFactory interactorHolderCallback = InteractorHolderCallbackFactory.INSTANCE;
		animateTo qualifier7 = qualifierProvider.onMessageChannelReady();
		List types6 = setTransformPivotTarget.extraCallback();
		rootClass = approxLength.onNavigationEvent(InteractorHolder.class);

		beanDefinition = new onPreDraw<>(qualifier7, rootClass, null, interactorHolderCallback, kind, types6);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier7);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		GroupSceneCallbackFactory groupSceneCallback = GroupSceneCallbackFactory.INSTANCE;
		animateTo qualifier8 = qualifierProvider.onMessageChannelReady();
		List types7 = setTransformPivotTarget.extraCallback();
		rootClass = approxLength.onNavigationEvent(GroupSceneHolder.class);

		beanDefinition = new onPreDraw<>(qualifier8, rootClass, null, groupSceneCallback, kind, types7);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier8);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		TitleBoundYCallbackFactory titleBoundYCallback = TitleBoundYCallbackFactory.INSTANCE;
		animateTo qualifier9 = qualifierProvider.onMessageChannelReady();
		List types8 = setTransformPivotTarget.extraCallback();
		// TitleBoundYCallbackFactory is registered under ContextCompat$Api23Impl, the return type
		// of its create.
		rootClass = approxLength.onNavigationEvent(ContextCompat$Api23Impl.class);

		beanDefinition = new onPreDraw<>(qualifier9, rootClass, null, titleBoundYCallback, kind, types8);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier9);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		ManagerDelegateCallbackFactory managerDelegateCallback = ManagerDelegateCallbackFactory.INSTANCE;
		animateTo qualifier10 = qualifierProvider.onMessageChannelReady();
		List types9 = setTransformPivotTarget.extraCallback();
		rootClass = approxLength.onNavigationEvent(ManagerDelegateHolder.class);

		beanDefinition = new onPreDraw<>(qualifier10, rootClass, null, managerDelegateCallback, kind, types9);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier10);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		TitleHolderCallbackFactory titleHolderCallback = TitleHolderCallbackFactory.INSTANCE;
		animateTo qualifier11 = qualifierProvider.onMessageChannelReady();
		List types10 = setTransformPivotTarget.extraCallback();
		// The TitleHolder and Title factories both wrap a Title but register distinct root types:
		// LocusIdCompat$Api29Impl here and UnusedAppRestrictionsBackportCallback below.
		rootClass = approxLength.onNavigationEvent(LocusIdCompat$Api29Impl.class);

		beanDefinition = new onPreDraw<>(qualifier11, rootClass, null, titleHolderCallback, kind, types10);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier11);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		new getFinalY<>(module, callbacks);

		TitleCallbackFactory titleCallback = TitleCallbackFactory.INSTANCE;
		animateTo qualifier12 = qualifierProvider.onMessageChannelReady();
		List types11 = setTransformPivotTarget.extraCallback();
		rootClass = approxLength.onNavigationEvent(UnusedAppRestrictionsBackportCallback.class);

		beanDefinition = new onPreDraw<>(qualifier12, rootClass, null, titleCallback, kind, types11);
		instanceKey = MotionLayout.onNavigationEvent(beanDefinition.onMessageChannelReady(), null, qualifier12);
		callbacks = new access$2100<>(beanDefinition);
		toRect.extraCallback(module, instanceKey, callbacks, false, 4, null);
		// Every block follows the same five steps. The root class in each is the return type of
		// that block's factory create, a pairing any further block would need to keep.
		new getFinalY<>(module, callbacks);
	}
}
