/*
 * Shows a search field above a list of suggestions and returns the user's choice to the calling
 * activity as a result. With extra_is_online false, which createIntent always sets, the list
 * passed in the intent is filtered locally as the user types, and matches are wrapped in bold
 * tags. Otherwise, text changes are debounced and sent to api.getSearchSuggest, and responses are
 * shown on the main thread. Both paths render entries through Html.fromHtml into the adapter. The
 * IME search action returns the typed text with an empty prompt, while tapping a suggestion
 * returns the typed text plus that suggestion's plain text.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.BaseActivity;
import common.ErrorLogger;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.CardViewApi17Impl;
import o.getContentPaddingTop;
import o.getMaxCardElevation;

import pl.ixvenia.core.platform.view.adapters.SearchSuggestionsAdapter;
import pl.ixvenia.datasource.model.response.output.SearchSuggestOutput;
import pl.ixvenia.prd.R;

public class SearchSuggestionsActivity extends BaseActivity implements SearchSuggestionsAdapter.SuggestionClickListener {
    /**
     * Only some layouts contain this view, and the binding looks it up optionally, so it can be
     * null and every use checks for that.
     */
    @BindView
    @Nullable
    View clearTextSearchButton;
    @BindView
    ImageView closeImageView;
    @BindView
    LinearLayout rootView;
    @BindView
    EditText searchEt;
    @BindView
    RecyclerView recyclerView;

    private SearchSuggestionsAdapter suggestionsAdapter;
    /**
     * Set only on the remote path; it holds the running suggestion pipeline until onDestroy
     * disposes it.
     */
    private CardViewApi17Impl searchDisposable;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException; the online flag is fixed to false, so this intent always uses local
     * filtering.
     */
    public static Intent createIntent(Context context, List<String> suggestions, boolean whiteBackground) {
        Intent intent = new Intent(context, SearchSuggestionsActivity.class);
        intent.putStringArrayListExtra("extra_suggestions_list", (ArrayList<String>) suggestions);
        intent.putExtra("extra_user_white_background", whiteBackground);
        intent.putExtra("extra_is_online", false);
        return intent;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        suggestionsAdapter = new SearchSuggestionsAdapter();
        // The layout is chosen before binding because the two layouts are looked up by the same
        // ids; the adapter also gets the white-background flag.
        if (getIntent().getBooleanExtra("extra_user_white_background", false)) {
            setContentView(R.layout.activity_search_proposition_white);
            suggestionsAdapter.enableWhiteBackground();
        } else {
            setContentView(R.layout.activity_search_proposition);
        }
        // Binding must follow setContentView, since the lookups search the layout just inflated.
        ButterKnife.bind(this);
        // Prefills the field only when the caller supplied text; intents from createIntent carry
        // no such extra, so the field starts empty there.
        String searchText = getIntent().getExtras().getString("extra_search_text");
        if (!TextUtils.isEmpty(searchText)) {
            searchEt.setText(searchText);
        }
        if (clearTextSearchButton != null) {
            clearTextSearchButton.setOnClickListener(this::clearSearchText);
        }
        suggestionsAdapter.setClickListener(this);
        recyclerView.setAdapter(suggestionsAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchEt.setOnEditorActionListener(this::onSearchAction);

        // The default is true, so an intent without this extra goes to the remote path.
        if (getIntent().getBooleanExtra("extra_is_online", true)) {
            setupRemoteSuggestions();
        } else {
            setupLocalSuggestions();
        }
        // Needed because the prefill above ran before any text watcher existed, so no change
        // callback updated the button.
        updateClearButtonVisibility();
    }

    private void clearSearchText(final View v) {
        searchEt.setText("");
    }

    /**
     * Consumes only the search action; returning false leaves other actions to the default editor
     * handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            // The empty prompt is how the caller tells a typed search from a suggestion tap.
            finishWithResult(v.getText().toString(), "");
            return true;
        }
        return false;
    }

    private void setupLocalSuggestions() {
        // The watcher below keeps this list and filters it on every change.
        ArrayList<String> suggestionsList = getIntent().getStringArrayListExtra("extra_suggestions_list");
        showSuggestions(suggestionsList);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButtonVisibility();
                String term = s.toString();
                // Clearing the text restores the full, unhighlighted list.
                if (TextUtils.isEmpty(term)) {
                    showSuggestions(suggestionsList);
                } else {
                    List<String> filteredSuggestions = new ArrayList<String>();
                    for (String item : suggestionsList) {
                        // Matching is a case-insensitive substring test, and the item keeps its
                        // own casing. For example, typing "ar" turns "Warsaw Arena" into
                        // "W<b>ar</b>saw <b>Ar</b>ena".
                        if (item.toLowerCase().contains(term.toLowerCase())) {
                            // wrap every case-insensitive occurrence of the typed text in bold tags
                            Pattern pattern = Pattern.compile(Pattern.quote(term), Pattern.CASE_INSENSITIVE);
                            // Pattern.quote makes typed regex characters match literally, and
                            // quoteReplacement below keeps any $ or \ in the item from being read
                            // as group references.
                            Matcher matcher = pattern.matcher(item);
                            StringBuffer sb = new StringBuffer();

                            while (matcher.find()) {
                                matcher.appendReplacement(sb, Matcher.quoteReplacement("<b>" + matcher.group() + "</b>"));
                            }
                            // Copies the text after the last match, which would otherwise be lost.
                            matcher.appendTail(sb);
                            filteredSuggestions.add(sb.toString());
                        }
                    }
                    showSuggestions(filteredSuggestions);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearButtonVisibility() {
        if (clearTextSearchButton != null && searchEt != null) {
            if (!TextUtils.isEmpty(searchEt.getText())) {
                clearTextSearchButton.setVisibility(View.VISIBLE);
            } else {
                clearTextSearchButton.setVisibility(View.GONE);
            }
        }
    }

    private void setupRemoteSuggestions() {
        searchEt.setHint(getResources().getString(R.string.search_hint_discount));
        // Moves the cursor to the end of any prefilled text.
        int position = searchEt.length();
        Editable etext = searchEt.getText();
        Selection.setSelection(etext, position);

        // Every text change is emitted. debounce keeps only the last value after 500 ms of quiet,
        // and empty text is dropped. switchMap drops the previous request when new text arrives,
        // so late responses for old text are not shown.
        searchDisposable = getContentPaddingTop.create(this::observeSearchText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(SearchSuggestionsActivity::isNonEmpty)
                .switchMap(this::searchSuggest)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showSuggestions)
                .subscribe();
    }

    /**
     * Called when the pipeline is subscribed; it feeds each change to the emitter.
     */
    private void observeSearchText(getMaxCardElevation<String> textListener) throws Exception {
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButtonVisibility();
                textListener.onNavigationEvent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Prefilled text set before this watcher existed is emitted once here, so it also triggers
        // a query.
        if (!TextUtils.isEmpty(searchEt.getText())) {
            textListener.onNavigationEvent(searchEt.getText().toString());
        }
    }

    private static boolean isNonEmpty(String text) throws Exception {
        return !TextUtils.isEmpty(text);
    }

    /**
     * The request runs on the io scheduler. A failure is logged and replaced by an empty stream,
     * so the outer pipeline stays alive and later typing still queries.
     */
    private ObservableSource<SearchSuggestOutput> searchSuggest(String text) throws Exception {
        return api.getSearchSuggest(text)
                .subscribeOn(Schedulers.io())
                .doOnError(SearchSuggestionsActivity::onSearchSuggestError)
                .onErrorResumeNext(getContentPaddingTop.<SearchSuggestOutput>empty());
    }

    private static SearchSuggestOutput onSearchSuggestError(Throwable throwable) throws Exception {
        ErrorLogger.log(throwable, "getSearchSuggest");
        return null;
    }

    /**
     * A null response, an unsuccessful one or one without data leaves the current list unchanged.
     */
    private void showSuggestions(SearchSuggestOutput searchSuggestOutput) throws Exception {
        if (searchSuggestOutput != null && searchSuggestOutput.isSuccessful() && searchSuggestOutput.getData() != null) {
            List<String> data = searchSuggestOutput.getData();
            showSuggestions(data);
        }
    }

    /**
     * Entries are parsed as HTML so the bold tags from local filtering render; API N and above use
     * the flag overload. The whole adapter is refreshed on every call.
     */
    private void showSuggestions(List<String> data) {
        List<Spanned> list = new ArrayList<>();
        for (String text : data) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.add(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                list.add(Html.fromHtml(text));
            }
        }
        suggestionsAdapter.setItems(list);
        suggestionsAdapter.notifyDataSetChanged();
    }


    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    private void finishWithResult(String finalSearchResult, String currentPrompt) {
        Intent intent = new Intent();
        intent.putExtra("extra_final_selection", finalSearchResult);
        intent.putExtra("extra_selected_prompt", currentPrompt);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The binding class attaches this to the close button.
     */
    @OnClick
    void onCloseIconClick() {
        hideKeyboard();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pipeline so no callbacks reach a destroyed activity.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    public void onSuggestionClick(Spanned prompt) {
        hideKeyboard();
        // toString drops the bold spans, so the caller receives plain text.
        finishWithResult(searchEt.getText().toString(), prompt.toString());
    }
}
