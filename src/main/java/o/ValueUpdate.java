package o;

/** A brand's observed flag as the server took it (o.BrandRepository.observeValues). */
public final class ValueUpdate {
    private final boolean flag;

    public ValueUpdate(boolean flag) {
        this.flag = flag;
    }

    public boolean flag() {
        return flag;
    }
}
