/*
 * Gives access to a DataModel; implementations decide where it comes from.
 */
package common;

public interface DataModelProvider {
   DataModel getDataModel();
}
