/*
 * Sets up the buttons of a loyalty program card for each display mode. Every mode override from
 * BaseProgramCardView casts the card to CardDetails, a ProgramCard extended with an id and a tag,
 * and the matching method resets the buttons, shows one or two, and wires click listeners.
 * Register, collect-stamps and use clicks go to separate listener classes that reach back through
 * the access$ accessors, while offers clicks open LandingPageActivity directly. The two-button
 * modes show the discounts view only when the card has discounts.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.prd.R;

public final class ProgramCardPresenter extends BaseProgramCardView {
    public static final Companion Companion = new Companion(null);

    /**
     * Adds an id and a tag to the ProgramCard fields; every click path sends the id on, the offers
     * and logged-in register paths also send the tag, and the stamps and use screens also get
     * cardId.
     */
    public static final class CardDetails extends ProgramCard {
        private final String id;
        private final String tag;

        public CardDetails(String id, List<? extends WalletCardModelType> cardTypes, String programName, String title, String cardId, boolean registered, int discountsCount, String cardMini, boolean appUpdateRequired, String bannerText, String bannerDescription, String tag) {
            // The superclass takes cardMini first, so the arguments are reordered relative to this
            // constructor's parameters; bannerText and bannerDescription are the only reference
            // parameters not passed to NullChecks below.
            super(cardMini, cardTypes, programName, title, cardId, registered, discountsCount, appUpdateRequired, bannerText, bannerDescription);
            NullChecks.checkParameter(id, "");
            NullChecks.checkParameter(cardTypes, "");
            NullChecks.checkParameter(programName, "");
            NullChecks.checkParameter(title, "");
            NullChecks.checkParameter(cardId, "");
            NullChecks.checkParameter(cardMini, "");
            NullChecks.checkParameter(tag, "");
            this.id = id;
            this.tag = tag;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTag() {
            return this.tag;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new CardDetails by copying each field of programCard through its getters and
         * adding id and tag; programCard itself is left as it is.
         */
        public final CardDetails create(String id, ProgramCard programCard, String tag) {
            NullChecks.checkParameter(id, "");
            NullChecks.checkParameter(programCard, "");
            NullChecks.checkParameter(tag, "");
            return new CardDetails(id, programCard.getCardTypes(), programCard.getProgramName(), programCard.getTitle(), programCard.getCardId(), programCard.isRegistered(), programCard.getDiscountsCount(), programCard.getCardMini(), programCard.isAppUpdateRequired(), programCard.getBannerText(), programCard.getBannerDescription(), tag);
        }

        /**
         * The static Companion field is created through this overload with a null marker.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static shortcut for Companion.create, with the same null checks.
     */
    public static final CardDetails createCardState(String id, ProgramCard programCard, String tag) {
        return Companion.create(id, programCard, tag);
    }

    public ProgramCardPresenter(Context context, UserInformationManager userInformationManager, ProgramCardResources resources, LoyaltyCardNavigator navigator) {
        super(context, userInformationManager, resources, navigator);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(userInformationManager, "");
        NullChecks.checkParameter(resources, "");
        NullChecks.checkParameter(navigator, "");
    }

    /**
     * Each override casts to CardDetails, and CardDetails is final, so any ProgramCard not built
     * as a CardDetails fails here with ClassCastException.
     */
    @Override
    public void checkCard(ProgramCard card) {
        checkCard((CardDetails) card);
    }

    @Override
    public void showUse(ProgramCard card) {
        showUse((CardDetails) card);
    }

    @Override
    public void showRegisterAndBenefitsAlt(ProgramCard card) {
        showRegisterAndBenefitsAlt((CardDetails) card);
    }

    @Override
    public void checkDetails(ProgramCard card) {
        checkDetails((CardDetails) card);
    }

    @Override
    public void showCollectStampsAndUse(ProgramCard card) {
        showCollectStampsAndUse((CardDetails) card);
    }

    @Override
    public void showCollectStamps(ProgramCard card) {
        showCollectStamps((CardDetails) card);
    }

    @Override
    public void showRegister(ProgramCard card) {
        showRegister((CardDetails) card);
    }

    @Override
    public void showRegisterAndBenefits(ProgramCard card) {
        showRegisterAndBenefits((CardDetails) card);
    }

    /**
     * Only the null check runs; checkCard and checkDetails change nothing on the view.
     */
    protected void checkCard(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
    }

    protected void checkDetails(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
    }

    /**
     * A single collect-stamps button and a hidden discounts view; unlike the two-button modes, no
     * card click listener is set here.
     */
    protected void showCollectStamps(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showSingleButton();
        setPrimaryButton(getContext().getString(R.string.program_card_collect_stamps), R.color.main_magenta, R.color.main_white, collectStampsClickListener(cardDetails, "loylty-stampsLCardOpen"));
        TextView discountsView = getViewHolder().getDiscountsView();
        if (discountsView != null) {
            // 4 is View.INVISIBLE, so the discounts view keeps its space in the layout.
            discountsView.setVisibility(4);
        }
    }

    /**
     * Tapping the card body does the same as the collect-stamps button, and the use button opens
     * the card details screen.
     */
    protected void showCollectStampsAndUse(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showTwoButtons();
        setPrimaryButton(getContext().getString(R.string.program_card_collect_stamps), R.color.main_magenta, R.color.main_white, collectStampsClickListener(cardDetails, "loylty-stampsLCardOpen"));
        setSecondaryButton(getContext().getString(R.string.program_card_use), R.color.light_blue, R.color.main_white, useClickListener(cardDetails));
        setCardClickListener(collectStampsClickListener(cardDetails, null));
        updateDiscountVisibility(cardDetails);
    }

    /**
     * A single register button; as in showCollectStamps, the discounts view is hidden whatever the
     * discount count.
     */
    protected void showRegister(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showSingleButton();
        setPrimaryButton(getContext().getString(R.string.program_card_register), R.color.main_magenta, R.color.main_white, registerClickListener(cardDetails));
        TextView discountsView = getViewHolder().getDiscountsView();
        if (discountsView != null) {
            discountsView.setVisibility(4);
        }
    }

    /**
     * Register as primary, benefits opening offers as secondary, and a card tap that behaves like
     * register.
     */
    protected void showRegisterAndBenefits(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showTwoButtons();
        setPrimaryButton(getContext().getString(R.string.program_card_register), R.color.main_magenta, R.color.main_white, registerClickListener(cardDetails));
        setSecondaryButton(getContext().getString(R.string.program_card_benefits), R.color.grey_border, R.color.main_black, offersClickListener(cardDetails));
        setCardClickListener(registerClickListener(cardDetails));
        updateDiscountVisibility(cardDetails);
    }

    /**
     * Same texts, colours and listeners as showRegisterAndBenefits.
     */
    protected void showRegisterAndBenefitsAlt(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showTwoButtons();
        setPrimaryButton(getContext().getString(R.string.program_card_register), R.color.main_magenta, R.color.main_white, registerClickListener(cardDetails));
        setSecondaryButton(getContext().getString(R.string.program_card_benefits), R.color.grey_border, R.color.main_black, offersClickListener(cardDetails));
        setCardClickListener(registerClickListener(cardDetails));
        updateDiscountVisibility(cardDetails);
    }

    /**
     * Use as primary and other discounts as secondary; a card tap behaves like the use button.
     */
    protected void showUse(CardDetails cardDetails) {
        NullChecks.checkParameter(cardDetails, "");
        resetButtons();
        showTwoButtons();
        setPrimaryButton(getContext().getString(R.string.program_card_use), R.color.light_blue, R.color.main_white, useClickListener(cardDetails));
        setSecondaryButton(getContext().getString(R.string.program_card_other_discounts), R.color.grey_border, R.color.main_black, offersClickListener(cardDetails));
        setCardClickListener(useClickListener(cardDetails));
        updateDiscountVisibility(cardDetails);
    }

    /**
     * With getDiscountsCount 3 the view becomes visible (0 is View.VISIBLE) and opens offers on
     * tap; with 0 or a negative count it turns invisible. A null discounts view skips each step.
     */
    private final void updateDiscountVisibility(CardDetails cardDetails) {
        if (cardDetails.getDiscountsCount() > 0) {
            TextView discountsView = getViewHolder().getDiscountsView();
            if (discountsView != null) {
                discountsView.setVisibility(0);
            }
            TextView discountsView2 = getViewHolder().getDiscountsView();
            if (discountsView2 != null) {
                discountsView2.setOnClickListener(offersClickListener(cardDetails));
                return;
            }
            return;
        }
        TextView discountsView3 = getViewHolder().getDiscountsView();
        if (discountsView3 != null) {
            discountsView3.setVisibility(4);
        }
    }

    /**
     * Register, collect-stamps and use listeners are separate classes that get the card's
     * isAppUpdateRequired flag for their UpdateAwareClickListener base; the offers listener below
     * is not one of them.
     */
    private final View.OnClickListener registerClickListener(CardDetails cardDetails) {
        return new ProgramCardView$RegisterClickListener(cardDetails, this, cardDetails.isAppUpdateRequired());
    }

    /**
     * A fresh listener is made on each call; it captures the card and this presenter and delegates
     * to openOffers.
     */
    private final View.OnClickListener offersClickListener(final CardDetails cardDetails) {
        final ProgramCardPresenter programCardView = this;
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProgramCardPresenter.openOffers(cardDetails, programCardView, view);
            }
        };
    }

    /**
     * Logs an offers click under the program name before starting LandingPageActivity; the screen
     * receives the card's id, tag and app-update flag along with InputSource.MALL and the
     * "mallOffers" value.
     */
    private static final void openOffers(CardDetails cardDetails, ProgramCardPresenter programCardView, View view) {
        NullChecks.checkParameter(cardDetails, "");
        NullChecks.checkParameter(programCardView, "");
        LoyaltyAnalytics.INSTANCE.trackOffersClick(cardDetails.getProgramName());
        Context context = programCardView.getContext();
        Context intentContext = programCardView.getContext();
        String id = cardDetails.getId();
        String tag = cardDetails.getTag();
        InputSource inputSource = InputSource.MALL;
        context.startActivity(LandingPageActivity.createIntent(intentContext, id, tag, null, inputSource, "mallOffers", cardDetails.isAppUpdateRequired()));
    }

    private final View.OnClickListener collectStampsClickListener(CardDetails cardDetails, String deviceNumberOpenEventValue) {
        return new ProgramCardView$CollectStampsClickListener(cardDetails, this, cardDetails.isAppUpdateRequired());
    }

    private final View.OnClickListener useClickListener(CardDetails cardDetails) {
        return new ProgramCardView$UseClickListener(cardDetails, this, cardDetails.isAppUpdateRequired());
    }

    /**
     * These static accessors let the listener classes read the presenter's user information
     * manager and context.
     */
    public static final UserInformationManager access$getUserInformationManager(ProgramCardPresenter programCardView) {
        return programCardView.getUserInformationManager();
    }

    public static final Context access$getContext(ProgramCardPresenter programCardView) {
        return programCardView.getContext();
    }
}
