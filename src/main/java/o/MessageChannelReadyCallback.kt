/*
 * Registers a fixed set of singleton definitions in whatever toRect module is passed to this
 * object. invoke hands the module to registerDefinitions, which runs 58 blocks of the same shape
 * in source order. Each block takes a class token, an optional string qualifier and a creator
 * object, builds a definition, derives a key from it, wraps it in a factory and files that factory
 * in the module. The module is the only state the blocks share, and readFallback receives it once
 * partway through. Ten blocks carry string qualifiers, which is how one class ends up bound more
 * than once.
 */
package o

import android.content.SharedPreferences
import android.graphics.Color
import android.location.Geocoder
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth

import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.repository.FirebaseRepository
import pl.ixvenia.datasource.repository.storage.LocalDatabase
import pl.ixvenia.datasource.util.investigators.BackendInvestigator

/**
 * Used as a function from a toRect module to Unit. The object holds no fields, so calling it twice
 * on one module runs every registration again with the same inputs. What the module does with a
 * key it already holds is decided inside toRect.extraCallback, not here.
 */
internal object MessageChannelReadyCallback : getLinearY<Unit>(1), MotionKeyPosition<toRect, Unit> {
    /**
     * Nothing is caught on this path. An exception thrown by any block propagates out of invoke,
     * leaving the blocks before it filed in the module and every block after it not filed at all.
     */
    override fun invoke(module: toRect): Unit {
        // Calling registerDefinitions directly has the same effect on the module; invoke only adds
        // the Unit result that the function interface requires.
        registerDefinitions(module)
        return Unit
    }

