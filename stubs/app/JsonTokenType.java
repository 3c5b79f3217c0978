// Stands in for Gson's JsonToken (com.google.gson.stream.JsonToken, served; an enum, so it can't be
// extended) under the release's name app.JsonTokenType: an enum of the same constants (app.JsonInput.peek).
package app;

public enum JsonTokenType {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
