/*
 * Declares a counter type that adds no behaviour of its own to CounterBase.
 */
package app;

class CustomDataCounter extends CounterBase {
    public CustomDataCounter() {
    }
}
