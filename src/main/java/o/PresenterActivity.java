/*
 * Hosts an ActivityPresenter and forwards lifecycle, saved-state and permission-result calls to
 * it, while key presses go first to the PresenterView.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

public class PresenterActivity extends Activity {

    private PresenterView view;
    private ActivityPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before the presenter, which takes it in its constructor. create then
        // receives the intent and saved state, and start runs after it.
        view = createView();
        presenter = new ActivityPresenter(this, view);
        presenter.create(getIntent(), savedInstanceState);
        presenter.start();
    }

    /**
     * Subclasses can override this to supply their own view; the default inflates the layout and
     * casts the view with id presenter_view.
     */
    protected PresenterView createView() {
        setContentView(R.layout.presenter_activity);
        return (PresenterView)findViewById(R.id.presenter_view);
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveInstanceState(outState);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view gets each key first; the activity's default handling runs only when the view
        // returns false.
        return view.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
