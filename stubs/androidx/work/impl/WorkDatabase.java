// Stands in for WorkManager's Room database (androidx.work.impl.WorkDatabase): its work-tag and
// work-spec tables, held in memory.
package androidx.work.impl;

import unnamed.WorkSpecStore;
import unnamed.WorkTagStore;

public class WorkDatabase {
    private final WorkTagStore workTags = new WorkTagStore();
    private final WorkSpecStore workSpecs = new WorkSpecStore();

    public WorkTagStore workTagDao() {
        return workTags;
    }

    public WorkSpecStore workSpecDao() {
        return workSpecs;
    }
}
