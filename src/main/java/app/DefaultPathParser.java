/*
 * Singleton PathParser whose handlers come from PathHandlers.all and whose match call is delegated
 * to PathParserDefaults.match with this parser.
 */
package app;

import android.net.Uri;

import java.util.Map;

public final class DefaultPathParser implements PathParser {
    public static final DefaultPathParser INSTANCE = new DefaultPathParser();

    private DefaultPathParser() {
    }

    @Override
    public final PathHandler[] getHandlers() {
        return PathHandlers.all();
    }

    @Override
    public PathHandler[] match(Uri uri, Map map) {
        return PathParserDefaults.match(this, uri, map);
    }
}
