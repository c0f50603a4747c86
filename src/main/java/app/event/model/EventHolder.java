/*
 * ScopeHolder subtype that only passes its RegionQuery to the base constructor.
 */
package app.event.model;

import data.remote.RegionQuery;

public class EventHolder extends ScopeHolder {
    public EventHolder(RegionQuery scope) {
        super(scope);
    }
}
