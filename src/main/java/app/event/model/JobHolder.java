/*
 * A distinct holder type that stores only the inherited RegionQuery scope.
 */
package app.event.model;

import data.remote.RegionQuery;

public class JobHolder extends ScopeHolder {
    public JobHolder(RegionQuery scope) {
        super(scope);
    }
}
