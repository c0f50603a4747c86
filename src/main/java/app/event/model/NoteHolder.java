/*
 * A distinct ScopeHolder type; the constructor only forwards the RegionQuery.
 */
package app.event.model;

import data.remote.RegionQuery;

public class NoteHolder extends ScopeHolder {
    public NoteHolder(RegionQuery scope) {
        super(scope);
    }
}
