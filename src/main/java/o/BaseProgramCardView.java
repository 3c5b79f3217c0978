/*
 * Fills a loyalty program card's views from a ProgramCard and hands the choice of buttons and
 * actions to a subclass through eight abstract hooks. bind sets visibility, title, mini image and
 * the optional offer count, then calls checkCard, exactly one of the six show methods and finally
 * checkDetails, in that order. The subclass builds its buttons with the protected helpers:
 * resetButtons clears the state a reused view may carry, showSingleButton or showTwoButtons
 * decides how many appear, and setPrimaryButton, setSecondaryButton and setCardClickListener
 * attach text, colours and actions.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.datasource.model.response.WalletCardModelType;

/**
 * Shows a loyalty program card's state on its views and picks its buttons. A registered stamp
 * (Foodcourt) card collects stamps, and is used too when it has another card type; any other
 * registered card is used. An unregistered receipt card gets register and benefits (alt), one
 * with discounts register and benefits, any other register alone.
 */
public abstract class BaseProgramCardView {
    private final Context context;
    private final UserInformationManager userInformationManager;
    private final ProgramCardResources viewHolder;
    private final LoyaltyCardNavigator navigator;

    public BaseProgramCardView(Context context, UserInformationManager userInformationManager, ProgramCardResources viewHolder, LoyaltyCardNavigator navigator) {
        this.context = context;
        this.userInformationManager = userInformationManager;
        this.viewHolder = viewHolder;
        this.navigator = navigator;
    }

    public Context getContext() {
        return context;
    }

    public UserInformationManager getUserInformationManager() {
        return userInformationManager;
    }

    public ProgramCardResources getViewHolder() {
        return viewHolder;
    }

    public LoyaltyCardNavigator getNavigator() {
        return navigator;
    }

    /** A null card hides the view. */
    public void bind(ProgramCard card) {
        if (card == null) {
            viewHolder.setVisibility(View.GONE);
            return;
        }
        // Set back to visible because an earlier bind with a null card may have hidden this same
        // view.
        viewHolder.setVisibility(View.VISIBLE);
        viewHolder.getContentTextView().setText(card.getTitle());
        Glide.with(context).load(card.getCardMini()).into(viewHolder.getIconView());
        // The offer count view is optional; a layout without it simply skips the count.
        if (viewHolder.getDiscountsView() != null) {
            // getQuantityString picks the plural form from the count and also formats the count
            // into it, so a count of 1 and a count of 5 can read differently.
            viewHolder.getDiscountsView().setText(context.getResources().getQuantityString(
                    pl.ixvenia.prd.R.plurals.offer_count, card.getDiscountsCount(), card.getDiscountsCount()));
        }
        // checkCard runs before the button choice and checkDetails after it, so a subclass can
        // prepare the card first and adjust details once the buttons are set.
        checkCard(card);
        // The stamp flag only matters for registered cards; an unregistered stamp card goes
        // through the receipt, discount and register checks like any other.
        boolean stamps = card.getCardTypes().contains(WalletCardModelType.Foodcourt);
        if (card.isRegistered()) {
            // Example: a registered card with types {Foodcourt, X} has size 2 and gets
            // showCollectStampsAndUse; {Foodcourt} alone gets showCollectStamps; {X} gets showUse.
            if (stamps && card.getCardTypes().size() > 1) {
                showCollectStampsAndUse(card);
            } else if (stamps) {
                showCollectStamps(card);
            } else {
                showUse(card);
            }
        } else if (card.isReceipt()) {
            showRegisterAndBenefitsAlt(card);
        } else if (card.getDiscountsCount() > 0) {
            showRegisterAndBenefits(card);
        } else {
            showRegister(card);
        }
        checkDetails(card);
    }

    public abstract void checkCard(ProgramCard card);

    public abstract void showUse(ProgramCard card);

    public abstract void showRegisterAndBenefitsAlt(ProgramCard card);

    public abstract void checkDetails(ProgramCard card);

    public abstract void showCollectStampsAndUse(ProgramCard card);

    public abstract void showCollectStamps(ProgramCard card);

    public abstract void showRegister(ProgramCard card);

    public abstract void showRegisterAndBenefits(ProgramCard card);

    /** Hides both buttons and drops every click listener of the card. */
    protected void resetButtons() {
        // Both buttons end up hidden; showSingleButton or showTwoButtons has to be called
        // afterwards to bring them back.
        for (Button button : new Button[]{viewHolder.getPrimaryButton(), viewHolder.getSecondaryButton()}) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        }
        // The card-level listener is cleared as well, so a reused view does not keep the tap
        // action of the card it showed before.
        viewHolder.setOnClickListener(null);
    }

    protected void showSingleButton() {
        viewHolder.getPrimaryButton().setVisibility(View.VISIBLE);
        // The secondary button is hidden explicitly, since it may still be visible from an earlier
        // two-button layout.
        viewHolder.getSecondaryButton().setVisibility(View.GONE);
    }

    protected void showTwoButtons() {
        viewHolder.getPrimaryButton().setVisibility(View.VISIBLE);
        viewHolder.getSecondaryButton().setVisibility(View.VISIBLE);
    }

    protected void setPrimaryButton(String text, int backgroundColor, int textColor, View.OnClickListener listener) {
        setButton(viewHolder.getPrimaryButton(), text, backgroundColor, textColor, listener);
    }

    protected void setSecondaryButton(String text, int backgroundColor, int textColor, View.OnClickListener listener) {
        setButton(viewHolder.getSecondaryButton(), text, backgroundColor, textColor, listener);
    }

    protected void setCardClickListener(View.OnClickListener listener) {
        viewHolder.setOnClickListener(listener);
    }

    /** The colours are resource ids. */
    private void setButton(Button button, String text, int backgroundColor, int textColor, View.OnClickListener listener) {
        button.setText(text);
        // ContextCompat.getColor turns the resource id into a colour int against this context.
        button.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        button.setTextColor(ContextCompat.getColor(context, textColor));
        // Replaces any listener the button had before; a null listener leaves the button without
        // an action.
        button.setOnClickListener(listener);
    }
}
