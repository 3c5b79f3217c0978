package common;

/** A model that the REST API returns (loyalty stamps, benefits). */
public interface ResponseModel {
}
