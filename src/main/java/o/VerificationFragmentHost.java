package o;

/** A host of the debit card's code step (o.CardFragment) that goes on to its next step once the phone is verified. */
public interface VerificationFragmentHost {
    void showVerificationFragment();
}
