package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

/**
 * Hosts a single fragment from createFragment in R.id.container.
 */
public abstract class SingleFragmentActivity extends BaseActivity {
    public abstract Fragment createFragment();

    /** The toolbar that the screen asks for (its title, e.g. o.ArchiveMenuNavigator's); null keeps the activity's own. */
    public ToolbarMenu createMenu() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarMenu menu = createMenu();
        if (menu != null) {
            menu.applyTo(this);
        }
        // the fragment is restored by the framework after recreation
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "");
            // replace swaps out anything already in the container. createFragment is called only
            // on a fresh start.
            transaction.replace(R.id.container, createFragment());
            transaction.commit();
        }
    }

    /** Puts createFragment's fragment in the container unless one is there already. */
    public final void showFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            fragmentManager.beginTransaction().replace(R.id.container, createFragment()).commit();
        }
    }
}
