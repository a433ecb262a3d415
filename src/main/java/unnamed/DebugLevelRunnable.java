package unnamed;

/** Blocks the thread it runs on for durationMs, in 50 ms sleeps, for diagnostics. */
public final class DebugLevelRunnable implements Runnable {
    public final int durationMs;

    public DebugLevelRunnable(int durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        long endTime = System.currentTimeMillis() + durationMs;
        try {
            while (System.currentTimeMillis() < endTime) {
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
