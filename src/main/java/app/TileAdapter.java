/*
 * Shows another RecyclerView adapter's items with extra full-width tiles placed between them, each
 * tile set to appear before a given data index. setItems turns the requested indices into adapter
 * positions and stores the tiles in a SparseArray keyed by those positions. The position helpers
 * and the view type, binding and id overrides all use that array to tell tile rows from wrapped
 * rows and to convert between the two numbering schemes. Changes reported by the wrapped adapter
 * are passed on through an observer after their start position is shifted. Tiles that declare
 * their own layout can be a login tile or a newsletter form that posts the entered address to
 * GoodieService.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.request.NewsletterSubscribeInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import o.IoScheduler;

public class TileAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the dialog shown by the latest newsletter submit, so the doAfterTerminate step can
     * dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Layout inflated for text tiles (view type 0); headerId and descriptionId are the ids of the
     * two TextViews inside it.
     */
    private int itemLayoutRes;

    /**
     * Used to finish the screen from the close button and to show messages when it implements
     * MessageDisplay; release sets it to null, so later messages are skipped.
     */
    private Activity activitySingle;


    private int headerId;
    private int descriptionId;


    private LayoutInflater inflater ;
    /**
     * Adapter that supplies every non-tile row; its positions are data positions, not adapter
     * positions.
     */
    private BaseRecyclerAdapter wrapped;

    private GoodieService goodieService = Injector.inject(GoodieService.class).getValue();
    private UserSession session = Injector.inject(UserSession.class).getValue();
    /**
     * When false, resolveItemCount returns 0, so the tiles are hidden along with an empty wrapped
     * list; the observer updates it on each change.
     */
    private boolean hasItems = true;
    /**
     * Keys are adapter positions and values carry their requested data index; setItems inserts
     * them in ascending key order, which the counting loops below rely on.
     */
    private SparseArray<TileItem> tileItems = new SparseArray<>();
    private EmailValidator emailValidator = new EmailValidator();

    /**
     * Translates each change of the wrapped adapter into a notification on this adapter and
     * refreshes hasItems from the wrapped count.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            TileAdapter.this.hasItems = TileAdapter.this.wrapped.getItemCount() > 0;
            TileAdapter.this.notifyDataSetChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            TileAdapter.this.hasItems = TileAdapter.this.wrapped.getItemCount() > 0;
            // Only the start is converted to an adapter position; the item count is passed on as
            // reported.
            TileAdapter.this.notifyItemRangeChanged(TileAdapter.this.offsetByHeader(positionStart), itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            TileAdapter.this.hasItems = TileAdapter.this.wrapped.getItemCount() > 0;
            TileAdapter.this.notifyItemRangeInserted(TileAdapter.this.offsetByHeader(positionStart), itemCount);
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            TileAdapter.this.hasItems = TileAdapter.this.wrapped.getItemCount() > 0;
            TileAdapter.this.notifyItemRangeRemoved(TileAdapter.this.offsetByHeader(positionStart), itemCount);
        }
    };

    public TileAdapter(Activity activity, int itemLayoutRes, int headerId, int descriptionId, RecyclerView recyclerView, BaseRecyclerAdapter wrapped) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.itemLayoutRes = itemLayoutRes;
        this.headerId=headerId;
        this.descriptionId= descriptionId;
        this.wrapped = wrapped;
        this.activitySingle = activity ;
        // Registering here is what keeps this adapter in step with the wrapped one; release
        // unregisters it again.
        wrapped.registerAdapterDataObserver(dataObserver);


        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean instance = layoutManager instanceof GridLayoutManager;
        DebugLog.d("Span size: instance: " +instance  );
        DebugLog.d("Span size: instance: " +layoutManager  );
        // Span sizes are only set for grid layouts; with any other layout manager the tiles are
        // laid out like normal rows.
        if (instance) {

            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            DebugLog.d("Span size: instance: "+gridManager);

            // Tiles take the full row of the grid
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    DebugLog.d("Span size: " + (isTilePosition(position) ? gridManager.getSpanCount() : 1));
                    // With a span count of 3, a tile position returns 3 so it fills the row, and a
                    // wrapped row returns 1.
                    return isTilePosition(position) ? gridManager.getSpanCount() : 1;

                }
            });
        }
    }

    // View types 0 and 1 are tiles; the wrapped adapter's types are shifted by 2
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View childAt = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutRes, parent, false);

            return new TileHolder(childAt, this.headerId, this.descriptionId);
        } else if (viewType == 1) {
                // Type 1 gets an empty full-width FrameLayout; the tile's own layout is inflated
                // into it during binding, so one holder can serve any layout-based tile.
                View view=new FrameLayout(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                return new TileHolder( view);

        }
          else {


                // Removing the offset of 2 gives the wrapped adapter back the view type it
                // reported.
                return this.wrapped.onCreateViewHolder(parent, viewType - 2);
            }

    }




    /**
     * Turns a wrapped data index into this adapter's position, counting one extra row when the
     * base class reports a header; with tiles requested at 0 and 3, data index 3 becomes 5, or 6
     * with a header.
     */
    private int offsetByHeader(int i) {
        return this.toAdapterPosition(hasHeader() ? i + 1 : i);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int viewType = resolveItemViewType(position);

        if (viewType == 0) {
            TileHolder tileHolder= ((TileHolder) holder);
            if (tileHolder.closeView != null) {
                // Only a text tile at adapter position 0 shows its close button, which finishes
                // the activity.
                if (position == 0) {
                    tileHolder.closeView.setVisibility(View.VISIBLE);
                    tileHolder.closeView.setOnClickListener(TileAdapter.this::onCloseClicked);
                } else {
                    tileHolder.closeView.setVisibility(View.GONE);
                }
            }

            // An empty or null text hides its TextView, so a tile can carry only a header or only
            // a description.
            if ( android.text.TextUtils.isEmpty(this.tileItems.get(position).headerText)) {
                tileHolder.headerView.setVisibility(View.GONE);
            } else {
                tileHolder.headerView.setVisibility(View.VISIBLE);
                tileHolder.headerView.setText(this.tileItems.get(position).headerText);
            }


            if ( android.text.TextUtils.isEmpty(this.tileItems.get(position).descriptionText)) {

                tileHolder.descriptionView.setVisibility(View.GONE);
            } else {
                tileHolder.descriptionView.setVisibility(View.VISIBLE);
                tileHolder.descriptionView.setText(this.tileItems.get(position).descriptionText);
            }

        } else if (viewType == 1) {
            FrameLayout viewGroup = (FrameLayout) ((TileHolder) holder).itemView;
            // A recycled holder may still contain the layout of another tile, so the frame is
            // cleared before the current tile's layout is inflated into it.
            viewGroup.removeAllViews();
            View inflate = this.inflater.inflate(this.tileItems.get(position).layoutRes(), viewGroup, true);
            bindExtraTile(context, inflate, this.tileItems.get(position).tileType());


        } else {
            // Wrapped rows are bound with their data position, so the wrapped adapter never sees
            // tile rows.
            this.wrapped.onBindViewHolder(holder, this.toDataPosition(position));
        }
    }


    private void onCloseClicked(View view) {
            this.activitySingle.finish();
    }

    @Override
    public void release() {
        super.release();
        // Drops the activity reference, detaches the observer and releases the wrapped adapter,
        // after which this adapter no longer has a wrapped adapter.
        this.activitySingle = null;
        if (this.wrapped != null) {
            if (this.wrapped.hasObservers()) {
                this.wrapped.unregisterAdapterDataObserver(this.dataObserver);
            }

            this.wrapped.release();
            this.wrapped = null;
        }

    }

    // Type 10 is the login tile, type 11 the newsletter tile
    private void bindExtraTile(Context context, View view, int type) {
        switch (type) {
            case 10:
                // Tile type 10 only wires its login button, which raises a login request event.
                view.findViewById(pl.ixvenia.prd.R.id.login_button).setOnClickListener(TileAdapter::onLoginClicked);
                break;
            case 11:
                // The lambda captures both the inflated tile view and the context, so the submit
                // handler can read and update the fields of this tile.
                view.findViewById(pl.ixvenia.prd.R.id.newsletter_subscribe_button).setOnClickListener(v -> {
                    TileAdapter.this.onNewsletterSubmit(view, context, v);
                });
        }

    }

    private static void onLoginClicked(View view) {
        AppEvents.onLoginRequested();
    }

    private void onNewsletterSubmit(View view, Context context, View v) {
        EditText viewById = (EditText)view.findViewById(pl.ixvenia.prd.R.id.newsletter_email_edit);
        TextView headerViewTile = (TextView)view.findViewById(pl.ixvenia.prd.R.id.newsletter_tile_header_tv);
        TextView descriptionTile = (TextView)view.findViewById(pl.ixvenia.prd.R.id.newsletter_tile_description_tv);
        View fieldWrapper = view.findViewById(pl.ixvenia.prd.R.id.newsletter_fields_ll);
        // The address is trimmed before it is validated and sent; an invalid address only shows a
        // message, and only if the activity implements MessageDisplay.
        String stringValues = viewById.getText().toString().trim();
        if (this.isValidEmail(stringValues)) {
            ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(viewById.getWindowToken(), 0);
            this.loadingDialog = LoadingDialog.show(context);
            // The request runs on the IO scheduler and its result is handled on the main thread;
            // doAfterTerminate dismisses the loading dialog after either success or error.
            this.goodieService.postNewsletterSubscribe(new NewsletterSubscribeInput(stringValues, this.session.getUserId(), this.session.getDeviceId(), this.session.getAppVersion())).subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get()).doAfterTerminate(() -> {
                this.dismissProgress();
            }).subscribe((baseOutput) -> {
                showNewsletterResult(fieldWrapper, headerViewTile, context, descriptionTile, stringValues, baseOutput);
            }, (e) -> {
                this.onNewsletterError(e);
            });
            // This event fires as soon as the request is started, before any response arrives.
            AppEvents.onNewsletterSubscribed();
        } else if (this.activitySingle instanceof MessageDisplay) {
            ((MessageDisplay)this.activitySingle).showMessage(pl.ixvenia.prd.R.string.contact_form_enter_valid_email);
        }

    }

    private void dismissProgress() throws Exception {
        this.loadingDialog.dismiss();
    }

    private static void showNewsletterResult(View fieldWrapper, TextView headerViewTile, Context context, TextView descriptionTile, String stringValues, BaseOutput baseOutput) throws Exception {
        // A successful result hides the form and shows the thanks text; any other error code
        // leaves the form as it is so the user can try again.
        if (baseOutput.isSuccessful()) {
            fieldWrapper.setVisibility(View.GONE);
            headerViewTile.setText(context.getString(pl.ixvenia.prd.R.string.tile_newsletter_thanks_for_subscription));
            descriptionTile.setText(pl.ixvenia.prd.R.string.tile_newsletter_confirm);
        }else if("UP005".equals(baseOutput.getCommonServiceOutput().getResultStatus().getErrorCode())) {
            // Address is already subscribed
            fieldWrapper.setVisibility(View.GONE);
            headerViewTile.setText("");
            descriptionTile.setText(String.format(context.getString(pl.ixvenia.prd.R.string.tile_already_in_db), stringValues));
        }

    }

    private void onNewsletterError(Throwable e) throws Exception {
        // Failures are reported with one generic message, and nothing is shown once release has
        // cleared the activity.
        if (this.activitySingle instanceof MessageDisplay) {
            ((MessageDisplay) this.activitySingle).showMessage(pl.ixvenia.prd.R.string.error_send_newsletter_email);
        }

    }

    private boolean isValidEmail(String target) {
        return this.emailValidator.isValid(target.trim());
    }

    @Override
    public int resolveItemViewType(int position) {
        // Tiles without a layout are type 0, and tiles with one are type 1; a wrapped type of 0
        // becomes 2 here.
        return this.isTilePosition(position) ? (!this.tileItems.get(position).hasLayout() ? 0 : 1) : this.wrapped.getItemViewType(this.toDataPosition(position)) + 2;
    }

    public void setItems(List<TileItem> tileItems) {
        this.setItems(tileItems, false, false);
    }

    public void setItems(List<TileItem> tileItems, boolean addLoginTile, boolean addNewsletterTile) {
        this.setItems(tileItems.toArray(new TileItem[0]), addLoginTile, addNewsletterTile);
    }

    public void setItems(TileItem[] tileItems, boolean addLoginTile, boolean addNewsletterTile) {
        // Login and newsletter tiles are added before sorting, so they are placed by the same rule
        // as the caller's tiles.
        TileItem[] finalTileItems = this.withExtraTiles(tileItems, addLoginTile, addNewsletterTile);
        this.tileItems.clear();
        // Arrays.sort on objects is stable, so tiles with the same requested index keep their
        // input order.
        Arrays.sort(finalTileItems, (t1, t2) -> {
            return compareByRequestedPosition(t1, t2);
        });
        int positionZero = 0;
        TileItem[] sortedItems = finalTileItems;
        int itemCount = finalTileItems.length;

        // Each tile shifts the positions of the tiles after it by one
        for(int index = 0; index < itemCount; ++index) {
            TileItem item = sortedItems[index];
            // Requested indices 0, 0 and 3 give adapter positions 0, 1 and 5, leaving data items 0
            // to 2 at positions 2 to 4.
            item.position = positionZero + item.requestedPosition;
            // Positions rise by at least one per tile, so each key is larger than the last and
            // append adds it at the end.
            this.tileItems.append(item.position, item);
            ++positionZero;
        }

        this.notifyDataSetChanged();
    }

    private static int compareByRequestedPosition(TileAdapter.TileItem it1, TileAdapter.TileItem it2) {
        return it1.requestedPosition == it2.requestedPosition ? 0 : (it1.requestedPosition < it2.requestedPosition ? -1 : 1);
    }

    private TileAdapter.TileItem[] withExtraTiles(TileAdapter.TileItem[] tileItems, boolean addLoginTile, boolean addNewsletterTile) {
        // The list is copied into an ArrayList so extra tiles can be added, and nextFreePosition
        // sees the tiles that were already added.
        List<TileAdapter.TileItem> withExtras = new ArrayList(Arrays.asList(tileItems));
        int nextFreePositionthis;
        if (addLoginTile) {
            // The login tile asks for index 29 and the newsletter tile for 19; each is moved
            // forward when that index is already taken.
            nextFreePositionthis = this.nextFreePosition(29, withExtras);
            withExtras.add(new TileAdapter.TileItem(nextFreePositionthis, pl.ixvenia.prd.R.layout.item_login_tile, 10));
        }

        if (addNewsletterTile) {
            nextFreePositionthis = this.nextFreePosition(19, withExtras);
            withExtras.add(new TileAdapter.TileItem(nextFreePositionthis, pl.ixvenia.prd.R.layout.item_newsletter_tile, 11));
        }

        return (TileAdapter.TileItem[])withExtras.toArray(new TileAdapter.TileItem[withExtras.size()]);
    }

    /**
     * Raises pos until no tile in the list has it as its requested index; with 29 and 30 taken, 29
     * becomes 31. The scan starts over after each increment because the list is unsorted.
     */
    public int nextFreePosition(int pos, List<TileItem> withExtras) {
        boolean was;
        do {
            was = false;
            Iterator iterator = withExtras.iterator();

            while(iterator.hasNext()) {
                TileAdapter.TileItem item = (TileAdapter.TileItem)iterator.next();
                if (item.requestedPosition == pos) {
                    ++pos;
                    was = true;
                    break;
                }
            }
        } while(was);

        return pos;
    }

    public int toAdapterPosition(int position) {
        int adjust = 0;

        // Counts tiles whose requested index is at or below the data index; with tiles at 0, 0 and
        // 3, data index 3 gives 3 + 3 = 6.
        for(int i = 0; i < this.tileItems.size() && this.tileItems.valueAt(i).requestedPosition <= position; ++i) {
            ++adjust;
        }

        return adjust + position;
    }

    public int toDataPosition(int position) {
        // Tile rows have no data position, so -1 is returned for them.
        if (this.isTilePosition(position)) {
            return -1;
        } else {
            int adjust = 0;

            // Subtracts the tiles placed at or before the position; with tiles at 0, 1 and 5,
            // adapter position 6 gives data index 3.
            for(int i = 0; i < this.tileItems.size() && this.tileItems.valueAt(i).position <= position; ++i) {
                --adjust;
            }

            return adjust + position;
        }
    }

    public boolean isTilePosition(int position) {
        return this.tileItems.get(position) != null;
    }

    @Override
    public long getItemId(int position) {
        // Tiles get ids counting down from Integer.MAX_VALUE by their index in the array, so the
        // first tile is 2147483647 and the second 2147483646; wrapped rows keep their own ids.
        return this.isTilePosition(position) ? 2147483647L - (long)this.tileItems.indexOfKey(position) : this.wrapped.getItemId(this.toDataPosition(position));
    }

    @Override
    public int resolveItemCount() {
        int tileCount = 0;

        // A tile is counted only while its position fits within the rows so far; with 2 data items
        // and tiles at 0, 1 and 5, the tile at 5 fails 5 <= 4, giving 2 tiles and 4 rows.
        for(int i = 0; i < this.tileItems.size() && this.tileItems.valueAt(i).position <= i + this.wrapped.getItemCount(); ++i) {
            ++tileCount;
        }

        return this.hasItems ? this.wrapped.getItemCount() + tileCount : 0;
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return this.wrapped;
    }

    public static class TileHolder  extends RecyclerView.ViewHolder {
        public  TextView headerView;
        public TextView descriptionView;
        public View closeView;

        /**
         * Used for layout tiles, whose header, description and close fields stay null; binding
         * only uses these fields for type 0.
         */
        public TileHolder(View itemView) {
            super(itemView);
        }

        public TileHolder(View itemView, int headerId, int descriptionId) {
            super(itemView);
            this.headerView = itemView.findViewById(headerId);
            this.descriptionView = itemView.findViewById(descriptionId);
            this.closeView = itemView.findViewById(pl.ixvenia.prd.R.id.close);
        }
    }

    public static class TileItem {
        /**
         * Adapter position worked out by setItems; it is only meaningful after that call.
         */
        int position;
        /**
         * Data index before which the tile appears; it is used for sorting, for collision checks
         * and for data-to-adapter conversion.
         */
        int requestedPosition;
        int layoutRes;
        int tileType;

        CharSequence headerText;
        CharSequence descriptionText;

        public TileItem(int requestedPosition, int layoutRes, int tileType) {
            this.requestedPosition = requestedPosition;
            this.layoutRes = layoutRes;
            this.tileType = tileType;
        }

        public TileItem(int requestedPosition, CharSequence headerText, CharSequence descriptionText) {
            this.requestedPosition = requestedPosition;
            this.headerText = headerText;
            this.descriptionText = descriptionText;
            // A value of -1 marks a text tile: hasLayout is false, so it becomes view type 0.
            this.layoutRes = -1;
            this.tileType = -1;
        }

        public boolean hasLayout() {
            return this.layoutRes != -1;
        }

        public int layoutRes() {
            return this.layoutRes;
        }

        public int tileType() {
            return this.tileType;
        }
    }


}
