/*
 * Package-private marker interface that only inherits Component.Default and adds no members.
 */
package app;

interface DefaultComponent extends Component.Default {
}
