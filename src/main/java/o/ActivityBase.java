package o;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A confirmation screen over the app's base activity. It builds its UI state once from its intent
 * and hands it to the screen's renderer; the action button goes to onButtonClicked, and the close
 * button and the back press go to onCloseRequested.
 */
public abstract class ActivityBase<S> extends BaseActivity {

    public abstract boolean isSuccessScreen();

    public abstract kotlin.jvm.functions.Function1<S, kotlin.Unit> getStateRenderer();

    /** Null when the intent holds nothing to show; the renderer is then not called. */
    public abstract S createUiState();

    public abstract void onCloseRequested();

    public abstract void onButtonClicked();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S state = createUiState();
        if (state != null) {
            getStateRenderer().invoke(state);
        }
        findViewById(pl.ixvenia.prd.R.id.action_button).setOnClickListener(v -> onButtonClicked());
        View close = findViewById(pl.ixvenia.prd.R.id.close_button);
        if (close != null) {
            close.setOnClickListener(v -> onCloseRequested());
        }
    }

    @Override
    public void onBackPressed() {
        onCloseRequested();
    }

    /** The program that the screen was opened for (the EXTRA_PROGRAM_ID extra). */
    public final String getProgramId() {
        return getIntent().getStringExtra("EXTRA_PROGRAM_ID");
    }
}
