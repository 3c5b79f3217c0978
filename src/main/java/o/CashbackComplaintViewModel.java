/*
 * Sends a cashback complaint and reports its progress through one LiveData: loading, then success
 * or error. sendComplaint turns the summary params into a request body by complaint type, sets
 * loading and subscribes to the service call. Both callbacks write back into the same LiveData
 * that getComplaintResult exposes.
 */
package o;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.CashbackComplaintSendInput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintSendOutput;
import pl.ixvenia.datasource.repository.GoodieService;

import pl.ixvenia.feature.cashback.model.CashbackComplaintSummaryParams;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;

public final class CashbackComplaintViewModel extends BaseViewModel {
   /**
    * Latest state of the send: loading, success with the service output, or error with the
    * throwable.
    */
   private final MutableLiveData<ResponseWrapper<CashbackComplaintSendOutput>> complaintResult = new MutableLiveData<>();
   /**
    * Resolved through the Injector when the view model is created.
    */
   private final GoodieService dataService = Injector.<GoodieService>inject(GoodieService.class).getValue();

   private GoodieService getDataService() {
      return dataService;
   }

   public final LiveData<ResponseWrapper<CashbackComplaintSendOutput>> getComplaintResult() {
      return this.complaintResult;
   }

   public final void sendComplaint(CashbackComplaintSummaryParams params) {
      CashbackComplaintSendInput complaintInput = this.createComplaintInput(params);
      // A null input, meaning no complaint type or a type without a case, leaves the state
      // untouched, so observers see neither loading nor an error.
      if (complaintInput != null) {
         // setValue requires the main thread, so sendComplaint must be called there; loading is
         // set before subscribing, ahead of any result.
         this.complaintResult.setValue(ResponseWrapper.Companion.loading(null));
         // The request runs on the io scheduler and its results come back on the main thread. The
         // subscription is released with the view model.
         addDisposable(this.getDataService().sendCashbackComplaint(complaintInput)
               .subscribeOn(BackgroundSchedulers.io())
               .observeOn(MainThreadSchedulers.mainThread())
               .subscribe(output -> onComplaintSent(this, output), e -> onComplaintFailed(this, e)));
      }

   }

   /**
    * A reply that is not successful throws from the success consumer. RxJava routes an exception
    * thrown there to the error consumer, so it ends as an error state holding the
    * NetworkErrorException wrapped in a RuntimeException by propagate.
    */
   private static final void onComplaintSent(CashbackComplaintViewModel viewModel, CashbackComplaintSendOutput output) {
      if (!output.isSuccessful()) {
         RuntimeException e = Exceptions.propagate(new NetworkErrorException("Failed to get data"));
         throw e;
      }
      viewModel.complaintResult.setValue(ResponseWrapper.Companion.success(output));
   }

   /**
    * postValue may be called from any thread and delivers the value on the main thread.
    */
   private static final void onComplaintFailed(CashbackComplaintViewModel viewModel, Throwable e) {
      viewModel.complaintResult.postValue(ResponseWrapper.Companion.error(e, null));
   }

   /**
    * Rejected cashback sends the transaction id and description, and incorrect cashback adds the
    * cashback amount. Missing transactions send brand, order id, order amount, date, description
    * and cashback amount instead of a transaction id. The last argument, the channel type, is
    * filled only for MissingVisaTransaction.
    */
   private final CashbackComplaintSendInput createComplaintInput(CashbackComplaintSummaryParams params) {
      CashbackTransactionComplaintItem.ComplaintType complaintType = params.getComplaintType();
      if (complaintType == null) {
         return null;
      }

      switch (complaintType) {
         case CashbackRejected:
            return new CashbackComplaintSendInput(CashbackTransactionComplaintItem.ComplaintType.CashbackRejected,
                  params.getTransactionId(), null, null, null, null, params.getDescription(), null, null);
         case IncorrectCashback:
            return new CashbackComplaintSendInput(CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback,
                  params.getTransactionId(), null, null, null, null, params.getDescription(),
                  params.getCashbackAmount(), null);
         case MissingTransaction:
            return new CashbackComplaintSendInput(CashbackTransactionComplaintItem.ComplaintType.MissingTransaction,
                  null, params.getTransactionBrandId(), params.getTransactionOrderId(),
                  params.getTransactionOrderAmount(), params.getTransactionDate(), params.getDescription(),
                  params.getCashbackAmount(), null);
         case MissingVisaTransaction:
            return new CashbackComplaintSendInput(CashbackTransactionComplaintItem.ComplaintType.MissingVisaTransaction,
                  null, params.getTransactionBrandId(), params.getTransactionOrderId(),
                  params.getTransactionOrderAmount(), params.getTransactionDate(), params.getDescription(),
                  params.getCashbackAmount(), params.getTransactionChannelType());
         // Any other type yields null, which sendComplaint treats as nothing to send.
         default:
            return null;
      }
   }
}
