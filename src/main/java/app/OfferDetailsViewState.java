/*
 * Holds the list of discount offers shown on an offer details screen. equals, hashCode and
 * toString are all based on that list. getOffers returns the same list instance that was passed
 * in.
 */
package app;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.response.Discount;

public final class OfferDetailsViewState {

  private final ArrayList<Discount> offers;

  public OfferDetailsViewState(ArrayList<Discount> offers) {
    // Rejecting null here lets hashCode call offers.hashCode without a check.
    ParameterChecks.checkNotNullParameter(offers, "");
    this.offers = offers;
  }

  public final ArrayList<Discount> getOffers() {
    return this.offers;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OfferDetailsViewState)) {
      return false;
    }
    // Two states are equal when areEqual holds for their offer lists.
    if (!ParameterChecks.areEqual(this.offers, ((OfferDetailsViewState) obj).offers)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.offers.hashCode();
  }

  @Override
  public String toString() {
    return "OfferDetailsViewState(offers=" + this.offers + ")";
  }
}
