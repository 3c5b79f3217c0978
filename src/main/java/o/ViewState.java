/*
 * Holds a set of immutable state values for a gift card detail view, all sharing the abstract
 * ViewState type so they can travel as one type. A producer builds one concrete subclass with the
 * data that state needs, and a reader narrows it with instanceof and then calls its getters. Most
 * subclasses carry fields and define value equality, hashing and a readable toString over all of
 * them. Hidden and Initial carry no data and are used through their shared INSTANCE objects.
 * Reference arguments that are not meant to be nullable are checked in the constructors, so a null
 * fails at construction rather than later in a getter.
 */
package o;

import common.GiftCardCurrentState;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;

/**
 * The root class has no fields or methods of its own, so every piece of data lives in a subclass
 * and is read only through that subclass's getters.
 */
public abstract class ViewState {
	/**
	 * The marker argument is never read. Every subclass here passes null for it, because the
	 * no-argument constructor is private and this one is the only constructor they can reach.
	 */
	public ViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this();
	}

	private ViewState() {
	}

	/**
	 * Carries the loaded card entity plus two display flags, all required and all compared in
	 * equals.
	 */
	public static final class Setup extends ViewState {
		private final GiftCardDetailEntity entity;
		private final boolean needShowInfo;
		private final boolean needShowTabLayout;

		public Setup(GiftCardDetailEntity entity, boolean needShowInfo, boolean needShowTabLayout) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			// A null entity throws a NullPointerException before any field is assigned, so
			// getEntity never returns null and hashCode can call entity.hashCode without a null
			// check.
			Intrinsics.checkNotNullParameter(entity, "");
			this.entity = entity;
			this.needShowInfo = needShowInfo;
			this.needShowTabLayout = needShowTabLayout;
		}

		// Arguments whose bit is set in mask fall back to their default values.
		public Setup(GiftCardDetailEntity entity, boolean needShowInfo, boolean needShowTabLayout, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
			// A set bit forces its flag to true, so the default for both flags is true. With mask
			// 6, both flags become true whatever was passed. Bit 1 is not tested, so the entity is
			// always passed through and must be non-null.
			this(entity, (mask & 2) != 0 || needShowInfo, (mask & 4) != 0 || needShowTabLayout);
		}

		public final GiftCardDetailEntity getEntity() {
			return this.entity;
		}

		public final boolean getNeedShowInfo() {
			return this.needShowInfo;
		}

		public final boolean getNeedShowTabLayout() {
			return this.needShowTabLayout;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.Setup)) {
				return false;
			} else {
				ViewState.Setup that = (ViewState.Setup) other;
				// Two Setup states are equal only when Intrinsics.areEqual accepts
				// the entities and both flags match. Any new field must be added here, in hashCode
				// and in toString together.
				return !Intrinsics.areEqual(this.entity, that.entity) ? false : (this.needShowInfo != that.needShowInfo ? false : this.needShowTabLayout == that.needShowTabLayout);
			}
		}

		public int hashCode() {
			// Combines the values in field order with multiplier 31, letting int overflow wrap.
			// With an entity hash of h, needShowInfo true and needShowTabLayout false, the result
			// is (h*31+1)*31+0, which is 961h+31.
			int result = this.entity.hashCode();
			int showInfo = this.needShowInfo ? 1 : 0;
			int showTabLayout = this.needShowTabLayout ? 1 : 0;
			return (result * 31 + showInfo) * 31 + showTabLayout;
		}

		public String toString() {
			// The label printed here is SetupViewPagerState, not the class name, so a log search
			// for this state has to use that label.
			return "SetupViewPagerState(data=" + this.entity + ", needShowInfo=" + this.needShowInfo + ", needShowTabLayout=" + this.needShowTabLayout + ')';
		}
	}

	/**
	 * Carries a text and six flags that say which bottom buttons are shown. The text is required,
	 * and every field takes part in equality.
	 */
	public static final class ShowBottomButton extends ViewState {
		private final String text;
		private final boolean showCardInformationButton;
		private final boolean showRemindButton;
		private final boolean showPrintButton;
		private final boolean showRefundButton;
		private final boolean showDeleteCardButton;
		private final boolean showArchiveCardButton;

		public ShowBottomButton() {
			// Mask 127 sets all seven bits, so the null text is replaced by an empty string before
			// the null check runs, and all six flags become false.
			this((String) null, false, false, false, false, false, false, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
		}

		public ShowBottomButton(String text, boolean showCardInformationButton, boolean showRemindButton, boolean showPrintButton, boolean showRefundButton, boolean showDeleteCardButton, boolean showArchiveCardButton) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			// Only the text is checked, because the flags are primitives and cannot be null.
			Intrinsics.checkNotNullParameter(text, "");
			this.text = text;
			this.showCardInformationButton = showCardInformationButton;
			this.showRemindButton = showRemindButton;
			this.showPrintButton = showPrintButton;
			this.showRefundButton = showRefundButton;
			this.showDeleteCardButton = showDeleteCardButton;
			this.showArchiveCardButton = showArchiveCardButton;
		}

		// Arguments whose bit is set in mask fall back to their default values.
		public ShowBottomButton(String text, boolean showCardInformationButton, boolean showRemindButton, boolean showPrintButton, boolean showRefundButton, boolean showDeleteCardButton, boolean showArchiveCardButton, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
			// Bits are assigned in parameter order: 1 for text, 2 for the card information flag,
			// and so on up to 64 for the archive flag. A set bit replaces whatever value was
			// passed for that argument. The seven-argument constructor never sees the mask.
			this((mask & 1) != 0 ? "" : text, (mask & 2) == 0 && showCardInformationButton, (mask & 4) == 0 && showRemindButton,
					(mask & 8) == 0 && showPrintButton, (mask & 16) == 0 && showRefundButton, (mask & 32) == 0 && showDeleteCardButton,
					(mask & 64) == 0 && showArchiveCardButton);
		}

		public final String getText() {
			return this.text;
		}

		public final boolean getShowRemindButton() {
			return this.showRemindButton;
		}

		public final boolean getShowPrintButton() {
			return this.showPrintButton;
		}

		public final boolean getShowRefundButton() {
			return this.showRefundButton;
		}

		public final boolean getShowDeleteCardButton() {
			return this.showDeleteCardButton;
		}

		public final boolean getShowArchiveCardButton() {
			return this.showArchiveCardButton;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowBottomButton)) {
				return false;
			} else {
				ViewState.ShowBottomButton that = (ViewState.ShowBottomButton) other;
				// Intrinsics.areEqual is null-safe, but text is never null after construction, so
				// this acts as a plain String.equals.
				if (!Intrinsics.areEqual(this.text, that.text)) {
					return false;
				} else if (this.showCardInformationButton != that.showCardInformationButton) {
					return false;
				} else if (this.showRemindButton != that.showRemindButton) {
					return false;
				} else if (this.showPrintButton != that.showPrintButton) {
					return false;
				} else if (this.showRefundButton != that.showRefundButton) {
					return false;
				} else if (this.showDeleteCardButton != that.showDeleteCardButton) {
					return false;
				} else {
					return this.showArchiveCardButton == that.showArchiveCardButton;
				}
			}
		}

		public int hashCode() {
			int result = this.text.hashCode();
			int cardInformation = this.showCardInformationButton ? 1 : 0;
			int remind = this.showRemindButton ? 1 : 0;
			int print = this.showPrintButton ? 1 : 0;
			int refund = this.showRefundButton ? 1 : 0;
			int deleteCard = this.showDeleteCardButton ? 1 : 0;
			int archiveCard = this.showArchiveCardButton ? 1 : 0;
			// Folds the hash in parameter order. For an empty text (hash 0) and only the archive
			// flag set, every step stays 0 until the final term, which gives 1.
			return (((((result * 31 + cardInformation) * 31 + remind) * 31 + print) * 31 + refund) * 31
					+ deleteCard) * 31 + archiveCard;
		}

		public String toString() {
			return "ShowBottomButtonState(text=" + this.text + ", showCardInformationButton=" + this.showCardInformationButton + ", showRemindButton=" + this.showRemindButton + ", showPrintButton=" + this.showPrintButton + ", showRefundButton=" + this.showRefundButton + ", showDeleteCardButton=" + this.showDeleteCardButton + ", showArchiveCardButton=" + this.showArchiveCardButton + ')';
		}
	}

	/**
	 * Carries the info body, an optional fragment of it to mark, and a flag for the notification
	 * button.
	 */
	public static final class ShowInfo extends ViewState {
		private final String content;
		private final String textToMark;
		private final boolean showNotificationButton;

		public ShowInfo(String content, String textToMark, boolean showNotificationButton) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			// Only content is required. textToMark is stored as given and may be null.
			Intrinsics.checkNotNullParameter(content, "");
			this.content = content;
			this.textToMark = textToMark;
			this.showNotificationButton = showNotificationButton;
		}

		// Arguments whose bit is set in mask fall back to their default values.
		public ShowInfo(String content, String textToMark, boolean showNotificationButton, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
			// Bit 2 gives a null textToMark and bit 4 a false flag. For example, mask 6 yields
			// ShowInfo(content, null, false). content is never replaced by a default, so it must
			// still be non-null.
			this(content, (mask & 2) != 0 ? null : textToMark, (mask & 4) == 0 && showNotificationButton);
		}

		public final String getContent() {
			return this.content;
		}

		public final String getTextToMark() {
			return this.textToMark;
		}

		public final boolean isShowNotificationButton() {
			return this.showNotificationButton;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowInfo)) {
				return false;
			} else {
				ViewState.ShowInfo that = (ViewState.ShowInfo) other;
				if (!Intrinsics.areEqual(this.content, that.content)) {
					return false;
				} else if (!Intrinsics.areEqual(this.textToMark, that.textToMark)) {
					return false;
				} else {
					return this.showNotificationButton == that.showNotificationButton;
				}
			}
		}

		public int hashCode() {
			int result = this.content.hashCode();
			String mark = this.textToMark;
			// A null mark contributes 0, which matches equals treating two nulls as the same.
			int markHash = mark == null ? 0 : mark.hashCode();
			int notificationButton = this.showNotificationButton ? 1 : 0;
			return (result * 31 + markHash) * 31 + notificationButton;
		}

		public String toString() {
			return "ShowInfoState(content=" + this.content + ", textToMark=" + this.textToMark + ", showNotificationButton=" + this.showNotificationButton + ')';
		}
	}

	/**
	 * Wraps a required message string. Equality and hashing depend only on that string.
	 */
	public static final class Error extends ViewState {
		private final String message;

		public Error(String message) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(message, "");
			this.message = message;
		}

		public final String getMessage() {
			return this.message;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.Error)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.message, ((ViewState.Error) other).message);
			}
		}

		public int hashCode() {
			return this.message.hashCode();
		}

		public String toString() {
			return "ErrorState(message=" + this.message + ')';
		}
	}

	/**
	 * Carries one loading flag. Progress(true) and Progress(false) are different values.
	 */
	public static final class Progress extends ViewState {
		private final boolean isLoading;

		public Progress(boolean isLoading) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			this.isLoading = isLoading;
		}

		public final boolean isLoading() {
			return this.isLoading;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.Progress)) {
				return false;
			} else {
				ViewState.Progress that = (ViewState.Progress) other;
				return this.isLoading == that.isLoading;
			}
		}

		public int hashCode() {
			// The hash is 1 for loading and 0 otherwise, consistent with equals comparing only
			// this flag.
			return this.isLoading ? 1 : 0;
		}

		public String toString() {
			return "ProgressState(isLoading=" + this.isLoading + ')';
		}
	}

	/**
	 * Has no fields and does not override equals, so two values compare equal only if they are the
	 * same object. The private constructor makes INSTANCE the only instance, so comparisons
	 * against it work.
	 */
	public static final class Hidden extends ViewState {
		public static final ViewState.Hidden INSTANCE = new ViewState.Hidden();

		private Hidden() {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
		}
	}

	/**
	 * Built the same way as Hidden: a single INSTANCE with identity equality and the default
	 * toString.
	 */
	public static final class Initial extends ViewState {
		public static final ViewState.Initial INSTANCE = new ViewState.Initial();

		private Initial() {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
		}
	}

	/**
	 * Wraps a required UserCommunication. Equality and hashing are delegated to that object's own
	 * equals and hashCode.
	 */
	public static final class ShowUserCommunication extends ViewState {
		private final UserCommunication userCommunication;

		public ShowUserCommunication(UserCommunication userCommunication) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(userCommunication, "");
			this.userCommunication = userCommunication;
		}

		public final UserCommunication getUserCommunication() {
			return this.userCommunication;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowUserCommunication)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.userCommunication, ((ViewState.ShowUserCommunication) other).userCommunication);
			}
		}

		public int hashCode() {
			return this.userCommunication.hashCode();
		}

		public String toString() {
			return "ShowUserCommunication(userCommunication=" + this.userCommunication + ')';
		}
	}

	/**
	 * Wraps a required wish card id string, compared by content.
	 */
	public static final class ShowUserVerification extends ViewState {
		private final String wishCardId;

		public ShowUserVerification(String wishCardId) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(wishCardId, "");
			this.wishCardId = wishCardId;
		}

		public final String getWishCardId() {
			return this.wishCardId;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowUserVerification)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.wishCardId, ((ViewState.ShowUserVerification) other).wishCardId);
			}
		}

		public int hashCode() {
			return this.wishCardId.hashCode();
		}

		public String toString() {
			return "ShowUserVerificationScreen(wishCardId=" + this.wishCardId + ')';
		}
	}

	/**
	 * Carries a single flag. As with Progress, the hash is 1 when the flag is true and 0
	 * otherwise.
	 */
	public static final class ShowPrintDialog extends ViewState {
		private final boolean isShowDialog;

		public ShowPrintDialog(boolean isShowDialog) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			this.isShowDialog = isShowDialog;
		}

		public final boolean isShowDialog() {
			return this.isShowDialog;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowPrintDialog)) {
				return false;
			} else {
				ViewState.ShowPrintDialog that = (ViewState.ShowPrintDialog) other;
				return this.isShowDialog == that.isShowDialog;
			}
		}

		public int hashCode() {
			return this.isShowDialog ? 1 : 0;
		}

		public String toString() {
			return "ShowPrintDialog(isShowDialog=" + this.isShowDialog + ')';
		}
	}

	/**
	 * Wraps a required GiftCardCurrentState, with equality and hashing delegated to it.
	 */
	public static final class ShowReceivingRegisterStepScreen extends ViewState {
		private final GiftCardCurrentState state;

		public ShowReceivingRegisterStepScreen(GiftCardCurrentState state) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(state, "");
			this.state = state;
		}

		public final GiftCardCurrentState getState() {
			return this.state;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowReceivingRegisterStepScreen)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.state, ((ViewState.ShowReceivingRegisterStepScreen) other).state);
			}
		}

		public int hashCode() {
			return this.state.hashCode();
		}

		public String toString() {
			return "ShowReceivingRegisterStepScreen(state=" + this.state + ')';
		}
	}

	/**
	 * Carries a link, a card id, an optional status and a dialog flag. All four take part in
	 * equality.
	 */
	public static final class ShowReminderAboutPresentScreen extends ViewState {
		private final String link;
		private final String giftCardId;
		private final GiftCardDetailWishEntityStatus status;
		private final boolean isShowDialog;

		public ShowReminderAboutPresentScreen(
				String link,
				String giftCardId,
				GiftCardDetailWishEntityStatus status,
				boolean isShowDialog) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			// link and giftCardId are checked, but status is not, so getStatus may return null.
			Intrinsics.checkNotNullParameter(link, "");
			Intrinsics.checkNotNullParameter(giftCardId, "");
			this.link = link;
			this.giftCardId = giftCardId;
			this.status = status;
			this.isShowDialog = isShowDialog;
		}

		public final String getLink() {
			return this.link;
		}

		public final String getGiftCardId() {
			return this.giftCardId;
		}

		public final GiftCardDetailWishEntityStatus getStatus() {
			return this.status;
		}

		public final boolean isShowDialog() {
			return this.isShowDialog;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowReminderAboutPresentScreen)) {
				return false;
			} else {
				ViewState.ShowReminderAboutPresentScreen that = (ViewState.ShowReminderAboutPresentScreen) other;
				if (!Intrinsics.areEqual(this.link, that.link)) {
					return false;
				} else if (!Intrinsics.areEqual(this.giftCardId, that.giftCardId)) {
					return false;
				} else if (this.status != that.status) {
					return false;
				} else {
					return this.isShowDialog == that.isShowDialog;
				}
			}
		}

		public int hashCode() {
			int linkHash = this.link.hashCode();
			int giftCardIdHash = this.giftCardId.hashCode();
			GiftCardDetailWishEntityStatus currentStatus = this.status;
			// A null status adds 0 to the hash. The terms are combined in field order with
			// multiplier 31, the same scheme as the other states.
			int statusHash = currentStatus == null ? 0 : currentStatus.hashCode();
			int showDialog = this.isShowDialog ? 1 : 0;
			return ((linkHash * 31 + giftCardIdHash) * 31 + statusHash) * 31 + showDialog;
		}

		public String toString() {
			return "ShowReminderAboutPresentScreen(link=" + this.link + ", giftCardId=" + this.giftCardId + ", status=" + this.status + ", isShowDialog=" + this.isShowDialog + ')';
		}
	}

	/**
	 * Has the same shape as ShowReceivingRegisterStepScreen, a required GiftCardCurrentState, but
	 * it is a separate type. Instances of the two never compare equal, even when they hold the
	 * same state.
	 */
	public static final class ShowPhoneNumberInformationScreen extends ViewState {
		private final GiftCardCurrentState state;

		public ShowPhoneNumberInformationScreen(GiftCardCurrentState state) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(state, "");
			this.state = state;
		}

		public final GiftCardCurrentState getState() {
			return this.state;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowPhoneNumberInformationScreen)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.state, ((ViewState.ShowPhoneNumberInformationScreen) other).state);
			}
		}

		public int hashCode() {
			return this.state.hashCode();
		}

		public String toString() {
			return "ShowPhoneNumberInformationScreen(state=" + this.state + ')';
		}
	}

	/**
	 * Carries only a required message type chosen from the nested enum.
	 */
	public static final class ShowFullScreenInfo extends ViewState {
		private final ShowFullScreenInfo.MessageType messageType;

		public ShowFullScreenInfo(ShowFullScreenInfo.MessageType messageType) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(messageType, "");
			this.messageType = messageType;
		}

		public final ShowFullScreenInfo.MessageType getMessageType() {
			return this.messageType;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.ShowFullScreenInfo)) {
				return false;
			} else {
				// Enum constants are unique objects, so == here gives the same result that equals
				// would.
				return this.messageType == ((ViewState.ShowFullScreenInfo) other).messageType;
			}
		}

		public int hashCode() {
			// Enum hashCode is the identity hash from Object, so this value can change from one
			// process run to the next and should not be stored.
			return this.messageType.hashCode();
		}

		public String toString() {
			return "ShowFullScreenInfo(messageType=" + this.messageType + ')';
		}

		/**
		 * Defines two constants. Adding a constant does not change equals or hashCode, because
		 * both work only on the constant itself.
		 */
		public static enum MessageType {
			UserValidationInProgress,
			UserValidationFailure
		}
	}

	/**
	 * Carries a required asset and a required current state. Both must match for two previews to
	 * be equal.
	 */
	public static final class Preview extends ViewState {
		private final Asset asset;
		private final GiftCardCurrentState state;

		public Preview(Asset asset, GiftCardCurrentState state) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(asset, "");
			Intrinsics.checkNotNullParameter(state, "");
			this.asset = asset;
			this.state = state;
		}

		public final Asset getAsset() {
			return this.asset;
		}

		public final GiftCardCurrentState getState() {
			return this.state;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.Preview)) {
				return false;
			} else {
				ViewState.Preview that = (ViewState.Preview) other;
				if (!Intrinsics.areEqual(this.asset, that.asset)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.state, that.state);
				}
			}
		}

		public int hashCode() {
			// Uses the asset hash times 31 plus the state hash. For hashes 2 and 5, the result is
			// 2*31+5, which is 67.
			return this.asset.hashCode() * 31 + this.state.hashCode();
		}

		public String toString() {
			return "PreviewState(asset=" + this.asset + ", state=" + this.state + ')';
		}
	}

	/**
	 * Wraps a required PaymentGatewayConfig that the holder exposes unchanged through getModel.
	 */
	public static final class StartPaymentProcess extends ViewState {
		private final PaymentGatewayConfig model;

		public StartPaymentProcess(PaymentGatewayConfig model) {
			super((kotlin.jvm.internal.DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(model, "");
			this.model = model;
		}

		public final PaymentGatewayConfig getModel() {
			return this.model;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ViewState.StartPaymentProcess)) {
				return false;
			} else {
				// Equality depends entirely on how Intrinsics.areEqual treats the two
				// models.
				return Intrinsics.areEqual(this.model, ((ViewState.StartPaymentProcess) other).model);
			}
		}

		public int hashCode() {
			// Hashing delegates to the model, so it stays consistent with equals only as long as
			// the model's own hashCode agrees with its equals.
			return this.model.hashCode();
		}

		public String toString() {
			return "StartPaymentProcess(model=" + this.model + ')';
		}
	}
}
