package o;

/** The city line of a mall's row in the mall search. */
public final class CityLabel {
    private final String city;

    public CityLabel(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
