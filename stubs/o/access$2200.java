// Stands in for Koin's InstanceContext (org.koin.core.instance.InstanceContext) under the app's name.
package o;

import org.koin.core.instance.InstanceContext;

public final class access$2200 {
    final InstanceContext context;

    public access$2200(InstanceContext context) {
        this.context = context;
    }
}
