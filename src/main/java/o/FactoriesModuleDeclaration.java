/*
 * Fills a module (a toRect) with 27 factory definitions, one for each distinct created type, when
 * it is invoked with that module; FactoriesModule passes INSTANCE to
 * getCurrentState.extraCallbackWithResult to build its module. invoke casts its single argument
 * and calls define. define repeats the same steps for each factory singleton: it gets a qualifier
 * and builds an onPreDraw definition from the qualifier, the created type's KClass, the factory, a
 * shared kind and a fresh list. It then derives a string key, wraps the definition in access$2100
 * and passes key and wrapper to toRect.extraCallback with the module. None of the types the
 * factories look up is among the 27 types registered here.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

final class FactoriesModuleDeclaration extends getLinearY implements MotionKeyPosition {
    public static final FactoriesModuleDeclaration INSTANCE = new FactoriesModuleDeclaration();

    FactoriesModuleDeclaration() {
        // The 1 matches the single argument invoke accepts, while the factories pass 2 for their
        // two.
        super(1);
    }

    /**
     * The cast is checked, so a non-toRect argument throws ClassCastException before any
     * definition is added. The return value is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object module) {
        define((toRect) module);
        return Unit.INSTANCE;
    }

    // Registers one factory definition per created type.
    public final void define(toRect module) {
        // A null module fails here with NullPointerException, so nothing gets registered.
        Intrinsics.checkNotNullParameter(module, "");
        // Each block starts from a factory's INSTANCE, and the factory object itself goes into the
        // definition. define never calls create; create builds the renameDocument later, when the
        // factory is invoked with a scope and parameters.
        RenameDocumentFactory renameDocumentFactory = RenameDocumentFactory.INSTANCE;
        // registry is read once and reused by all 27 blocks, but each block calls
        // registry.onMessageChannelReady() again to get its own qualifier.
        evaluate.ICustomTabsCallback registry = evaluate.ICustomTabsCallback;
        // The same qualifier goes into the definition and into the key below, so the two stay
        // consistent.
        animateTo qualifier = registry.onMessageChannelReady();
        // kind is read once here and shared by every definition, always in the fifth onPreDraw
        // argument.
        callTransformedTouchEvent kind = callTransformedTouchEvent.Factory;
        // Each definition gets its own List from setTransformPivotTarget.extraCallback(), passed
        // as the last onPreDraw argument.
        List list = setTransformPivotTarget.extraCallback();
        // This must be the KClass of the type the paired factory returns;
        // RenameDocumentFactory.create returns a renameDocument, so type and factory must always
        // be changed together.
        KClass type = approxLength.onNavigationEvent(renameDocument.class);
        // The third argument is null in all 27 definitions.
        onPreDraw definition = new onPreDraw<>(qualifier, type, null, renameDocumentFactory, kind, list);
        // The key is computed from the definition's own onMessageChannelReady() value and the
        // qualifier, with null in between, so it can only be built after the definition exists.
        String key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, qualifier);
        // The definition is wrapped before registration, and the next line passes key and wrapper
        // together.
        access$2100 instanceFactory = new access$2100<>(definition);
        // module is the object passed to define; the false, 4 and null arguments are identical in
        // every block.
        toRect.extraCallback(module, key, instanceFactory, false, 4, null);
        new getFinalY<>(module, instanceFactory);
        // Registers checkResource, which UnaryMinusFactory builds from a unaryMinus; three
        // factories registered further down also look up unaryMinus.
        UnaryMinusFactory unaryMinusFactory = UnaryMinusFactory.INSTANCE;
        animateTo qualifier2 = registry.onMessageChannelReady();
        List list2 = setTransformPivotTarget.extraCallback();
        KClass type2 = approxLength.onNavigationEvent(checkResource.class);
        onPreDraw definition2 = new onPreDraw<>(qualifier2, type2, null, unaryMinusFactory, kind, list2);
        String key2 = MotionLayout.onNavigationEvent(definition2.onMessageChannelReady(), null, qualifier2);
        access$2100 instanceFactory2 = new access$2100<>(definition2);
        toRect.extraCallback(module, key2, instanceFactory2, false, 4, null);
        new getFinalY<>(module, instanceFactory2);
        // Registers IconCompat$Api26Impl; IconFactory looks up a LabelItemPair and then a
        // createFromResourcesFontFile and passes them in that order.
        IconFactory iconFactory = IconFactory.INSTANCE;
        animateTo qualifier3 = registry.onMessageChannelReady();
        List list3 = setTransformPivotTarget.extraCallback();
        KClass type3 = approxLength.onNavigationEvent(IconCompat$Api26Impl.class);
        onPreDraw definition3 = new onPreDraw<>(qualifier3, type3, null, iconFactory, kind, list3);
        String key3 = MotionLayout.onNavigationEvent(definition3.onMessageChannelReady(), null, qualifier3);
        access$2100 instanceFactory3 = new access$2100<>(definition3);
        toRect.extraCallback(module, key3, instanceFactory3, false, 4, null);
        new getFinalY<>(module, instanceFactory3);
        // Registers createCancellationSignal, which CancellationFactory builds from a unaryMinus
        // looked up in the scope.
        CancellationFactory cancellationFactory = CancellationFactory.INSTANCE;
        animateTo qualifier4 = registry.onMessageChannelReady();
        List list4 = setTransformPivotTarget.extraCallback();
        KClass type4 = approxLength.onNavigationEvent(createCancellationSignal.class);
        onPreDraw definition4 = new onPreDraw<>(qualifier4, type4, null, cancellationFactory, kind, list4);
        String key4 = MotionLayout.onNavigationEvent(definition4.onMessageChannelReady(), null, qualifier4);
        access$2100 instanceFactory4 = new access$2100<>(definition4);
        toRect.extraCallback(module, key4, instanceFactory4, false, 4, null);
        new getFinalY<>(module, instanceFactory4);
        // Registers setMipMap, built from a createFromResourcesFontFile, the same type IconFactory
        // looks up for its second argument.
        MipMapFactory mipMapFactory = MipMapFactory.INSTANCE;
        animateTo qualifier5 = registry.onMessageChannelReady();
        List list5 = setTransformPivotTarget.extraCallback();
        KClass type5 = approxLength.onNavigationEvent(setMipMap.class);
        onPreDraw definition5 = new onPreDraw<>(qualifier5, type5, null, mipMapFactory, kind, list5);
        String key5 = MotionLayout.onNavigationEvent(definition5.onMessageChannelReady(), null, qualifier5);
        access$2100 instanceFactory5 = new access$2100<>(definition5);
        toRect.extraCallback(module, key5, instanceFactory5, false, 4, null);
        new getFinalY<>(module, instanceFactory5);
        // Registers getConstellationType; this block and the next three all register factories
        // that look up FingerprintManagerCompat$AuthenticationResult.
        ConstellationFactory constellationFactory = ConstellationFactory.INSTANCE;
        animateTo qualifier6 = registry.onMessageChannelReady();
        List list6 = setTransformPivotTarget.extraCallback();
        KClass type6 = approxLength.onNavigationEvent(getConstellationType.class);
        onPreDraw definition6 = new onPreDraw<>(qualifier6, type6, null, constellationFactory, kind, list6);
        String key6 = MotionLayout.onNavigationEvent(definition6.onMessageChannelReady(), null, qualifier6);
        access$2100 instanceFactory6 = new access$2100<>(definition6);
        toRect.extraCallback(module, key6, instanceFactory6, false, 4, null);
        new getFinalY<>(module, instanceFactory6);
        // Registers getVerticalAccuracyMeters, the second of the four
        // FingerprintManagerCompat$AuthenticationResult consumers.
        AccuracyFactory accuracyFactory = AccuracyFactory.INSTANCE;
        animateTo qualifier7 = registry.onMessageChannelReady();
        List list7 = setTransformPivotTarget.extraCallback();
        KClass type7 = approxLength.onNavigationEvent(getVerticalAccuracyMeters.class);
        onPreDraw definition7 = new onPreDraw<>(qualifier7, type7, null, accuracyFactory, kind, list7);
        String key7 = MotionLayout.onNavigationEvent(definition7.onMessageChannelReady(), null, qualifier7);
        access$2100 instanceFactory7 = new access$2100<>(definition7);
        toRect.extraCallback(module, key7, instanceFactory7, false, 4, null);
        new getFinalY<>(module, instanceFactory7);
        // Registers package_info, again built from a single
        // FingerprintManagerCompat$AuthenticationResult lookup.
        PackageInfoFactory packageInfoFactory = PackageInfoFactory.INSTANCE;
        animateTo qualifier8 = registry.onMessageChannelReady();
        List list8 = setTransformPivotTarget.extraCallback();
        KClass type8 = approxLength.onNavigationEvent(package_info.class);
        onPreDraw definition8 = new onPreDraw<>(qualifier8, type8, null, packageInfoFactory, kind, list8);
        String key8 = MotionLayout.onNavigationEvent(definition8.onMessageChannelReady(), null, qualifier8);
        access$2100 instanceFactory8 = new access$2100<>(definition8);
        toRect.extraCallback(module, key8, instanceFactory8, false, 4, null);
        new getFinalY<>(module, instanceFactory8);
        // Registers onFirstFix, the last of that group of four.
        FirstFixFactory firstFixFactory = FirstFixFactory.INSTANCE;
        animateTo qualifier9 = registry.onMessageChannelReady();
        List list9 = setTransformPivotTarget.extraCallback();
        KClass type9 = approxLength.onNavigationEvent(onFirstFix.class);
        onPreDraw definition9 = new onPreDraw<>(qualifier9, type9, null, firstFixFactory, kind, list9);
        String key9 = MotionLayout.onNavigationEvent(definition9.onMessageChannelReady(), null, qualifier9);
        access$2100 instanceFactory9 = new access$2100<>(definition9);
        toRect.extraCallback(module, key9, instanceFactory9, false, 4, null);
        new getFinalY<>(module, instanceFactory9);
        // Registers getLayoutDirection, built from a newFamily looked up in the scope.
        LayoutDirectionFactory layoutDirectionFactory = LayoutDirectionFactory.INSTANCE;
        animateTo qualifier10 = registry.onMessageChannelReady();
        List list10 = setTransformPivotTarget.extraCallback();
        KClass type10 = approxLength.onNavigationEvent(getLayoutDirection.class);
        onPreDraw definition10 = new onPreDraw<>(qualifier10, type10, null, layoutDirectionFactory, kind, list10);
        String key10 = MotionLayout.onNavigationEvent(definition10.onMessageChannelReady(), null, qualifier10);
        access$2100 instanceFactory10 = new access$2100<>(definition10);
        toRect.extraCallback(module, key10, instanceFactory10, false, 4, null);
        new getFinalY<>(module, instanceFactory10);
        // Registers onProviderEnabled, which FileFactory builds from a getFile.
        FileFactory fileFactory = FileFactory.INSTANCE;
        animateTo qualifier11 = registry.onMessageChannelReady();
        List list11 = setTransformPivotTarget.extraCallback();
        KClass type11 = approxLength.onNavigationEvent(onProviderEnabled.class);
        onPreDraw definition11 = new onPreDraw<>(qualifier11, type11, null, fileFactory, kind, list11);
        String key11 = MotionLayout.onNavigationEvent(definition11.onMessageChannelReady(), null, qualifier11);
        access$2100 instanceFactory11 = new access$2100<>(definition11);
        toRect.extraCallback(module, key11, instanceFactory11, false, 4, null);
        new getFinalY<>(module, instanceFactory11);
        // Registers LocationManagerCompat$$ExternalSyntheticLambda1, built from a getUniqueKey;
        // RestrictBackgroundFactory and DisplaysFactory also look up that type.
        KeyFactory2 keyFactory2 = KeyFactory2.INSTANCE;
        animateTo qualifier12 = registry.onMessageChannelReady();
        List list12 = setTransformPivotTarget.extraCallback();
        KClass type12 = approxLength.onNavigationEvent(LocationManagerCompat$$ExternalSyntheticLambda1.class);
        onPreDraw definition12 = new onPreDraw<>(qualifier12, type12, null, keyFactory2, kind, list12);
        String key12 = MotionLayout.onNavigationEvent(definition12.onMessageChannelReady(), null, qualifier12);
        access$2100 instanceFactory12 = new access$2100<>(definition12);
        toRect.extraCallback(module, key12, instanceFactory12, false, 4, null);
        new getFinalY<>(module, instanceFactory12);
        // Registers GiftCardDetailViewModel; ManagerFactory makes five scope lookups, the most of
        // any factory here, so it has the most lookups that can fail when it is resolved.
        ManagerFactory managerFactory = ManagerFactory.INSTANCE;
        animateTo qualifier13 = registry.onMessageChannelReady();
        List list13 = setTransformPivotTarget.extraCallback();
        KClass type13 = approxLength.onNavigationEvent(GiftCardDetailViewModel.class);
        onPreDraw definition13 = new onPreDraw<>(qualifier13, type13, null, managerFactory, kind, list13);
        String key13 = MotionLayout.onNavigationEvent(definition13.onMessageChannelReady(), null, qualifier13);
        access$2100 instanceFactory13 = new access$2100<>(definition13);
        toRect.extraCallback(module, key13, instanceFactory13, false, 4, null);
        new getFinalY<>(module, instanceFactory13);
        // Registers LocationManagerCompat$LocationListenerTransport$$ExternalSyntheticLambda2,
        // built from an obtainFreezeMethod.
        FreezeFactory freezeFactory = FreezeFactory.INSTANCE;
        animateTo qualifier14 = registry.onMessageChannelReady();
        List list14 = setTransformPivotTarget.extraCallback();
        KClass type14 = approxLength.onNavigationEvent(LocationManagerCompat$LocationListenerTransport$$ExternalSyntheticLambda2.class);
        onPreDraw definition14 = new onPreDraw<>(qualifier14, type14, null, freezeFactory, kind, list14);
        String key14 = MotionLayout.onNavigationEvent(definition14.onMessageChannelReady(), null, qualifier14);
        access$2100 instanceFactory14 = new access$2100<>(definition14);
        toRect.extraCallback(module, key14, instanceFactory14, false, 4, null);
        new getFinalY<>(module, instanceFactory14);
        // Registers setQuality, built from an AppOpsManagerCompat$Api19Impl and a
        // createFromInputStream, looked up in that order.
        StreamQualityFactory streamQualityFactory = StreamQualityFactory.INSTANCE;
        animateTo qualifier15 = registry.onMessageChannelReady();
        List list15 = setTransformPivotTarget.extraCallback();
        KClass type15 = approxLength.onNavigationEvent(setQuality.class);
        onPreDraw definition15 = new onPreDraw<>(qualifier15, type15, null, streamQualityFactory, kind, list15);
        String key15 = MotionLayout.onNavigationEvent(definition15.onMessageChannelReady(), null, qualifier15);
        access$2100 instanceFactory15 = new access$2100<>(definition15);
        toRect.extraCallback(module, key15, instanceFactory15, false, 4, null);
        new getFinalY<>(module, instanceFactory15);
        // Registers tagDatagramSocket, built from a findBestInfo.
        BestInfoFactory bestInfoFactory = BestInfoFactory.INSTANCE;
        animateTo qualifier16 = registry.onMessageChannelReady();
        List list16 = setTransformPivotTarget.extraCallback();
        KClass type16 = approxLength.onNavigationEvent(tagDatagramSocket.class);
        onPreDraw definition16 = new onPreDraw<>(qualifier16, type16, null, bestInfoFactory, kind, list16);
        String key16 = MotionLayout.onNavigationEvent(definition16.onMessageChannelReady(), null, qualifier16);
        access$2100 instanceFactory16 = new access$2100<>(definition16);
        toRect.extraCallback(module, key16, instanceFactory16, false, 4, null);
        new getFinalY<>(module, instanceFactory16);
        // Registers putSizeF; SizeFactory is one of two factories here that also read a String
        // from the call's parameters, so whoever resolves it must supply parameters that yield
        // one.
        SizeFactory sizeFactory = SizeFactory.INSTANCE;
        animateTo qualifier17 = registry.onMessageChannelReady();
        List list17 = setTransformPivotTarget.extraCallback();
        KClass type17 = approxLength.onNavigationEvent(putSizeF.class);
        onPreDraw definition17 = new onPreDraw<>(qualifier17, type17, null, sizeFactory, kind, list17);
        String key17 = MotionLayout.onNavigationEvent(definition17.onMessageChannelReady(), null, qualifier17);
        access$2100 instanceFactory17 = new access$2100<>(definition17);
        toRect.extraCallback(module, key17, instanceFactory17, false, 4, null);
        new getFinalY<>(module, instanceFactory17);
        // Registers isAtLeastP, built from a getFontFamily.
        FontFamilyFactory fontFamilyFactory = FontFamilyFactory.INSTANCE;
        animateTo qualifier18 = registry.onMessageChannelReady();
        List list18 = setTransformPivotTarget.extraCallback();
        KClass type18 = approxLength.onNavigationEvent(isAtLeastP.class);
        onPreDraw definition18 = new onPreDraw<>(qualifier18, type18, null, fontFamilyFactory, kind, list18);
        String key18 = MotionLayout.onNavigationEvent(definition18.onMessageChannelReady(), null, qualifier18);
        access$2100 instanceFactory18 = new access$2100<>(definition18);
        toRect.extraCallback(module, key18, instanceFactory18, false, 4, null);
        new getFinalY<>(module, instanceFactory18);
        // Registers EnvironmentCompat, built from a BuilderWrapper, which ManagerFactory also
        // looks up.
        TypefaceFactory typefaceFactory = TypefaceFactory.INSTANCE;
        animateTo qualifier19 = registry.onMessageChannelReady();
        List list19 = setTransformPivotTarget.extraCallback();
        KClass type19 = approxLength.onNavigationEvent(EnvironmentCompat.class);
        onPreDraw definition19 = new onPreDraw<>(qualifier19, type19, null, typefaceFactory, kind, list19);
        String key19 = MotionLayout.onNavigationEvent(definition19.onMessageChannelReady(), null, qualifier19);
        access$2100 instanceFactory19 = new access$2100<>(definition19);
        toRect.extraCallback(module, key19, instanceFactory19, false, 4, null);
        new getFinalY<>(module, instanceFactory19);
        // Registers newCreator, built from a BitmapDrawableKt.
        BitmapFactory2 bitmapFactory2 = BitmapFactory2.INSTANCE;
        animateTo qualifier20 = registry.onMessageChannelReady();
        List list20 = setTransformPivotTarget.extraCallback();
        KClass type20 = approxLength.onNavigationEvent(newCreator.class);
        onPreDraw definition20 = new onPreDraw<>(qualifier20, type20, null, bitmapFactory2, kind, list20);
        String key20 = MotionLayout.onNavigationEvent(definition20.onMessageChannelReady(), null, qualifier20);
        access$2100 instanceFactory20 = new access$2100<>(definition20);
        toRect.extraCallback(module, key20, instanceFactory20, false, 4, null);
        new getFinalY<>(module, instanceFactory20);
        // Registers ImageTransformPipeline, which UnaryMinusLambdaFactory builds from a
        // unaryMinus.
        UnaryMinusLambdaFactory unaryMinusLambdaFactory = UnaryMinusLambdaFactory.INSTANCE;
        animateTo qualifier21 = registry.onMessageChannelReady();
        List list21 = setTransformPivotTarget.extraCallback();
        KClass type21 = approxLength.onNavigationEvent(ImageTransformPipeline.class);
        onPreDraw definition21 = new onPreDraw<>(qualifier21, type21, null, unaryMinusLambdaFactory, kind, list21);
        String key21 = MotionLayout.onNavigationEvent(definition21.onMessageChannelReady(), null, qualifier21);
        access$2100 instanceFactory21 = new access$2100<>(definition21);
        toRect.extraCallback(module, key21, instanceFactory21, false, 4, null);
        new getFinalY<>(module, instanceFactory21);
        // Registers multiplyExact, the last of the four unaryMinus consumers.
        MultiplyFactory multiplyFactory = MultiplyFactory.INSTANCE;
        animateTo qualifier22 = registry.onMessageChannelReady();
        List list22 = setTransformPivotTarget.extraCallback();
        KClass type22 = approxLength.onNavigationEvent(multiplyExact.class);
        onPreDraw definition22 = new onPreDraw<>(qualifier22, type22, null, multiplyFactory, kind, list22);
        String key22 = MotionLayout.onNavigationEvent(definition22.onMessageChannelReady(), null, qualifier22);
        access$2100 instanceFactory22 = new access$2100<>(definition22);
        toRect.extraCallback(module, key22, instanceFactory22, false, 4, null);
        new getFinalY<>(module, instanceFactory22);
        // Registers ConnectivityManagerCompat$RestrictBackgroundStatus, built from a
        // copyToDirectBuffer and a getUniqueKey.
        RestrictBackgroundFactory restrictBackgroundFactory = RestrictBackgroundFactory.INSTANCE;
        animateTo qualifier23 = registry.onMessageChannelReady();
        List list23 = setTransformPivotTarget.extraCallback();
        KClass type23 = approxLength.onNavigationEvent(ConnectivityManagerCompat$RestrictBackgroundStatus.class);
        onPreDraw definition23 = new onPreDraw<>(qualifier23, type23, null, restrictBackgroundFactory, kind, list23);
        String key23 = MotionLayout.onNavigationEvent(definition23.onMessageChannelReady(), null, qualifier23);
        access$2100 instanceFactory23 = new access$2100<>(definition23);
        toRect.extraCallback(module, key23, instanceFactory23, false, 4, null);
        new getFinalY<>(module, instanceFactory23);
        // Registers getBody, built from a toPointF.
        BodyFactory bodyFactory = BodyFactory.INSTANCE;
        animateTo qualifier24 = registry.onMessageChannelReady();
        List list24 = setTransformPivotTarget.extraCallback();
        KClass type24 = approxLength.onNavigationEvent(getBody.class);
        onPreDraw definition24 = new onPreDraw<>(qualifier24, type24, null, bodyFactory, kind, list24);
        String key24 = MotionLayout.onNavigationEvent(definition24.onMessageChannelReady(), null, qualifier24);
        access$2100 instanceFactory24 = new access$2100<>(definition24);
        toRect.extraCallback(module, key24, instanceFactory24, false, 4, null);
        new getFinalY<>(module, instanceFactory24);
        // Registers getDisplays, built from a getUniqueKey and a LabelItemPair.
        DisplaysFactory displaysFactory = DisplaysFactory.INSTANCE;
        animateTo qualifier25 = registry.onMessageChannelReady();
        List list25 = setTransformPivotTarget.extraCallback();
        KClass type25 = approxLength.onNavigationEvent(getDisplays.class);
        onPreDraw definition25 = new onPreDraw<>(qualifier25, type25, null, displaysFactory, kind, list25);
        String key25 = MotionLayout.onNavigationEvent(definition25.onMessageChannelReady(), null, qualifier25);
        access$2100 instanceFactory25 = new access$2100<>(definition25);
        toRect.extraCallback(module, key25, instanceFactory25, false, 4, null);
        new getFinalY<>(module, instanceFactory25);
        // Registers HandlerKt$postDelayed$runnable$1, built from an
        // ExecutorCompat$HandlerExecutor.
        RunnableFactory runnableFactory = RunnableFactory.INSTANCE;
        animateTo qualifier26 = registry.onMessageChannelReady();
        List list26 = setTransformPivotTarget.extraCallback();
        KClass type26 = approxLength.onNavigationEvent(HandlerKt$postDelayed$runnable$1.class);
        onPreDraw definition26 = new onPreDraw<>(qualifier26, type26, null, runnableFactory, kind, list26);
        String key26 = MotionLayout.onNavigationEvent(definition26.onMessageChannelReady(), null, qualifier26);
        access$2100 instanceFactory26 = new access$2100<>(definition26);
        toRect.extraCallback(module, key26, instanceFactory26, false, 4, null);
        new getFinalY<>(module, instanceFactory26);
        // Registers isPseudoLocale, the other factory that reads a String from parameters in
        // addition to its three scope lookups; this is the last of the 27 definitions.
        PseudoLocaleFactory pseudoLocaleFactory = PseudoLocaleFactory.INSTANCE;
        animateTo qualifier27 = registry.onMessageChannelReady();
        List list27 = setTransformPivotTarget.extraCallback();
        KClass type27 = approxLength.onNavigationEvent(isPseudoLocale.class);
        onPreDraw definition27 = new onPreDraw<>(qualifier27, type27, null, pseudoLocaleFactory, kind, list27);
        String key27 = MotionLayout.onNavigationEvent(definition27.onMessageChannelReady(), null, qualifier27);
        access$2100 instanceFactory27 = new access$2100<>(definition27);
        toRect.extraCallback(module, key27, instanceFactory27, false, 4, null);
        new getFinalY<>(module, instanceFactory27);
    }
}
