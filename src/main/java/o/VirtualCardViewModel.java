package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.response.CardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualCardViewModel extends BaseViewModel {
   private final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> cardDetailsLiveData = new MutableLiveData();
   private final MutableLiveData<ResponseWrapper<BaseOutput>> deleteResultLiveData = new MutableLiveData();

   public final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> getCardDetailsLiveData() {
      return this.cardDetailsLiveData;
   }

   public final MutableLiveData<ResponseWrapper<BaseOutput>> getDeleteResultLiveData() {
      return this.deleteResultLiveData;
   }

   // Reloads the shown card whenever an event for the same card id arrives.
   @Override
   public void onInit() {
      // The two event types are merged, so either kind can trigger a reload.
      Observable<CardEvent> events = Observable.merge(getEventBus().listen(CardDataChangedEvent.class), getEventBus().listen(CardStateChangedEvent.class));
      VirtualCardViewModel viewModel = this;
      // observeOn comes before filter, so the LiveData value is read on the main thread.
      DisposableSupport.track(events.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(event -> isCurrentCard(viewModel, event)).map(event -> cardIdOf(event)).subscribe(cardId -> reloadCard(viewModel, cardId)));
   }

   /**
    * Matches only when the event's card id equals the loaded card's id. If no card is loaded, only
    * events with a null id match.
    */
   private static final boolean isCurrentCard(VirtualCardViewModel viewModel, CardEvent event) {
      Intrinsics.checkNotNullParameter(viewModel, "");
      Intrinsics.checkNotNullParameter(event, "");
      String eventCardId = event.getCardId();
      ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>> value = viewModel.getCardDetailsLiveData().getValue();
      BaseDataOutput<CustomVirtualCardModel> data;
      CardModel card;
      String cardId;
      if(value != null && (data = value.getData()) != null && (card = data.getData()) != null) {
         cardId = card.getCardId();
      } else {
         cardId = null;
      }

      return Intrinsics.areEqual(eventCardId, cardId);
   }

   private static final String cardIdOf(CardEvent event) {
      Intrinsics.checkNotNullParameter(event, "");
      return event.getCardId();
   }

   private static final void reloadCard(VirtualCardViewModel viewModel, String cardId) {
      Intrinsics.checkNotNullParameter(viewModel, "");
      viewModel.loadCardDetails(cardId);
   }

   /**
    * Unlike deleteCard, this accepts a null cardId without a check.
    */
   public final void loadCardDetails(String cardId) {
      // The result lands in cardDetailsLiveData, and later events are matched against it.
      BaseViewModel.execute$default(this, this.getApi().getCustomVirtualCardDetails(cardId), this.cardDetailsLiveData, null, null, 8, null);
   }

   public final void deleteCard(String cardId) {
      Intrinsics.checkNotNullParameter(cardId, "");
      BaseViewModel.execute$default(this, this.getApi().deleteVirtualCard(new DeleteVirtualCardInput(cardId)), this.deleteResultLiveData, null, null, 12, null);
   }

   public final void observeCardDetails(String cardId) {
      Intrinsics.checkNotNullParameter(cardId, "");
      // Only publishes an event; it does not load any details itself.
      getEventBus().publish(new CardDetailsEvent(cardId));
   }
}