    // Each block builds a singleton definition, saves its mapping in the module
    // and, when the module creates its instances at start, queues it for that.
    fun registerDefinitions(module: toRect) {
        // The first block shows the pattern that all 58 follow. The creator comes from a singleton
        // INSTANCE, and its numeric suffix does not follow block order: this block uses $2, the
        // next $12 and the last $54. Match a creator to its class by reading the block it sits in,
        // never by counting suffixes.
        val create = `MessageChannelReadyCallback$2`.INSTANCE
        // kind and registry are read once here and reused by every block down to the
        // landingPageAskDate one, which reads both again into kind1 and registry1. A change made
        // only to these two lines therefore does not reach the last two blocks.
        val kind = callTransformedTouchEvent.Singleton
        // registry is a static field rather than a parameter, so every block reads the same
        // object, and nothing in this method replaces it between blocks.
        val registry = evaluate.ICustomTabsCallback
        // scope comes from registry and goes into onPreDraw. The same registry is asked again when
        // the key is built a few steps later, so a definition and its key both take their scope
        // from one source.
        val scope = registry.onMessageChannelReady()
        // types is fetched from setTransformPivotTarget afresh in every block instead of being
        // shared from the first one, and it always becomes the last argument of onPreDraw.
        val types = setTransformPivotTarget.extraCallback()
        // The class token is the part of each block that changes most. With a null qualifier, it
        // is the only block-specific input that reaches the key, apart from the definition built
        // from it.
        val type = approxLength.onNavigationEvent(MotionScene::class.java)
        // onPreDraw takes scope, type, qualifier, creator, kind and types in that order. The
        // qualifier slot holds null in the 48 unqualified blocks and a string qualifier in the
        // other ten.
        val definition = onPreDraw(scope, type, null, create, kind, types)
        // The key combines the definition's onMessageChannelReady() value, the qualifier and the
        // registry's scope. The qualifier given here must be the same one given to onPreDraw. If
        // they differed, the definition would be filed under a key naming another qualifier.
        val key = MotionLayout.onNavigationEvent(definition.onMessageChannelReady(), null, registry.onMessageChannelReady())
        // The factory wraps the definition and is then used three times: filed under the key,
        // possibly queued, and passed to getFinalY. All three uses must receive this one
        // reference, not a second wrap of the same definition.
        val factory = fireTransitionStarted(definition)
        // Files the factory in the module under key. The trailing false, 4 and null are identical
        // in every block, so if they change here, the same change belongs in all 58 calls.
        toRect.extraCallback(module, key, factory, false, 4, null)
        // The module's flag is read again in every block rather than once at the top. Each factory
        // is therefore queued according to the flag's value at the moment its own block runs.
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory)
        }
        // getFinalY always comes last in a block, after the factory has been filed and, when the
        // flag is set, queued. Moving it earlier would hand it a factory not yet stored under its
        // key.
        getFinalY(module, factory)
        // From here on, only the creator, the class token and, in ten cases, the qualifier change
        // between blocks. Every other line repeats the template above.
        val create1 = `MessageChannelReadyCallback$12`.INSTANCE
        val scope1 = registry.onMessageChannelReady()
        val types1 = setTransformPivotTarget.extraCallback()
        val type1 = approxLength.onNavigationEvent(fixDrawable::class.java)
        val definition1 = onPreDraw(scope1, type1, null, create1, kind, types1)
        // The null qualifier means this key depends only on the definition and the scope. A second
        // unqualified block for fixDrawable would feed the key builder exactly the same inputs as
        // this one.
        val key1 = MotionLayout.onNavigationEvent(definition1.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory1 = fireTransitionStarted(definition1)
        toRect.extraCallback(module, key1, factory1, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory1)
        }
        getFinalY(module, factory1)
        val create2 = `MessageChannelReadyCallback$22`.INSTANCE
        val scope2 = registry.onMessageChannelReady()
        val types2 = setTransformPivotTarget.extraCallback()
        val type2 = approxLength.onNavigationEvent(setVelocity::class.java)
        val definition2 = onPreDraw(scope2, type2, null, create2, kind, types2)
        val key2 = MotionLayout.onNavigationEvent(definition2.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory2 = fireTransitionStarted(definition2)
        toRect.extraCallback(module, key2, factory2, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory2)
        }
        getFinalY(module, factory2)
        val create3 = `MessageChannelReadyCallback$31`.INSTANCE
        val scope3 = registry.onMessageChannelReady()
        val types3 = setTransformPivotTarget.extraCallback()
        val type3 = approxLength.onNavigationEvent(reCacheViews::class.java)
        val definition3 = onPreDraw(scope3, type3, null, create3, kind, types3)
        val key3 = MotionLayout.onNavigationEvent(definition3.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory3 = fireTransitionStarted(definition3)
        toRect.extraCallback(module, key3, factory3, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory3)
        }
        getFinalY(module, factory3)
        val create4 = `MessageChannelReadyCallback$45`.INSTANCE
        val scope4 = registry.onMessageChannelReady()
        val types4 = setTransformPivotTarget.extraCallback()
        // BackendInvestigator comes from the application's own imported packages, as do
        // FirebaseRepository, LocalDatabase and UserInformationManager further down. Its token is
        // a class literal checked at compile time, as in every block except the fifteenth.
        val type4 = approxLength.onNavigationEvent(BackendInvestigator::class.java)
        val definition4 = onPreDraw(scope4, type4, null, create4, kind, types4)
        val key4 = MotionLayout.onNavigationEvent(definition4.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory4 = fireTransitionStarted(definition4)
        toRect.extraCallback(module, key4, factory4, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory4)
        }
        getFinalY(module, factory4)
        val create5 = `MessageChannelReadyCallback$55`.INSTANCE
        val scope5 = registry.onMessageChannelReady()
        val types5 = setTransformPivotTarget.extraCallback()
        val type5 = approxLength.onNavigationEvent(jumpToState::class.java)
        val definition5 = onPreDraw(scope5, type5, null, create5, kind, types5)
        val key5 = MotionLayout.onNavigationEvent(definition5.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory5 = fireTransitionStarted(definition5)
        toRect.extraCallback(module, key5, factory5, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory5)
        }
        getFinalY(module, factory5)
        val create6 = `MessageChannelReadyCallback$60`.INSTANCE
        val scope6 = registry.onMessageChannelReady()
        val types6 = setTransformPivotTarget.extraCallback()
        // $60 is the largest creator suffix in use. Suffixes 57 and 58 appear in no block, and
        // each of the other 58 creators appears in exactly one, so every block has a creator of
        // its own.
        val type6 = approxLength.onNavigationEvent(getRequestRelaunchActivityMethod::class.java)
        val definition6 = onPreDraw(scope6, type6, null, create6, kind, types6)
        val key6 = MotionLayout.onNavigationEvent(definition6.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory6 = fireTransitionStarted(definition6)
        toRect.extraCallback(module, key6, factory6, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory6)
        }
        getFinalY(module, factory6)
        val create7 = `MessageChannelReadyCallback$56`.INSTANCE
        val scope7 = registry.onMessageChannelReady()
        val types7 = setTransformPivotTarget.extraCallback()
        // Here $56 follows $60 and precedes $59, another place where suffix order and block order
        // part ways. The pairing that matters is the one between creator and class inside the
        // block.
        val type7 = approxLength.onNavigationEvent(compatGetBinder::class.java)
        val definition7 = onPreDraw(scope7, type7, null, create7, kind, types7)
        val key7 = MotionLayout.onNavigationEvent(definition7.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory7 = fireTransitionStarted(definition7)
        toRect.extraCallback(module, key7, factory7, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory7)
        }
        getFinalY(module, factory7)
        val create8 = `MessageChannelReadyCallback$59`.INSTANCE
        val scope8 = registry.onMessageChannelReady()
        val types8 = setTransformPivotTarget.extraCallback()
        val type8 = approxLength.onNavigationEvent(hasStartedFromLauncher::class.java)
        val definition8 = onPreDraw(scope8, type8, null, create8, kind, types8)
        val key8 = MotionLayout.onNavigationEvent(definition8.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory8 = fireTransitionStarted(definition8)
        toRect.extraCallback(module, key8, factory8, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory8)
        }
        getFinalY(module, factory8)
        val create9 = `MessageChannelReadyCallback$3`.INSTANCE
        val scope9 = registry.onMessageChannelReady()
        val types9 = setTransformPivotTarget.extraCallback()
        val type9 = approxLength.onNavigationEvent(removeTouchExplorationStateChangeListenerWrapper::class.java)
        val definition9 = onPreDraw(scope9, type9, null, create9, kind, types9)
        val key9 = MotionLayout.onNavigationEvent(definition9.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory9 = fireTransitionStarted(definition9)
        toRect.extraCallback(module, key9, factory9, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory9)
        }
        getFinalY(module, factory9)
        val create10 = `MessageChannelReadyCallback$5`.INSTANCE
        val scope10 = registry.onMessageChannelReady()
        val types10 = setTransformPivotTarget.extraCallback()
        val type10 = approxLength.onNavigationEvent(findFocus::class.java)
        val definition10 = onPreDraw(scope10, type10, null, create10, kind, types10)
        val key10 = MotionLayout.onNavigationEvent(definition10.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory10 = fireTransitionStarted(definition10)
        toRect.extraCallback(module, key10, factory10, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory10)
        }
        getFinalY(module, factory10)
        val create11 = `MessageChannelReadyCallback$4`.INSTANCE
        val scope11 = registry.onMessageChannelReady()
        val types11 = setTransformPivotTarget.extraCallback()
        val type11 = approxLength.onNavigationEvent(doStopCurrentWork::class.java)
        val definition11 = onPreDraw(scope11, type11, null, create11, kind, types11)
        val key11 = MotionLayout.onNavigationEvent(definition11.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory11 = fireTransitionStarted(definition11)
        toRect.extraCallback(module, key11, factory11, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory11)
        }
        getFinalY(module, factory11)
        // This onStopJob block is the last of the thirteen that run before readFallback receives
        // the module.
        val create12 = `MessageChannelReadyCallback$1`.INSTANCE
        val scope12 = registry.onMessageChannelReady()
        val types12 = setTransformPivotTarget.extraCallback()
        val type12 = approxLength.onNavigationEvent(onStopJob::class.java)
        val definition12 = onPreDraw(scope12, type12, null, create12, kind, types12)
        val key12 = MotionLayout.onNavigationEvent(definition12.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory12 = fireTransitionStarted(definition12)
        toRect.extraCallback(module, key12, factory12, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory12)
        }
        getFinalY(module, factory12)
        // readFallback receives the same module after the thirteen blocks above and before the
        // remaining forty-five. Anything it reads from the module can see those thirteen entries
        // and none of the later ones, and anything it files lands between them.
        readFallback.onMessageChannelReady(module)
        // Registration resumes with the kind and registry read at the top of the method; the
        // readFallback call refreshes neither value.
        val create13 = `MessageChannelReadyCallback$9`.INSTANCE
        val scope13 = registry.onMessageChannelReady()
        val types13 = setTransformPivotTarget.extraCallback()
        val type13 = approxLength.onNavigationEvent(ensureProcessorRunningLocked::class.java)
        val definition13 = onPreDraw(scope13, type13, null, create13, kind, types13)
        val key13 = MotionLayout.onNavigationEvent(definition13.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory13 = fireTransitionStarted(definition13)
        toRect.extraCallback(module, key13, factory13, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory13)
        }
        getFinalY(module, factory13)
        // This block is the only one whose class token is not a class literal. The token is
        // produced at runtime below, so a bad lookup shows up only when this line runs, not when
        // the code compiles.
        val create14 = `MessageChannelReadyCallback$8`.INSTANCE
        val scope14 = registry.onMessageChannelReady()
        val types14 = setTransformPivotTarget.extraCallback()
        // the class is resolved at runtime from an encoded name
        val type14 = approxLength.onNavigationEvent(addAngle.extraCallback((-1
                - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 77,
                Color.alpha(0) + 20) as Class<*>)
        // The lookup result is cast to Class<*> with no null check, and its three arguments are
        // computed from platform calls each time this block runs. If the lookup yields null or a
        // non-class value, the cast throws, this method stops here, and no block after this one is
        // filed.
        val definition14 = onPreDraw(scope14, type14, null, create14, kind, types14)
        val key14 = MotionLayout.onNavigationEvent(definition14.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory14 = fireTransitionStarted(definition14)
        toRect.extraCallback(module, key14, factory14, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory14)
        }
        getFinalY(module, factory14)
        val create15 = `MessageChannelReadyCallback$10`.INSTANCE
        val scope15 = registry.onMessageChannelReady()
        val types15 = setTransformPivotTarget.extraCallback()
        val type15 = approxLength.onNavigationEvent(getAutoCancel::class.java)
        val definition15 = onPreDraw(scope15, type15, null, create15, kind, types15)
        val key15 = MotionLayout.onNavigationEvent(definition15.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory15 = fireTransitionStarted(definition15)
        toRect.extraCallback(module, key15, factory15, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory15)
        }
        getFinalY(module, factory15)
        val create16 = `MessageChannelReadyCallback$7`.INSTANCE
        val scope16 = registry.onMessageChannelReady()
        val types16 = setTransformPivotTarget.extraCallback()
        val type16 = approxLength.onNavigationEvent(NotificationChannelGroupCompat::class.java)
        val definition16 = onPreDraw(scope16, type16, null, create16, kind, types16)
        val key16 = MotionLayout.onNavigationEvent(definition16.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory16 = fireTransitionStarted(definition16)
        toRect.extraCallback(module, key16, factory16, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory16)
        }
        getFinalY(module, factory16)
        val create17 = `MessageChannelReadyCallback$6`.INSTANCE
        val scope17 = registry.onMessageChannelReady()
        val types17 = setTransformPivotTarget.extraCallback()
        val type17 = approxLength.onNavigationEvent(getPerformStopActivity3Params::class.java)
        val definition17 = onPreDraw(scope17, type17, null, create17, kind, types17)
        val key17 = MotionLayout.onNavigationEvent(definition17.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory17 = fireTransitionStarted(definition17)
        toRect.extraCallback(module, key17, factory17, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory17)
        }
        getFinalY(module, factory17)
        val create18 = `MessageChannelReadyCallback$14`.INSTANCE
        val scope18 = registry.onMessageChannelReady()
        val types18 = setTransformPivotTarget.extraCallback()
        val type18 = approxLength.onNavigationEvent(onActivityStopped::class.java)
        val definition18 = onPreDraw(scope18, type18, null, create18, kind, types18)
        val key18 = MotionLayout.onNavigationEvent(definition18.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory18 = fireTransitionStarted(definition18)
        toRect.extraCallback(module, key18, factory18, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory18)
        }
        getFinalY(module, factory18)
        val create19 = `MessageChannelReadyCallback$13`.INSTANCE
        val scope19 = registry.onMessageChannelReady()
        val types19 = setTransformPivotTarget.extraCallback()
        // SharedPreferences is bound once and with no qualifier. A second SharedPreferences
        // binding would need its own qualifier, as the GoogleApiClient pair below has. Otherwise
        // it would hand the key builder the same inputs as this one.
        val type19 = approxLength.onNavigationEvent(SharedPreferences::class.java)
        val definition19 = onPreDraw(scope19, type19, null, create19, kind, types19)
        val key19 = MotionLayout.onNavigationEvent(definition19.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory19 = fireTransitionStarted(definition19)
        toRect.extraCallback(module, key19, factory19, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory19)
        }
        getFinalY(module, factory19)
        val create20 = `MessageChannelReadyCallback$15`.INSTANCE
        val scope20 = registry.onMessageChannelReady()
        val types20 = setTransformPivotTarget.extraCallback()
        val type20 = approxLength.onNavigationEvent(getOpPackageName::class.java)
        val definition20 = onPreDraw(scope20, type20, null, create20, kind, types20)
        val key20 = MotionLayout.onNavigationEvent(definition20.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory20 = fireTransitionStarted(definition20)
        toRect.extraCallback(module, key20, factory20, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory20)
        }
        getFinalY(module, factory20)
        val create21 = `MessageChannelReadyCallback$11`.INSTANCE
        val scope21 = registry.onMessageChannelReady()
        val types21 = setTransformPivotTarget.extraCallback()
        // This is the unqualified GoogleApiClient binding. The next block binds the same class
        // again under the googleSignInApiClient qualifier, so the two keys differ only in the
        // qualifier argument.
        val type21 = approxLength.onNavigationEvent(GoogleApiClient::class.java)
        val definition21 = onPreDraw(scope21, type21, null, create21, kind, types21)
        val key21 = MotionLayout.onNavigationEvent(definition21.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory21 = fireTransitionStarted(definition21)
        toRect.extraCallback(module, key21, factory21, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory21)
        }
        getFinalY(module, factory21)
        // This is the first of ten string qualifiers in this method. It is made before anything
        // else in its block and passed to both onPreDraw and the key builder.
        val qualifier22 = enableViewTransition.onNavigationEvent("googleSignInApiClient")
        val create22 = `MessageChannelReadyCallback$20`.INSTANCE
        val scope22 = registry.onMessageChannelReady()
        val types22 = setTransformPivotTarget.extraCallback()
        val type22 = approxLength.onNavigationEvent(GoogleApiClient::class.java)
        val definition22 = onPreDraw(scope22, type22, qualifier22, create22, kind, types22)
        val key22 = MotionLayout.onNavigationEvent(definition22.onMessageChannelReady(), qualifier22,
                registry.onMessageChannelReady())
        val factory22 = fireTransitionStarted(definition22)
        toRect.extraCallback(module, key22, factory22, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory22)
        }
        getFinalY(module, factory22)
        val create23 = `MessageChannelReadyCallback$16`.INSTANCE
        val scope23 = registry.onMessageChannelReady()
        val types23 = setTransformPivotTarget.extraCallback()
        // The $ in nested class names such as AppOpsManagerCompat$Api19Impl forces backticks. Its
        // sibling $Api23Impl is bound by its own block further down, so the two are separate class
        // tokens with separate keys.
        val type23 = approxLength.onNavigationEvent(`AppOpsManagerCompat$Api19Impl`::class.java)
        val definition23 = onPreDraw(scope23, type23, null, create23, kind, types23)
        val key23 = MotionLayout.onNavigationEvent(definition23.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory23 = fireTransitionStarted(definition23)
        toRect.extraCallback(module, key23, factory23, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory23)
        }
        getFinalY(module, factory23)
        val create24 = `MessageChannelReadyCallback$17`.INSTANCE
        val scope24 = registry.onMessageChannelReady()
        val types24 = setTransformPivotTarget.extraCallback()
        val type24 = approxLength.onNavigationEvent(getViews::class.java)
        val definition24 = onPreDraw(scope24, type24, null, create24, kind, types24)
        val key24 = MotionLayout.onNavigationEvent(definition24.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory24 = fireTransitionStarted(definition24)
        toRect.extraCallback(module, key24, factory24, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory24)
        }
        getFinalY(module, factory24)
        val create25 = `MessageChannelReadyCallback$18`.INSTANCE
        val scope25 = registry.onMessageChannelReady()
        val types25 = setTransformPivotTarget.extraCallback()
        val type25 = approxLength.onNavigationEvent(compareTo::class.java)
        val definition25 = onPreDraw(scope25, type25, null, create25, kind, types25)
        val key25 = MotionLayout.onNavigationEvent(definition25.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory25 = fireTransitionStarted(definition25)
        toRect.extraCallback(module, key25, factory25, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory25)
        }
        getFinalY(module, factory25)
        val create26 = `MessageChannelReadyCallback$19`.INSTANCE
        val scope26 = registry.onMessageChannelReady()
        val types26 = setTransformPivotTarget.extraCallback()
        // FirebaseAuth, FirebaseRepository and FirebaseAnalytics are bound in three consecutive
        // unqualified blocks. Their creators are $19, $24 and $23, again out of suffix order.
        val type26 = approxLength.onNavigationEvent(FirebaseAuth::class.java)
        val definition26 = onPreDraw(scope26, type26, null, create26, kind, types26)
        val key26 = MotionLayout.onNavigationEvent(definition26.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory26 = fireTransitionStarted(definition26)
        toRect.extraCallback(module, key26, factory26, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory26)
        }
        getFinalY(module, factory26)
        val create27 = `MessageChannelReadyCallback$24`.INSTANCE
        val scope27 = registry.onMessageChannelReady()
        val types27 = setTransformPivotTarget.extraCallback()
        val type27 = approxLength.onNavigationEvent(FirebaseRepository::class.java)
        val definition27 = onPreDraw(scope27, type27, null, create27, kind, types27)
        val key27 = MotionLayout.onNavigationEvent(definition27.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory27 = fireTransitionStarted(definition27)
        toRect.extraCallback(module, key27, factory27, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory27)
        }
        getFinalY(module, factory27)
        val create28 = `MessageChannelReadyCallback$23`.INSTANCE
        val scope28 = registry.onMessageChannelReady()
        val types28 = setTransformPivotTarget.extraCallback()
        val type28 = approxLength.onNavigationEvent(FirebaseAnalytics::class.java)
        val definition28 = onPreDraw(scope28, type28, null, create28, kind, types28)
        val key28 = MotionLayout.onNavigationEvent(definition28.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory28 = fireTransitionStarted(definition28)
        toRect.extraCallback(module, key28, factory28, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory28)
        }
        getFinalY(module, factory28)
        val create29 = `MessageChannelReadyCallback$21`.INSTANCE
        val scope29 = registry.onMessageChannelReady()
        val types29 = setTransformPivotTarget.extraCallback()
        val type29 = approxLength.onNavigationEvent(setTextPanY::class.java)
        val definition29 = onPreDraw(scope29, type29, null, create29, kind, types29)
        val key29 = MotionLayout.onNavigationEvent(definition29.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory29 = fireTransitionStarted(definition29)
        toRect.extraCallback(module, key29, factory29, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory29)
        }
        getFinalY(module, factory29)
        val create30 = `MessageChannelReadyCallback$25`.INSTANCE
        val scope30 = registry.onMessageChannelReady()
        val types30 = setTransformPivotTarget.extraCallback()
        val type30 = approxLength.onNavigationEvent(makeClipRevealAnimation::class.java)
        val definition30 = onPreDraw(scope30, type30, null, create30, kind, types30)
        val key30 = MotionLayout.onNavigationEvent(definition30.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory30 = fireTransitionStarted(definition30)
        toRect.extraCallback(module, key30, factory30, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory30)
        }
        getFinalY(module, factory30)
        val create31 = `MessageChannelReadyCallback$27`.INSTANCE
        val scope31 = registry.onMessageChannelReady()
        val types31 = setTransformPivotTarget.extraCallback()
        val type31 = approxLength.onNavigationEvent(UserInformationManager::class.java)
        val definition31 = onPreDraw(scope31, type31, null, create31, kind, types31)
        val key31 = MotionLayout.onNavigationEvent(definition31.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory31 = fireTransitionStarted(definition31)
        toRect.extraCallback(module, key31, factory31, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory31)
        }
        getFinalY(module, factory31)
        val create32 = `MessageChannelReadyCallback$28`.INSTANCE
        val scope32 = registry.onMessageChannelReady()
        val types32 = setTransformPivotTarget.extraCallback()
        val type32 = approxLength.onNavigationEvent(fromPlatform::class.java)
        val definition32 = onPreDraw(scope32, type32, null, create32, kind, types32)
        val key32 = MotionLayout.onNavigationEvent(definition32.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory32 = fireTransitionStarted(definition32)
        toRect.extraCallback(module, key32, factory32, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory32)
        }
        getFinalY(module, factory32)
        val create33 = `MessageChannelReadyCallback$30`.INSTANCE
        val scope33 = registry.onMessageChannelReady()
        val types33 = setTransformPivotTarget.extraCallback()
        val type33 = approxLength.onNavigationEvent(setNestedScrollAccepted::class.java)
        val definition33 = onPreDraw(scope33, type33, null, create33, kind, types33)
        val key33 = MotionLayout.onNavigationEvent(definition33.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory33 = fireTransitionStarted(definition33)
        toRect.extraCallback(module, key33, factory33, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory33)
        }
        getFinalY(module, factory33)
        val create34 = `MessageChannelReadyCallback$29`.INSTANCE
        val scope34 = registry.onMessageChannelReady()
        val types34 = setTransformPivotTarget.extraCallback()
        val type34 = approxLength.onNavigationEvent(`CoordinatorLayout$SavedState`::class.java)
        val definition34 = onPreDraw(scope34, type34, null, create34, kind, types34)
        val key34 = MotionLayout.onNavigationEvent(definition34.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory34 = fireTransitionStarted(definition34)
        toRect.extraCallback(module, key34, factory34, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory34)
        }
        getFinalY(module, factory34)
        val create35 = `MessageChannelReadyCallback$26`.INSTANCE
        val scope35 = registry.onMessageChannelReady()
        val types35 = setTransformPivotTarget.extraCallback()
        val type35 = approxLength.onNavigationEvent(`AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat`::class.java)
        val definition35 = onPreDraw(scope35, type35, null, create35, kind, types35)
        val key35 = MotionLayout.onNavigationEvent(definition35.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory35 = fireTransitionStarted(definition35)
        toRect.extraCallback(module, key35, factory35, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory35)
        }
        getFinalY(module, factory35)
        val create36 = `MessageChannelReadyCallback$32`.INSTANCE
        val scope36 = registry.onMessageChannelReady()
        val types36 = setTransformPivotTarget.extraCallback()
        val type36 = approxLength.onNavigationEvent(onTouchExplorationStateChanged::class.java)
        val definition36 = onPreDraw(scope36, type36, null, create36, kind, types36)
        val key36 = MotionLayout.onNavigationEvent(definition36.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory36 = fireTransitionStarted(definition36)
        toRect.extraCallback(module, key36, factory36, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory36)
        }
        getFinalY(module, factory36)
        val create37 = `MessageChannelReadyCallback$35`.INSTANCE
        val scope37 = registry.onMessageChannelReady()
        val types37 = setTransformPivotTarget.extraCallback()
        val type37 = approxLength.onNavigationEvent(getKeyFramePosition::class.java)
        val definition37 = onPreDraw(scope37, type37, null, create37, kind, types37)
        val key37 = MotionLayout.onNavigationEvent(definition37.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory37 = fireTransitionStarted(definition37)
        toRect.extraCallback(module, key37, factory37, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory37)
        }
        getFinalY(module, factory37)
        val create38 = `MessageChannelReadyCallback$34`.INSTANCE
        val scope38 = registry.onMessageChannelReady()
        val types38 = setTransformPivotTarget.extraCallback()
        val type38 = approxLength.onNavigationEvent(isNotificationSuppressed::class.java)
        val definition38 = onPreDraw(scope38, type38, null, create38, kind, types38)
        val key38 = MotionLayout.onNavigationEvent(definition38.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory38 = fireTransitionStarted(definition38)
        toRect.extraCallback(module, key38, factory38, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory38)
        }
        getFinalY(module, factory38)
        val create39 = `MessageChannelReadyCallback$33`.INSTANCE
        val scope39 = registry.onMessageChannelReady()
        val types39 = setTransformPivotTarget.extraCallback()
        val type39 = approxLength.onNavigationEvent(getDesiredHeightResId::class.java)
        val definition39 = onPreDraw(scope39, type39, null, create39, kind, types39)
        val key39 = MotionLayout.onNavigationEvent(definition39.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory39 = fireTransitionStarted(definition39)
        toRect.extraCallback(module, key39, factory39, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory39)
        }
        getFinalY(module, factory39)
        val create40 = `MessageChannelReadyCallback$38`.INSTANCE
        val scope40 = registry.onMessageChannelReady()
        val types40 = setTransformPivotTarget.extraCallback()
        // This class is nested two levels deep, and the backticks cover the whole name. Its token
        // is still a class literal, passed like any other.
        val type40 = approxLength.onNavigationEvent(`NotificationCompat$BubbleMetadata$Api29Impl`::class.java)
        val definition40 = onPreDraw(scope40, type40, null, create40, kind, types40)
        val key40 = MotionLayout.onNavigationEvent(definition40.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory40 = fireTransitionStarted(definition40)
        toRect.extraCallback(module, key40, factory40, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory40)
        }
        getFinalY(module, factory40)
        val create41 = `MessageChannelReadyCallback$37`.INSTANCE
        val scope41 = registry.onMessageChannelReady()
        val types41 = setTransformPivotTarget.extraCallback()
        // Geocoder and SharedPreferences are the platform classes in this list. Their blocks
        // follow the same steps as the application's own types, with no extra setup before
        // registration.
        val type41 = approxLength.onNavigationEvent(Geocoder::class.java)
        val definition41 = onPreDraw(scope41, type41, null, create41, kind, types41)
        val key41 = MotionLayout.onNavigationEvent(definition41.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory41 = fireTransitionStarted(definition41)
        toRect.extraCallback(module, key41, factory41, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory41)
        }
        getFinalY(module, factory41)
        val create42 = `MessageChannelReadyCallback$36`.INSTANCE
        val scope42 = registry.onMessageChannelReady()
        val types42 = setTransformPivotTarget.extraCallback()
        val type42 = approxLength.onNavigationEvent(LocalDatabase::class.java)
        val definition42 = onPreDraw(scope42, type42, null, create42, kind, types42)
        val key42 = MotionLayout.onNavigationEvent(definition42.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory42 = fireTransitionStarted(definition42)
        toRect.extraCallback(module, key42, factory42, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory42)
        }
        getFinalY(module, factory42)
        val create43 = `MessageChannelReadyCallback$40`.INSTANCE
        val scope43 = registry.onMessageChannelReady()
        val types43 = setTransformPivotTarget.extraCallback()
        val type43 = approxLength.onNavigationEvent(`AlarmManagerCompat$Api21Impl`::class.java)
        val definition43 = onPreDraw(scope43, type43, null, create43, kind, types43)
        val key43 = MotionLayout.onNavigationEvent(definition43.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory43 = fireTransitionStarted(definition43)
        toRect.extraCallback(module, key43, factory43, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory43)
        }
        getFinalY(module, factory43)
        val create44 = `MessageChannelReadyCallback$39`.INSTANCE
        val scope44 = registry.onMessageChannelReady()
        val types44 = setTransformPivotTarget.extraCallback()
        // This is the Api23Impl sibling of the Api19Impl class bound earlier. The two are distinct
        // classes, so both unqualified keys are filed side by side.
        val type44 = approxLength.onNavigationEvent(`AppOpsManagerCompat$Api23Impl`::class.java)
        val definition44 = onPreDraw(scope44, type44, null, create44, kind, types44)
        val key44 = MotionLayout.onNavigationEvent(definition44.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory44 = fireTransitionStarted(definition44)
        toRect.extraCallback(module, key44, factory44, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory44)
        }
        getFinalY(module, factory44)
        val create45 = `MessageChannelReadyCallback$43`.INSTANCE
        val scope45 = registry.onMessageChannelReady()
        val types45 = setTransformPivotTarget.extraCallback()
        val type45 = approxLength.onNavigationEvent(onStopCurrentWork::class.java)
        val definition45 = onPreDraw(scope45, type45, null, create45, kind, types45)
        val key45 = MotionLayout.onNavigationEvent(definition45.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory45 = fireTransitionStarted(definition45)
        toRect.extraCallback(module, key45, factory45, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory45)
        }
        getFinalY(module, factory45)
        // This starts the first of three groups of three qualified blocks. In each group, two
        // blocks bind forceLayout and one binds setOnConstraintsChanged. The qualifiers start with
        // location here, and with notifications and landingPage in the next two groups.
        val qualifier46 = enableViewTransition.onNavigationEvent("locationPermissionThreshold")
        val create46 = `MessageChannelReadyCallback$42`.INSTANCE
        val scope46 = registry.onMessageChannelReady()
        val types46 = setTransformPivotTarget.extraCallback()
        // forceLayout is bound six times, twice in each group, and never without a qualifier. This
        // method therefore files no unqualified key for forceLayout.
        val type46 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition46 = onPreDraw(scope46, type46, qualifier46, create46, kind, types46)
        val key46 = MotionLayout.onNavigationEvent(definition46.onMessageChannelReady(), qualifier46,
                registry.onMessageChannelReady())
        val factory46 = fireTransitionStarted(definition46)
        toRect.extraCallback(module, key46, factory46, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory46)
        }
        getFinalY(module, factory46)
        // This is the second forceLayout binding in the location group. It differs from the block
        // above only in its qualifier and its creator, $44 instead of $42.
        val qualifier47 = enableViewTransition.onNavigationEvent("locationPermissionAppLaunchesCounter")
        val create47 = `MessageChannelReadyCallback$44`.INSTANCE
        val scope47 = registry.onMessageChannelReady()
        val types47 = setTransformPivotTarget.extraCallback()
        val type47 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition47 = onPreDraw(scope47, type47, qualifier47, create47, kind, types47)
        val key47 = MotionLayout.onNavigationEvent(definition47.onMessageChannelReady(), qualifier47,
                registry.onMessageChannelReady())
        val factory47 = fireTransitionStarted(definition47)
        toRect.extraCallback(module, key47, factory47, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory47)
        }
        getFinalY(module, factory47)
        // setOnConstraintsChanged is bound three times, once per group, always under a qualifier
        // ending in AskDate.
        val qualifier48 = enableViewTransition.onNavigationEvent("locationPermissionAskDate")
        val create48 = `MessageChannelReadyCallback$41`.INSTANCE
        val scope48 = registry.onMessageChannelReady()
        val types48 = setTransformPivotTarget.extraCallback()
        val type48 = approxLength.onNavigationEvent(setOnConstraintsChanged::class.java)
        val definition48 = onPreDraw(scope48, type48, qualifier48, create48, kind, types48)
        val key48 = MotionLayout.onNavigationEvent(definition48.onMessageChannelReady(), qualifier48,
                registry.onMessageChannelReady())
        val factory48 = fireTransitionStarted(definition48)
        toRect.extraCallback(module, key48, factory48, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory48)
        }
        getFinalY(module, factory48)
        // addTag sits between the location and notifications groups. Unlike its neighbours, it
        // passes a null qualifier to both onPreDraw and the key builder.
        val create49 = `MessageChannelReadyCallback$48`.INSTANCE
        val scope49 = registry.onMessageChannelReady()
        val types49 = setTransformPivotTarget.extraCallback()
        val type49 = approxLength.onNavigationEvent(addTag::class.java)
        val definition49 = onPreDraw(scope49, type49, null, create49, kind, types49)
        val key49 = MotionLayout.onNavigationEvent(definition49.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory49 = fireTransitionStarted(definition49)
        toRect.extraCallback(module, key49, factory49, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory49)
        }
        getFinalY(module, factory49)
        // The notifications group repeats the location group's class tokens in the same order.
        // Each of its keys therefore differs from the matching location key only by qualifier.
        val qualifier50 = enableViewTransition.onNavigationEvent("notificationsPermissionThreshold")
        val create50 = `MessageChannelReadyCallback$46`.INSTANCE
        val scope50 = registry.onMessageChannelReady()
        val types50 = setTransformPivotTarget.extraCallback()
        val type50 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition50 = onPreDraw(scope50, type50, qualifier50, create50, kind, types50)
        val key50 = MotionLayout.onNavigationEvent(definition50.onMessageChannelReady(), qualifier50,
                registry.onMessageChannelReady())
        val factory50 = fireTransitionStarted(definition50)
        toRect.extraCallback(module, key50, factory50, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory50)
        }
        getFinalY(module, factory50)
        // As in the location group, the AppLaunchesCounter binding directly follows the Threshold
        // binding for the same class, here with creator $50 after $46.
        val qualifier51 = enableViewTransition.onNavigationEvent("notificationsPermissionAppLaunchesCounter")
        val create51 = `MessageChannelReadyCallback$50`.INSTANCE
        val scope51 = registry.onMessageChannelReady()
        val types51 = setTransformPivotTarget.extraCallback()
        val type51 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition51 = onPreDraw(scope51, type51, qualifier51, create51, kind, types51)
        val key51 = MotionLayout.onNavigationEvent(definition51.onMessageChannelReady(), qualifier51,
                registry.onMessageChannelReady())
        val factory51 = fireTransitionStarted(definition51)
        toRect.extraCallback(module, key51, factory51, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory51)
        }
        getFinalY(module, factory51)
        // This is the notifications AskDate binding, again for setOnConstraintsChanged. Its
        // creator is $49, while the location AskDate block used $41.
        val qualifier52 = enableViewTransition.onNavigationEvent("notificationsPermissionAskDate")
        val create52 = `MessageChannelReadyCallback$49`.INSTANCE
        val scope52 = registry.onMessageChannelReady()
        val types52 = setTransformPivotTarget.extraCallback()
        val type52 = approxLength.onNavigationEvent(setOnConstraintsChanged::class.java)
        val definition52 = onPreDraw(scope52, type52, qualifier52, create52, kind, types52)
        val key52 = MotionLayout.onNavigationEvent(definition52.onMessageChannelReady(), qualifier52,
                registry.onMessageChannelReady())
        val factory52 = fireTransitionStarted(definition52)
        toRect.extraCallback(module, key52, factory52, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory52)
        }
        getFinalY(module, factory52)
        // addRscID is the second unqualified block placed between groups, after the notifications
        // group and before the landingPage group.
        val create53 = `MessageChannelReadyCallback$47`.INSTANCE
        val scope53 = registry.onMessageChannelReady()
        val types53 = setTransformPivotTarget.extraCallback()
        val type53 = approxLength.onNavigationEvent(addRscID::class.java)
        val definition53 = onPreDraw(scope53, type53, null, create53, kind, types53)
        val key53 = MotionLayout.onNavigationEvent(definition53.onMessageChannelReady(), null,
                registry.onMessageChannelReady())
        val factory53 = fireTransitionStarted(definition53)
        toRect.extraCallback(module, key53, factory53, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory53)
        }
        getFinalY(module, factory53)
        // The landingPage group follows the same three-block layout. Its first two blocks still
        // use the kind and registry read at the top of the method.
        val qualifier54 = enableViewTransition.onNavigationEvent("landingPageThreshold")
        val create54 = `MessageChannelReadyCallback$53`.INSTANCE
        val scope54 = registry.onMessageChannelReady()
        val types54 = setTransformPivotTarget.extraCallback()
        val type54 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition54 = onPreDraw(scope54, type54, qualifier54, create54, kind, types54)
        val key54 = MotionLayout.onNavigationEvent(definition54.onMessageChannelReady(), qualifier54,
                registry.onMessageChannelReady())
        val factory54 = fireTransitionStarted(definition54)
        toRect.extraCallback(module, key54, factory54, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory54)
        }
        getFinalY(module, factory54)
        val qualifier55 = enableViewTransition.onNavigationEvent("landingPageAppLaunchesCounter")
        val create55 = `MessageChannelReadyCallback$52`.INSTANCE
        val scope55 = registry.onMessageChannelReady()
        val types55 = setTransformPivotTarget.extraCallback()
        val type55 = approxLength.onNavigationEvent(forceLayout::class.java)
        val definition55 = onPreDraw(scope55, type55, qualifier55, create55, kind, types55)
        val key55 = MotionLayout.onNavigationEvent(definition55.onMessageChannelReady(), qualifier55,
                registry.onMessageChannelReady())
        val factory55 = fireTransitionStarted(definition55)
        toRect.extraCallback(module, key55, factory55, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory55)
        }
        getFinalY(module, factory55)
        // The landingPageAskDate qualifier is made before kind1 and registry1 are read, so it
        // depends on neither.
        val qualifier56 = enableViewTransition.onNavigationEvent("landingPageAskDate")
        val create56 = `MessageChannelReadyCallback$51`.INSTANCE
        // From this block on, kind1 and registry1 take the place of kind and registry. They come
        // from the same calls, and the last two blocks use nothing else, including when building
        // their keys.
        val kind1 = callTransformedTouchEvent.Singleton
        val registry1 = evaluate.ICustomTabsCallback
        val scope56 = registry1.onMessageChannelReady()
        val types56 = setTransformPivotTarget.extraCallback()
        val type56 = approxLength.onNavigationEvent(setOnConstraintsChanged::class.java)
        val definition56 = onPreDraw(scope56, type56, qualifier56, create56, kind1, types56)
        val key56 = MotionLayout.onNavigationEvent(definition56.onMessageChannelReady(), qualifier56,
                registry1.onMessageChannelReady())
        val factory56 = fireTransitionStarted(definition56)
        toRect.extraCallback(module, key56, factory56, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory56)
        }
        getFinalY(module, factory56)
        // The last block is unqualified and, like the one above, takes both its definition scope
        // and its key scope from registry1.
        val create57 = `MessageChannelReadyCallback$54`.INSTANCE
        val scope57 = registry1.onMessageChannelReady()
        val types57 = setTransformPivotTarget.extraCallback()
        val type57 = approxLength.onNavigationEvent(convertReferenceString::class.java)
        val definition57 = onPreDraw(scope57, type57, null, create57, kind1, types57)
        val key57 = MotionLayout.onNavigationEvent(definition57.onMessageChannelReady(), null,
                registry1.onMessageChannelReady())
        val factory57 = fireTransitionStarted(definition57)
        toRect.extraCallback(module, key57, factory57, false, 4, null)
        if (module.onMessageChannelReady()) {
            module.extraCallbackWithResult().add(factory57)
        }
        // The method ends after this final getFinalY. A binding added below should repeat the same
        // steps, and if its class is already bound here, it should carry a qualifier not yet used.
        getFinalY(module, factory57)
    }
}
