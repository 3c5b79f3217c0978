/*
 * View model for a virtual card screen. It loads card details, deletes a card and updates
 * cardholder data through API requests, and each result lands in its own LiveData field. On
 * construction it subscribes to card data and card state change events from an event bus obtained
 * through ServiceLocator. When an event names the card currently held in cardDetailsLiveData, it
 * reloads that card's details. The subscription lives in eventDisposables and is cleared in
 * onCleared, and the same bus carries the card details and text entry events this class publishes.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput;
import pl.ixvenia.datasource.model.response.CardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualCardViewModel extends ApiViewModel {
   /**
    * Field initializers run before the constructor body. The bus, the disposables and every
    * LiveData, including updateResult declared further down, therefore exist when onInit
    * subscribes.
    */
   private final MotionScene<Object> eventBus = (MotionScene<Object>) ServiceLocator.get(MotionScene.class).getValue();
   private final CompositeDisposable eventDisposables = new CompositeDisposable();
   private final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> cardDetailsLiveData = new MutableLiveData();
   private final MutableLiveData<ResponseWrapper<BaseOutput>> deleteResultLiveData = new MutableLiveData();

   public final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> getCardDetailsLiveData() {
      return this.cardDetailsLiveData;
   }

   public final MutableLiveData<ResponseWrapper<BaseOutput>> getDeleteResultLiveData() {
      return this.deleteResultLiveData;
   }

   public VirtualCardViewModel() {
      onInit();
   }

   private MotionScene<Object> getEventBus() {
      return eventBus;
   }

   /**
    * Returns the same bus instance as getEventBus.
    */
   private MotionScene<Object> getEvents() {
      return eventBus;
   }

   // Reloads the shown card whenever an event for the same card id arrives.
   public void onInit() {
      Observable<CardEvent> events = Observable.merge(getEventBus().listen(CardDataChangedEvent.class), getEventBus().listen(CardStateChangedEvent.class));
      VirtualCardViewModel viewModel = this;
      // Events are observed on the main thread, so the filter reads cardDetailsLiveData there.
      // Each call to onInit adds one more subscription to eventDisposables.
      eventDisposables.add(events.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(event -> isCurrentCard(viewModel, event)).map(event -> cardIdOf(event)).subscribe(cardId -> reloadCard(viewModel, cardId)));
   }

   private static final boolean isCurrentCard(VirtualCardViewModel viewModel, CardEvent event) {
      Intrinsics.checkNotNullParameter(viewModel, "");
      Intrinsics.checkNotNullParameter(event, "");
      String eventCardId = event.getCardId();
      ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>> value = viewModel.getCardDetailsLiveData().getValue();
      BaseDataOutput<CustomVirtualCardModel> data;
      CardModel card;
      String cardId;
      // If any level of the current value is missing, cardId stays null, and then only an event
      // whose card id is also null passes the filter.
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

   public final void loadCardDetails(String cardId) {
      // The response is posted to cardDetailsLiveData, which is also the value isCurrentCard
      // compares incoming events against.
      ApiViewModel.launchRequest(this, this.getApi().getCustomVirtualCardDetails(cardId), this.cardDetailsLiveData, null, null, 8, null);
   }

   public final void deleteCard(String cardId) {
      Intrinsics.checkNotNullParameter(cardId, "");
      ApiViewModel.launchRequest(this, this.getApi().deleteVirtualCard(new DeleteVirtualCardInput(cardId)), this.deleteResultLiveData, null, null, 12, null);
   }

   public final void observeCardDetails(String cardId) {
      Intrinsics.checkNotNullParameter(cardId, "");
      // Only publishes to the bus; it starts no request and leaves cardDetailsLiveData unchanged.
      getEventBus().publish(new CardDetailsEvent(cardId));
   }

   private final MutableLiveData<ResponseWrapper<BaseOutput>> updateResult = new MutableLiveData<>();

   public final MutableLiveData<ResponseWrapper<BaseOutput>> getUpdateResult() {
      return this.updateResult;
   }

   public final void updateVirtualCardData(String firstName, String lastName, String email) {
      NullChecks.checkParameter(firstName, "");
      NullChecks.checkParameter(lastName, "");
      NullChecks.checkParameter(email, "");
      UpdateVirtualCardDataInput updateVirtualCardDataInput = new UpdateVirtualCardDataInput(firstName, lastName, email);
      ApiViewModel.launchRequest(this, getApi().updateVirtualCardData(updateVirtualCardDataInput), this.updateResult, null, null, 12, null);
   }

   public final void onTextEntered(String text) {
      NullChecks.checkParameter(text, "");
      // Goes through the same bus as the event subscription, but uses send rather than publish.
      getEvents().send(new TextEnteredEvent(text));
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Clearing disposes the event subscription, so events no longer trigger reloads once the
      // view model is cleared.
      eventDisposables.clear();
   }
}
