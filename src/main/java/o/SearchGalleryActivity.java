package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The global search's gallery: the results of one page, one at a time, from the one that was
 * tapped; the query is the title.
 */
public final class SearchGalleryActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /** The items travel through this list, not the intent: each new intent replaces them. */
    private static final List<SearchItem> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_search_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getIntent().getStringExtra("query"));
        RecyclerView list = findViewById(pl.ixvenia.prd.R.id.galleryList);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(list);
        DelegatingAdapter adapter = new DelegatingAdapter();
        adapter.addDelegates(new BrandItemDelegate(null, "search-Gallery", null, null),
                new ProductItemDelegate(null, null, null),
                new FlyerItemDelegate(100, true, null, null),
                new FullWidthItemDelegate());
        adapter.setItems(new ArrayList<>(items));
        list.setAdapter(adapter);
        list.scrollToPosition(getIntent().getIntExtra("index", 0));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, String query, List<? extends SearchItem> galleryItems, int index) {
            items.clear();
            items.addAll(galleryItems);
            return new Intent(context, SearchGalleryActivity.class).putExtra("query", query).putExtra("index", index);
        }
    }
}
