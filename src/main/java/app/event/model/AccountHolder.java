/*
 * Wraps a RegionQuery scope in its own type and adds nothing to ScopeHolder.
 */
package app.event.model;

import data.remote.RegionQuery;

public class AccountHolder extends ScopeHolder {
    public AccountHolder(RegionQuery scope) {
        super(scope);
    }
}
