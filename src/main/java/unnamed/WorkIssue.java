package unnamed;

/** Background-work failures that are reported once each. */
public enum WorkIssue {
    WORK_INITIALIZATION, WORK_SCHEDULING
}
