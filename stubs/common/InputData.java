// Stands in for ML Kit's task input marker type (not served) under the release's protected name common.InputData, the input bound of common.MlKitProcessor.
package common;

public interface InputData {
}
