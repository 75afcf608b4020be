package dk.telnovan.msbutil.common;

/**
 * Health derived from the outcomes of calls: not alive once the last failThreshold outcomes in a
 * row were failures, alive again after one success. Safe for concurrent callers.
 */
public class IsAlive {
    private final int failThreshold;
    private int failuresInARow = 0;

    public IsAlive(int failThreshold) {
        this.failThreshold = failThreshold;
    }

    public synchronized void addStatus(boolean success) {
        failuresInARow = success ? 0 : failuresInARow + 1;
    }

    public synchronized boolean isAlive() {
        return failuresInARow < failThreshold;
    }
}
