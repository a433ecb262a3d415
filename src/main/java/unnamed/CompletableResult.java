package unnamed;

import java.util.concurrent.CompletableFuture;

/** A result that a task completes with a value or a failure. */
public final class CompletableResult extends CompletableFuture<Object> {
}
