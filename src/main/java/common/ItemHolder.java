package common;

/** An entry that a panel adapter shows and hands back when it is clicked. */
public interface ItemHolder {
}
