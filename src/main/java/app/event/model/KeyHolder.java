/*
 * ScopeHolder subtype with no added state; it forwards its RegionQuery upward.
 */
package app.event.model;

import data.remote.RegionQuery;

public class KeyHolder extends ScopeHolder {
    public KeyHolder(RegionQuery scope) {
        super(scope);
    }
}
