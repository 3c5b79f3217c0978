package app;

/** A row of the wallet's gift-card list. */
public interface WalletGiftCardItem extends common.ListItem {
}
