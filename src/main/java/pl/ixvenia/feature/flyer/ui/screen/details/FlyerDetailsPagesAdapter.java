/*
 * Feeds flyer page thumbnails to a RecyclerView through ObjectListAdapter. setPages stores the
 * title, drops advertisement pages and hands the rest to setItems. Each bound row shows a page
 * label, loads the page image with Glide while a progress indicator is visible, and gets an extra
 * bottom margin near the end of the list. Clicks go to the listener held by the row's view holder,
 * which is the adapter's listener at the time that holder was created, so setOnPageClickListener
 * must come before rows are created to reach them.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import o.ImageTagCache;
import o.ObjectListAdapter;

import pl.ixvenia.datasource.model.response.FlyerPage;
import pl.ixvenia.prd.R;

public class FlyerDetailsPagesAdapter extends ObjectListAdapter<FlyerPage> {

  private CompositeDisposable disposables = new CompositeDisposable();

  protected OnPageClickListener pageClickListener;
  private String title;

  public FlyerDetailsPagesAdapter() {
    super(FlyerPage.class);
  }

  /**
   * A null items list throws NullPointerException in the loop. Labels and margins use the filtered
   * count, so 10 pages of which 2 are ads give 8 rows.
   */
  public void setPages(String title, List<FlyerPage> items) {
    this.title = title;
    List<FlyerPage> filteredItems = new ArrayList<>();
    for (FlyerPage item : items) {
      if (!item.getType().isAdvertisement()) {
        filteredItems.add(item);
      }
    }
    setItems(filteredItems);
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.flyer_details_page_thumbnail_item, parent, false);
    return new FlyerPageVHolder(v, pageClickListener);
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    FlyerPage item = getItem(position);

    FlyerPageVHolder vHolder = (FlyerPageVHolder) holder;

    // The label takes the zero-based page number plus one and the row count; page number 0 in a
    // list of 8 gives 1 and 8 as the format arguments.
    vHolder.textView.setText(String.format(vHolder.itemView.getContext().getString(R.string.flyer_details_page), item.getPageNumber() + 1, getItemCount()));

    // Set on every bind because a recycled row must report the item it shows now.
    vHolder.itemView.setOnClickListener(view -> dispatchPageClick(vHolder, item, view));

    vHolder.progressBar.setVisibility(View.VISIBLE);
    Glide.with(vHolder.imageView.getContext())
        .load(item.getImage())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.drawable.flyer_page_placeholder)
        .centerCrop()
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            vHolder.progressBar.setVisibility(View.GONE);
            // Returning false leaves Glide's own handling of the failure in place; only the
            // progress indicator is hidden.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Only string models are cached, keyed by that string, so other image models load
            // without being stored.
            if (model instanceof String) {
              ImageTagCache.put((String) model, resource);
            }
            vHolder.progressBar.setVisibility(View.GONE);
            return false;
          }
        })
        .into(vHolder.imageView);

    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vHolder.itemView.getLayoutParams();

    // The last row gets the bottom bar height as margin, and the second-to-last gets it too when
    // the count is even. With 6 rows positions 4 and 5 get it, with 5 rows only position 4. All
    // others are reset to 0 to clear a margin left from recycling.
    if (getItemCount() >= 1 && position == getItemCount() - 1) {
      params.bottomMargin = vHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
    } else if (getItemCount() >= 2 && (position == getItemCount() - 2) && getItemCount() % 2 == 0) {
      params.bottomMargin = vHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
    } else {
      params.bottomMargin = 0;
    }

  }

  private static void dispatchPageClick(FlyerPageVHolder vHolder, FlyerPage item, View view) {
    // Passes the page's own number, not the adapter position, as the position argument.
    vHolder.getPageClickListener().onPageClick(view, item.getPageNumber());
  }

  /**
   * Sets a callback to the adapter to be notified about user interaction.
   *
   * @param pageClickListener callback to notify about user interaction
   */
  public void setOnPageClickListener(OnPageClickListener pageClickListener) {
    this.pageClickListener = pageClickListener;
  }

  public void release() {
    disposables.dispose();
  }

  public static class FlyerPageVHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flyer_details_page_thumbnail_image)
    ImageView imageView;
    @BindView(R.id.flyer_details_page_thumbnail_text)
    TextView textView;
    @BindView(R.id.progress_bar)
    View progressBar;

    OnPageClickListener pageClickListener;

    public FlyerPageVHolder(View itemView, OnPageClickListener pageClickListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      this.pageClickListener = pageClickListener;
    }

    public OnPageClickListener getPageClickListener() {
      return pageClickListener;
    }

  }

  public interface OnPageClickListener {
    void onPageClick(View view, int position);
  }
}
