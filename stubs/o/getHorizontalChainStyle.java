// Thin class: kotlinx.coroutines' Job under the protected name o.getHorizontalChainStyle, the parent job handed to
// o.ContainerFactory.create.
package o;

public interface getHorizontalChainStyle extends kotlinx.coroutines.Job {
}
