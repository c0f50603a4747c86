/*
 * A final ScopeHolder subtype that wraps a RegionQuery and cannot be subclassed further.
 */
package app.event.model;

import data.remote.RegionQuery;

public final class LinkHolder extends ScopeHolder {
    public LinkHolder(RegionQuery scope) {
        super(scope);
    }
}
