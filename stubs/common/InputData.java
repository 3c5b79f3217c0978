// Thin interface over ML Kit's task input type (com.google.mlkit.common.sdkinternal.MLTaskInput, mlkit common 18.11.0, served) under the release's protected name common.InputData, the input bound of common.MlKitProcessor.
package common;

import com.google.mlkit.common.sdkinternal.MLTaskInput;

public interface InputData extends MLTaskInput {
}
