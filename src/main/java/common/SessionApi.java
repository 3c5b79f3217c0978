package common;

/** A part of the REST API that GoodieService implements; no caller asks for it by this type. */
public interface SessionApi {
}
