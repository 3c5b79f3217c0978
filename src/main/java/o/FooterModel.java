package o;

/** The footer row of the notification settings list; its layout is static, so it holds nothing. */
public final class FooterModel implements Item, ListItem {
}
