/*
 * Base holder for a single RegionQuery reference, which is public and fixed at construction.
 */
package app.event.model;

import data.remote.RegionQuery;

public class ScopeHolder {
    public final RegionQuery scope;

    public ScopeHolder(RegionQuery scope) {
        this.scope = scope;
    }
}
