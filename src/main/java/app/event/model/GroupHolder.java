/*
 * Separate holder type for a RegionQuery; it adds no fields or methods.
 */
package app.event.model;

import data.remote.RegionQuery;

public class GroupHolder extends ScopeHolder {
    public GroupHolder(RegionQuery scope) {
        super(scope);
    }
}
