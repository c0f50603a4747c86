/*
 * ScopeHolder that also carries a title, which, unlike scope, stays mutable after construction.
 */
package app.event.model;

import data.remote.RegionQuery;

public class TitledHolder extends ScopeHolder {
    public String title;
    public TitledHolder(RegionQuery scope,String title) {
        super(scope);
        this.title =title;
    }
}
