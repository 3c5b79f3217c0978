/*
 * Declares one parse step that turns a JSONObject, with a ParseContext, into a ParsedItem.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface ResponseParser {
   ParsedItem parse(ParseContext context, JSONObject json) throws JSONException;
}
