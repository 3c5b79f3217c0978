/*
 * Combines a card view with a reactive-streams processor and a backpressure-source contract.
 */
package o;

public abstract class BaseCardView<T>
    extends CardView<T>
    implements org.reactivestreams.Processor<T, T>, BackpressureSource<T>
{}
