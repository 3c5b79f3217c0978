/*
 * Loads a page of flyers, by page number and size, as a data stream.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Flyer;

public interface FlyerSource {
    DataStream<List<Flyer>> loadFlyers(int page, int pageSize);
}
