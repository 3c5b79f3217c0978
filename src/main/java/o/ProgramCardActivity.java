/*
 * A base screen for program cards: subclasses supply the layout, the analytics event name, the
 * close setting and an optional initial action, and onCreate wires them together. The card and
 * program ids come from the launching intent's extras and fall back to "" when absent. The close
 * button calls onExtraCommand. The back key and a CloseAction handed to TouchResponse both reach
 * onCloseRequested, and both hooks are empty here for subclasses to override.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public abstract class ProgramCardActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private final Lazy programIdProvider;
    private final Lazy cardIdProvider;

    /**
     * The first read triggers the intent lookup, so call it only once the activity has its intent,
     * from onCreate onward.
     */
    protected final String getCardId() {
        return (String) this.cardIdProvider.getValue();
    }

    protected final String getProgramId() {
        return (String) this.programIdProvider.getValue();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract String getEventName();

    /**
     * May return null, in which case setupViews skips the action provider.
     */
    public abstract flagsToString getInitialAction();

    public abstract MotionKeyPosition<flagsToString, Unit> getActionProvider();

    public abstract boolean isCloseEnabled();

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: setContentView must run before setupViews, because setupViews finds the
        // button and the image by id in the inflated layout.
        super.onCreate(bundle);
        setupToolbar();
        // FLAG_SECURE: keep the screen out of screenshots and recents
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(this.getLayoutRes());
        this.setupViews();
        // The event's single parameter is the program id, which is "" when the intent lacks it.
        EventBuilderKt.trackEvent(new EventBuilder(this.getEventName()).withParam(this.getProgramId()));
    }

    private static final void handleCloseClick(ProgramCardActivity activity, View v) {
        // Kotlin's check throws NullPointerException if the activity is null.
        Intrinsics.checkNotNullParameter(activity, "");
        activity.onExtraCommand();
    }

    private final void setupViews() {
        ProgramCardActivity activity = this;
        ((Button) this.findViewById(loadLayoutDescription.onMessageChannelReady.asBinder))
                .setOnClickListener(view -> handleCloseClick(activity, view));
        ImageView keyBack = (ImageView) this.findViewById(loadLayoutDescription.onMessageChannelReady.MediaBrowserCompat$MediaBrowserImplBase$1);
        Intrinsics.checkNotNullExpressionValue(keyBack, "");
        final class CloseAction extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                this.invokeClose();
                return Unit.INSTANCE;
            }

            public final void invokeClose() {
                ProgramCardActivity.this.onCloseRequested();
            }

            CloseAction() {
                super(0);
            }
        }
        // The keyBack image, isCloseEnabled() and a CloseAction go together to
        // TouchResponse.onNavigationEvent. CloseAction calls onCloseRequested, the same hook
        // onBackPressed uses.
        TouchResponse.onNavigationEvent(keyBack, this.isCloseEnabled(), new CloseAction());
        flagsToString action = getInitialAction();
        if (action != null) {
            getActionProvider().invoke(action);
        }

    }

    /**
     * An empty hook, run when the close button is clicked.
     */
    public void onExtraCommand() {
    }

    @Override
    public void onBackPressed() {
        this.onCloseRequested();
    }

    public void onCloseRequested() {
    }

    /** A null text hides the view (the screens' binders). */
    protected final void bindText(TextView view, String text) {
        // The text is set even when null, and GONE then removes the view from the layout.
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    protected final void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected final void loadImage(ImageView view, String url) {
        ImageLoading.loadUrl(view, url);
    }

    public ProgramCardActivity() {
        // Both ids are read lazily from the launching intent
        final class CardIdReader extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return this.readCardId();
            }

            public final String readCardId() {
                // A missing extra yields "" rather than null, so getCardId never returns null.
                String cardId = ProgramCardActivity.this.getIntent().getStringExtra("EXTRA_CARD_ID");
                if (cardId == null) {
                    cardId = "";
                }

                return cardId;
            }

            CardIdReader() {
                super(0);
            }
        }
        this.cardIdProvider = getCenterY.extraCallback(new CardIdReader());
        final class ProgramIdReader extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return this.readProgramId();
            }

            public final String readProgramId() {
                String programId = ProgramCardActivity.this.getIntent().getStringExtra("EXTRA_PROGRAM_ID");
                if (programId == null) {
                    programId = "";
                }

                return programId;
            }

            ProgramIdReader() {
                super(0);
            }
        }
        this.programIdProvider = getCenterY.extraCallback(new ProgramIdReader());
    }

    /**
     * An empty holder; the constructor that takes DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
