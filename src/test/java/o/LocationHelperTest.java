package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The distance that the mall lists and the map's places show: a place where the user stands is 0 m away.
public class LocationHelperTest {

    @Test
    public void aPlaceAtTheUsersOwnPositionIsNoDistanceAway() {
        assertEquals(0.0D, LocationHelper.distanceInMeters(50.06D, 19.94D, 50.06D, 19.94D), 1.0D);
    }
}
