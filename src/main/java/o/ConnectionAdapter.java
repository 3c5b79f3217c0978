/*
 * Base adapter that holds a connection of type H in a field that subclasses can read directly, and
 * exposes that connection through ConnectionOwner.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ConnectionAdapter<VH extends RecyclerView.ViewHolder, H extends CustomTabsConnection> extends ItemAdapterBase<VH> implements ConnectionOwner<VH, H> {
  protected H connection;

  @Override
  public H getConnection() {
    return this.connection;
  }

  @Override
  public void setConnection(H connection) {
      this.connection = connection;
  }

  public ConnectionAdapter(H connection) {
    this.connection = connection;
  }
}
