package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import pl.ixvenia.prd.R;

/**
 * An activity that shows the one fragment its subclass provides (the flyer viewer's host) in
 * R.id.container, and opens the app's links through the app's router.
 */
public abstract class BasableActivity extends AppCompatActivity {
    private final Lazy<Router> urlRouter = Injector.inject(Router.class);

    public abstract Fragment provideFragment();

    public final Router getUrlRouter() {
        return urlRouter.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // After a recreation the framework restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, provideFragment()).commit();
        }
    }
}
