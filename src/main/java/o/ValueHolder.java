package o;

/**
 * Both fields are set only by the constructor and have no setters.
 */
public class ValueHolder {

    private String text;

    private boolean flag;

    public ValueHolder(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }
}
