/*
 * Combines the paths of the shape contents that precede it into one path, using the mode of its
 * MergePathsModel. collectContents runs first: it removes the earlier path sources from the shared
 * content list and keeps them as children, so getPath can later join or boolean-combine their
 * current paths. The three working Path objects are reused on every call rather than reallocated.
 */
package o;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class PathCombiner implements PathSource, ContentCollector {
  private final Path firstPath = new Path();
  private final Path remainderPath = new Path();
  private final Path resultPath = new Path();
  private final List<PathSource> children = new ArrayList<>();

  private final MergePathsModel operator;
  private final String name;

  public PathCombiner(MergePathsModel mergePaths) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      // Path.op, which combine relies on, requires KitKat.
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }
    name = mergePaths.getName();
    operator = mergePaths;
  }


  @Override
  public void collectContents(ListIterator<ShapeContent> iterator) {
    // Move back to this element, then take over every path source before it.
    while (iterator.hasPrevious() && iterator.previous() != this);

    // Children are gathered from nearest to farthest. With a list [X, Y, this], children becomes
    // [Y, X], so the element just before this one is child 0.
    while (iterator.hasPrevious()) {
      ShapeContent previous = iterator.previous();
      if (previous instanceof PathSource) {
        children.add((PathSource) previous);
        iterator.remove();
      }

    }
  }

  @Override
  public void setContents(List<ShapeContent> list, List<ShapeContent> animatorsUnknown) {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).setContents(list, animatorsUnknown);
    }
  }

  @Override
  public Path getPath() {
    resultPath.reset();
    // A hidden operator yields an empty path.
    if (operator.isHidden()) {
      return resultPath;
    }

    switch (operator.getMode()) {
      case MERGE:
        mergeAll();
        break;

      case ADD:
        combine(Path.Op.UNION);
        break;

      case SUBTRACT:
        // REVERSE_DIFFERENCE subtracts the first path from the second, so the result is the
        // remainder minus child 0.
        combine(Path.Op.REVERSE_DIFFERENCE);
        break;

      case INTERSECT:
        combine(Path.Op.INTERSECT);
        break;

      case EXCLUDE_INTERSECTIONS:
        combine(Path.Op.XOR);
        break;
    }

    return resultPath;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Plain concatenation of every child's subpaths, with no boolean operation.
   */
  private void mergeAll() {
    for (int i = 0; i < children.size(); i++) {
      resultPath.addPath(children.get(i).getPath());
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void combine(Path.Op op) {
    // Both accumulators are cleared because they keep their contents between calls.
    remainderPath.reset();
    firstPath.reset();

    // Children 1 to n-1 are added together, last first. For [A, B, C] the remainder holds C then
    // B, and A is kept apart as the first operand.
    for (int i = children.size() - 1; i >= 1; i--) {
      PathSource child = children.get(i);

      if (child instanceof ContentGroup) {
        ContentGroup trimPathsContainer = (ContentGroup)child;
        List<PathSource> paths = trimPathsContainer.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          // Paths inside a group are moved into the group's coordinate space before being
          // combined.
          path.transform(trimPathsContainer.getTransformMatrix());
          remainderPath.addPath(path);
        }
      } else {
        remainderPath.addPath(child.getPath());
      }
    }

    // With no children, get(0) throws IndexOutOfBoundsException.
    PathSource firstChild = children.get(0);
    if (firstChild instanceof ContentGroup) {
      ContentGroup trimPathsContainer = (ContentGroup)firstChild;
      List<PathSource> paths = trimPathsContainer.getPathList();
      for (int i = 0; i < paths.size(); i++) {
        Path path = paths.get(i).getPath();
        path.transform(trimPathsContainer.getTransformMatrix());
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(firstChild.getPath());
    }

    resultPath.op(firstPath, remainderPath, op);
  }
}
