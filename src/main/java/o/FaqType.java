package o;

/** The topic of an FAQ screen (FaqActivity, FaqFragment), passed by its name. */
public enum FaqType {
    CASHBACK, GIFT_CARDS
}
