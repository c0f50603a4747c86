/*
 * Holder type for a RegionQuery scope that adds nothing to its base.
 */
package app.event.model;

import data.remote.RegionQuery;

public class MessageHolder extends ScopeHolder {
    public MessageHolder(RegionQuery scope) {
        super(scope);
    }
}
