/*
 * Loads one FAQ topic from GoodieService and publishes it as FaqState: each load disposes the
 * previous request, posts Loading, then Success with rows from toItems, or Error. The built rows
 * stay in items so a question tap can flip its expanded flag and republish the same list.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.output.FaqListOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The FAQ of one topic (cashback or gift cards) from the app's REST API, and its open questions. */
public final class FaqViewModel extends ViewModel {
    private final GoodieService service;
    private final MutableLiveData<FaqState> state = new MutableLiveData<>();
    private List<FaqListItem> items = new ArrayList<>();
    /**
     * The running request; it is disposed before each new load and again in onCleared.
     */
    private CardViewApi17Impl request;

    public FaqViewModel(GoodieService service) {
        this.service = service;
    }

    public final LiveData<FaqState> getState() {
        return state;
    }

    public final void loadGiftCardFaq() {
        load(service.getGiftCardFAQList());
    }

    /** newRegulation: the cashback FAQ of the terms that a signed-in user has. */
    public final void loadCashbackFaq(boolean newRegulation) {
        load(service.getCashbackFAQList(String.valueOf(newRegulation)));
    }

    /** Opens a question's answer, or closes it. */
    public final void onFaqEntryClicked(FaqQuestion question) {
        question.setExpanded(!question.isExpanded());
        // setValue with a new Success sends the same list, now holding the flipped question, to
        // the observers again.
        state.setValue(new FaqState.Success(items));
    }

    private void load(setContentPadding<FaqListOutput> faq) {
        dispose();
        state.setValue(FaqState.Loading.INSTANCE);
        // Fetches on the io scheduler and delivers on the main thread, where setValue has to be
        // called.
        request = faq.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(output -> {
                    items = toItems(output);
                    state.setValue(new FaqState.Success(items));
                }, error -> state.setValue(new FaqState.Error(error)));
    }

    private static List<FaqListItem> toItems(FaqListOutput output) {
        List<FaqListItem> rows = new ArrayList<>();
        // Rows are built in this order: a header only for a non-empty image URL, always a section
        // title, a no-questions text when the list is empty, then the questions. For example, an
        // empty image and no questions give [Section, Text].
        if (output.getImage() != null && !output.getImage().isEmpty()) {
            rows.add(new FaqListItem.Header(output.getImage()));
        }
        rows.add(new FaqListItem.Section(pl.ixvenia.prd.R.string.faq_section_title));
        if (output.getFaqItems().isEmpty()) {
            rows.add(new FaqListItem.Text(pl.ixvenia.prd.R.string.faq_no_questions));
        }
        rows.addAll(output.getFaqItems());
        return rows;
    }

    private void dispose() {
        if (request != null) {
            request.dispose();
        }
    }

    @Override
    protected void onCleared() {
        dispose();
    }
}
