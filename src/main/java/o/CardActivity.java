/*
 * Shows one card's screen in a single container, starting with either a card fragment or a
 * PIN-setting verification fragment. Companion.newIntent packs the card id, phone number and
 * verification flag into the launching Intent as extras. The constructor only registers thunks
 * through Lazies.lazy. The private getters later read the extras and build the fragments from them
 * on demand, once the activity has its Intent. onCreate chooses the first fragment, and
 * showVerificationFragment, the VerificationFragmentHost callback, replaces the container's
 * content with the verification fragment.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import pl.ixvenia.prd.R;

public final class CardActivity extends BaseActivity implements VerificationFragmentHost {

    public static final CardActivity.Companion Companion = new CardActivity.Companion(null);

    private final LazyValue cardId;
    private final LazyValue phoneNumber;
    private final LazyValue verificationNeeded;
    private final LazyValue cardFragment;
    private final LazyValue verificationFragment;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the only Intent this activity expects. The extra keys below are the same literals
         * the constructor's thunks read back, so changing one side alone makes that value come
         * back null or false.
         */
        public final Intent newIntent(Context context, String cardId, String phoneNumber, boolean verificationNeed) {
            Analytics.logEvent("", "");
            Intent intent = new Intent(context, CardActivity.class);
            intent.putExtra("card_id_extra_key", cardId);
            intent.putExtra("phone_number_extra_key", phoneNumber);
            intent.putExtra("verification_needed_extra_key", verificationNeed);
            return intent;
        }

        /**
         * Takes a ConstructorMarker that it ignores; the static Companion field calls it with
         * null.
         */
        public Companion(ConstructorMarker dx) {
            this();
        }
    }

    public CardActivity() {
        final class CardIdLambda extends LambdaBase implements ThunkFunction {
            public final String cardId() {
                Intent intent = CardActivity.this.getIntent();
                // A missing Intent or extras bundle gives a null card id instead of throwing, and
                // the phone number thunk below follows the same pattern.
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        return extras.getString("card_id_extra_key");
                    }
                }

                return null;
            }

            @Override
            public Object invoke() {
                return cardId();
            }

            CardIdLambda() {
                super(0);
            }
        }
        this.cardId = Lazies.lazy(new CardIdLambda());

        final class PhoneNumberLambda extends LambdaBase implements ThunkFunction {
            public final String phoneNumber() {
                Intent intent = CardActivity.this.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        return extras.getString("phone_number_extra_key");
                    }
                }

                return null;
            }

            @Override
            public Object invoke() {
                return phoneNumber();
            }

            PhoneNumberLambda() {
                super(0);
            }
        }
        this.phoneNumber = Lazies.lazy(new PhoneNumberLambda());

        final class VerificationNeededLambda extends LambdaBase implements ThunkFunction {
            public final Boolean needed() {
                Intent intent = CardActivity.this.getIntent();
                // Without an Intent or without the extra, the flag defaults to false.
                return intent != null ? intent.getBooleanExtra("verification_needed_extra_key", false) : false;
            }

            @Override
            public Object invoke() {
                return needed();
            }

            VerificationNeededLambda() {
                super(0);
            }
        }
        this.verificationNeeded = Lazies.lazy(new VerificationNeededLambda());

        final class CardFragmentLambda extends LambdaBase implements ThunkFunction {
            public final CardFragment cardFragment() {
                // The phone number goes first, then the card id; both come through the getters, so
                // those extras are read when the fragment is built.
                return CardFragment.Companion.newInstance(
                        phoneNumberOf(CardActivity.this),
                        cardIdOf(CardActivity.this)
                );
            }

            @Override
            public Object invoke() {
                return cardFragment();
            }

            CardFragmentLambda() {
                super(0);
            }
        }
        this.cardFragment = Lazies.lazy(new CardFragmentLambda());

        final class VerificationFragmentLambda extends LambdaBase implements ThunkFunction {
            public final androidx.fragment.app.Fragment verificationFragment() {
                // the PIN step (app.GiftCardSetPinFragment), by class name, with its card id
                androidx.fragment.app.Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.GiftCardSetPinFragment");
                // The card id, which may be null, travels in the fragment's arguments under
                // DEBIT_CARD_ID_EXTRA.
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("DEBIT_CARD_ID_EXTRA", cardIdOf(CardActivity.this))));
                return fragment;
            }

            @Override
            public Object invoke() {
                return verificationFragment();
            }

            VerificationFragmentLambda() {
                super(0);
            }
        }
        this.verificationFragment = Lazies.lazy(new VerificationFragmentLambda());
    }

    // Accessors used by the fragment factories above.
    public static final String cardIdOf(CardActivity activity) {
        return activity.getCardId();
    }

    public static final String phoneNumberOf(CardActivity activity) {
        return activity.getPhoneNumber();
    }

    private final String getCardId() {
        return (String)this.cardId.getValue();
    }

    private final String getPhoneNumber() {
        return (String)this.phoneNumber.getValue();
    }

    private final boolean isVerificationNeeded() {
        // The thunk returns a Boolean boxed from a primitive and never null, so this unboxing
        // cannot meet a null.
        return ((Boolean)this.verificationNeeded.getValue());
    }

    private final CardFragment getCardFragment() {
        return (CardFragment)this.cardFragment.getValue();
    }

    private final androidx.fragment.app.Fragment getVerificationFragment() {
        return (androidx.fragment.app.Fragment)this.verificationFragment.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment already in the container. Adding
        // a fragment only when there is no saved state therefore avoids a second copy.
        if (savedInstanceState == null) {
            // A true flag adds the card fragment and a false flag adds the verification fragment;
            // for example, newIntent(..., false) opens straight on the PIN step.
            this.getSupportFragmentManager().beginTransaction().add(R.id.container, this.isVerificationNeeded() ? this.getCardFragment() : this.getVerificationFragment()).commit();
        }

    }

    @Override
    public void showVerificationFragment() {
        // The replace removes whatever the container holds, and with no back stack entry, Back
        // does not return to the previous fragment.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.container, this.getVerificationFragment()).commit();
    }

    @Override
    protected int getLayoutRes() {
        // This layout must provide R.id.container, the target of both fragment transactions.
        return R.layout.empty_fragment_activity;
    }
}
