// Thin class: Lottie's MergePaths (com.airbnb.lottie.model.content.MergePaths, served) under the release's name
// o.MergePathsModel, for o.PathCombiner (Lottie's MergePathsContent).
package o;

import com.airbnb.lottie.model.content.MergePaths;

public class MergePathsModel extends MergePaths {
    public MergePathsModel(String name, MergePathsMode mode, boolean hidden) {
        super(name, mode, hidden);
    }
}
