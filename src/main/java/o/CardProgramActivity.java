/*
 * Hosts one fragment for a card and program pair. Callers build the launch intent through
 * createIntent, which stores both ids as string extras. The activity reads the ids back lazily
 * when the base class asks for its fragment: createFragment delegates to buildFragment, which
 * passes the two ids to FindAddressFragment.newInstance. onCreate records a screen view after the
 * base setup. Both ids must be present in the launching intent, because each lazy reader throws a
 * NullPointerException on a missing extra.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class CardProgramActivity extends SingleFragmentActivity {
    public static final String ARG_CARD_ID = "ARG_CARD_ID";
    /**
     * Private, so outside code can set this extra only through createIntent, unlike ARG_CARD_ID,
     * which is public.
     */
    private static final String ARG_PROGRAM_ID = "ARG_PROGRAM_ID";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created in the constructor, but the intent is only read on the first getValue, so the lookup
     * waits until the fragment is built and is then cached.
     */
    private final Lazy<String> cardIdLazy;
    private final Lazy<String> programIdLazy;

    private final String getCardIdValue() {
        return (String) this.cardIdLazy.getValue();
    }

    private final String getProgramIdValue() {
        return (String) this.programIdLazy.getValue();
    }

    public static final Intent createIntent(Context context, String str, String str2) {
        return Companion.createIntent(context, str, str2);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String str, String str2) {
            Intent intent = new Intent(context, CardProgramActivity.class);
            intent.putExtra(CardProgramActivity.ARG_CARD_ID, str);
            intent.putExtra(CardProgramActivity.ARG_PROGRAM_ID, str2);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CardProgramActivity() {
        final class CardIdFunction extends Lambda<String> implements Function0<String> {

            public final String getCardId() {
                String stringExtra = CardProgramActivity.this.getIntent().getStringExtra(ARG_CARD_ID);
                // A missing extra stops here with a NullPointerException rather than passing null
                // into the fragment.
                Objects.requireNonNull(stringExtra);
                return stringExtra;
            }

            CardIdFunction() {
                super(0);
            }

            @Override
            public String invoke() {
                return getCardId();
            }
        }
        this.cardIdLazy = LazyKt.lazy(new CardIdFunction());
        final class ProgramIdFunction extends Lambda<String> implements Function0<String> {

            public final String getProgramId() {
                String stringExtra = CardProgramActivity.this.getIntent().getStringExtra(ARG_PROGRAM_ID);
                Objects.requireNonNull(stringExtra);
                return stringExtra;
            }

            ProgramIdFunction() {
                super(0);
            }

            @Override
            public String invoke() {
                return getProgramId();
            }
        }
        this.programIdLazy = LazyKt.lazy(new ProgramIdFunction());
    }

    @Override
    public Fragment createFragment() {
        return buildFragment();
    }

    /**
     * Reading both lazies here is what first reads the intent extras.
     */
    public FindAddressFragment buildFragment() {
        FindAddressFragment.Companion companion = FindAddressFragment.Companion;
        String cardIdValue = getCardIdValue();
        String programIdValue = getProgramIdValue();
        return companion.newInstance(cardIdValue, programIdValue);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenTracker.trackScreenView();
    }
}
