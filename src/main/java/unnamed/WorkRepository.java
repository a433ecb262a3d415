/*
 * Holds the WorkDatabase it was given; the reference never changes.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkRepository {
    public final WorkDatabase workDatabase;

    public WorkRepository(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
