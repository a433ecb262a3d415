/*
 * A consumer that forwards a Throwable to BackgroundWork.report, tagged by kind; any kind other
 * than 0 counts as scheduling, and the raw kind also goes into IssueDetails.
 */
package unnamed;

import java.util.function.Consumer;

/** Reports a WorkManager failure: kind 0 initialization, else scheduling. */
public final class WorkExceptionHandler implements Consumer<Throwable> {
    public final int kind;

    public WorkExceptionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        BackgroundWork.report(kind == 0 ? WorkIssue.WORK_INITIALIZATION : WorkIssue.WORK_SCHEDULING, error,
                new IssueDetails(kind));
    }
}
