/*
 * Wraps a RegionQuery scope as its own type and adds nothing further.
 */
package app.event.model;

import data.remote.RegionQuery;

public class ItemHolder extends ScopeHolder {
    public ItemHolder(RegionQuery scope) {
        super(scope);
    }
}
