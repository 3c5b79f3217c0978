/*
 * Listener with one callback, which receives a QueryEvent.
 */
package o;

interface QueryListener {

    void onQueryEvent(QueryEvent event);

}
