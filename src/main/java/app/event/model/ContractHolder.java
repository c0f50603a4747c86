/*
 * A distinct ScopeHolder type around one RegionQuery, with no extra state.
 */
package app.event.model;

import data.remote.RegionQuery;

public class ContractHolder extends ScopeHolder {
    public ContractHolder(RegionQuery scope) {
        super(scope);
    }
}
