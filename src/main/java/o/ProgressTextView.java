/*
 * Shows a progress label driven by ProgressState. The constructor inflates progress_text_view into
 * this view and registers the view with the StateHandler for its context. updateVisibility and
 * updateProgress both check progressState.onMessageChannelReady(): when it is false the view is
 * hidden and the text is left as it is. Both are marked to run on the main thread.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class ProgressTextView extends BaseProgressView {

    private Resources resources;
    private TextView textView;

    public ProgressTextView(Context context) {
        this(context, null);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = getResources();
        UiInflater.from(getContext()).inflate(R.layout.progress_text_view, this);
        textView = findViewById(R.id.progress_text);
        registerWithStateHandler();
    }

    protected void registerWithStateHandler() {
        try {
            // Registration is skipped in the layout editor, where isInEditMode is true.
            if (!isInEditMode()) {
                StateHandler stateHandler = StateHandler.onNavigationEvent(getContext());
                stateHandler.extraCallback(this);
            }
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // A missing handler is rethrown unchecked, so constructing the view fails.
            throw new RuntimeException(e);
        }
    }

    @MainThread
    protected void updateVisibility(ProgressState progressState) {
        if (progressState.onMessageChannelReady()) {
            textView.setText(R.string.progress_label);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @MainThread
    protected void updateProgress(ProgressState progressState) {
        if (progressState.onMessageChannelReady()) {
            float value = progressState.onNavigationEvent();
            // Keeps one decimal by truncation: 0.4567 becomes 456, then 45.6, giving "45.6%".
            String progressString = ((int)(value*1000))/10f +"%";
            String text = resources.getString(R.string.progress_percent_label,progressString );
            textView.setText(text);
        }
    }
}
