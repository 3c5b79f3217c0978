/*
 * Screen that shows MainFavoritesFragment inside the container of the empty fragment layout, with
 * the bot_tab_fav string as its toolbar title; createIntent builds the Intent that starts it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import pl.ixvenia.feature.start.ui.screen.favorites.MainFavoritesFragment;
import pl.ixvenia.prd.R;

public class FavoritesActivity extends BaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, FavoritesActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // This runs on every onCreate, including recreation from saved state, and replace swaps
        // whatever fragment the container already holds for a new instance.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, MainFavoritesFragment.newInstance());
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty_fragment_activity;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.bot_tab_fav);
    }
}
