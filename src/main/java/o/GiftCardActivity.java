/*
 * Hosts the gift card flow in a single container. The first fragment is added on a fresh start,
 * and later screens follow the view model's state stream. A Next state pushes the personalization
 * fragment, and a Back state goes back. Personalization callbacks turn a CardComposition into a
 * CardPersonalizationState for the view model, and continuing also opens the summary screen. Back
 * with exactly one back-stack entry first asks whether to discard; confirming calls reset on the
 * view model.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.giftcard.CardComposition;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.prd.R;

public final class GiftCardActivity extends BaseActivity implements GiftCardPersonalizationFragment.Listener, FragmentHost {
    public static final Companion Companion = new Companion(null);
    private GiftCardDraft session;
    /**
     * The view model is built on the first getViewModel() call; SYNCHRONIZED makes concurrent
     * first calls share one instance.
     */
    private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new GiftCardActivity$viewModel$2(this, null, null));

    public final GiftCardViewModel getViewModel() {
        return (GiftCardViewModel) this.viewModel$delegate.getValue();
    }

    public final void setSession(GiftCardDraft giftCardSession) {
        this.session = giftCardSession;
    }

    @Override // o.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped on recreation, because the fragment manager restores the existing fragment;
        // adding again would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, GiftCardFragment.Companion.newInstance()).commit();
        }
        // The session is cached for onContinue. Until the first value arrives, that
        // callback does nothing.
        getViewModel().getSessionLiveData().observe(this, giftCardSession -> onCreate$updateSession(this, giftCardSession));
        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is active.
        getViewModel().getStateLiveData().observe(this, giftCardState -> onCreate$handleState(this, giftCardState));
    }

    private static final void onCreate$updateSession(GiftCardActivity giftCardActivity, GiftCardDraft giftCardSession) {
        Intrinsics.checkNotNullParameter(giftCardActivity, "");
        giftCardActivity.setSession(giftCardSession);
    }

    private static final void onCreate$handleState(GiftCardActivity giftCardActivity, GiftCardState giftCardState) {
        Intrinsics.checkNotNullParameter(giftCardActivity, "");
        if (Intrinsics.areEqual(giftCardState, GiftCardState.Next.INSTANCE)) {
            // Mask 6 sets bits 2 and 4, so both flags default to true: the fragment goes on the
            // back stack and is animated.
            showFragment$default(giftCardActivity, new GiftCardPersonalizationFragment(), false, false, 6, null);
        } else if (Intrinsics.areEqual(giftCardState, GiftCardState.Back.INSTANCE)) {
            // Any other state leaves the screen unchanged.
            giftCardActivity.superOnBackPressed();
        }
    }

    /**
     * A set mask bit 2 forces z to true, and bit 4 forces z2 to true; clear bits keep the passed
     * values.
     */
    public static void showFragment$default(GiftCardActivity giftCardActivity, Fragment fragment, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        giftCardActivity.replaceFragment(fragment, z, z2);
    }

    public final void replaceFragment(Fragment fragment, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The first pair plays when the fragment enters and the old one leaves; the second pair
        // plays when the entry is popped.
        if (z2) {
            beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        beginTransaction.replace(R.id.container, fragment);
        if (z) {
            // Without the back-stack entry, back would not return to the fragment being replaced.
            beginTransaction.addToBackStack(null);
        }
        beginTransaction.commit();
    }

    @Override
    public void onEdit(CardComposition cardComposition) {
        Intrinsics.checkNotNullParameter(cardComposition, "");
        // Editing only updates the view model; no navigation happens.
        getViewModel().onStateChanged(CardPersonalizationState.Companion.fromCardComposition(cardComposition));
    }

    @Override
    public void onContinue(CardComposition cardComposition) {
        Intrinsics.checkNotNullParameter(cardComposition, "");
        GiftCardDraft giftCardSession = this.session;
        if (giftCardSession != null) {
            // The draft gets the card's look (the copy that keeps all but the personalization state), and the summary
            // (o.GiftCardSummaryFragment) shows it from there.
            getViewModel().onStateChanged(CardPersonalizationState.Companion.fromCardComposition(cardComposition));
            startActivity(FragmentContainerActivity.Companion.newIntent(this, GiftCardSummaryFragment.class, null));
        }
    }

    @Override
    public void onBackPressed() {
        // The first fragment is added without a back-stack entry, so a count of 1 means one pushed
        // screen is showing, such as personalization. At 0 or 2 and more, the default back
        // handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // The discard prompt is tracked before it is shown.
            app.GiftCardEvents.INSTANCE.trackDiscardShown();
            new getAttributeId.onNavigationEvent(this).setTitle(R.string.gift_card_discard_personalization_title).setMessage(R.string.gift_card_discard_personalization_msg).setPositiveButton(R.string.gift_card_discard_personalization_ok, (dialogInterface, i) -> onBackPressed$discardAndExit(this, dialogInterface, i)).setNegativeButton(R.string.gift_card_discard_personalization_cancel, (dialogInterface, i) -> onBackPressed$dismissDialog(dialogInterface, i)).show();
            return;
        }
        super.onBackPressed();
    }

    private static final void onBackPressed$discardAndExit(GiftCardActivity giftCardActivity, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(giftCardActivity, "");
        // Confirming only calls reset; this method neither pops nor finishes the activity.
        giftCardActivity.getViewModel().reset();
    }

    private static final void onBackPressed$dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override // o.BaseActivity
    protected int getLayoutId() {
        return R.layout.empty_fragment_activity;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the Kotlin marker only to reach the private constructor; the single instance lives
         * in the static Companion field.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, GiftCardActivity.class);
        }
    }

    // Goes back without the discard confirmation shown by onBackPressed().
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
