/*
 * Gives a RegionQuery scope its own holder type and adds no behavior.
 */
package app.event.model;

import data.remote.RegionQuery;

public class DocumentHolder extends ScopeHolder {
    public DocumentHolder(RegionQuery scope) {
        super(scope);
    }
}
