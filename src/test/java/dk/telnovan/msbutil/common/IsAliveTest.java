/*
 * Traces a threshold of 2: one failure leaves the count at 1, still alive; a second brings it to
 * 2, which is not alive; a success resets it to 0, and one more failure leaves it alive.
 */
package dk.telnovan.msbutil.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IsAliveTest {

    @Test
    public void notAliveAfterThresholdFailuresInARowAndAliveAgainAfterOneSuccess() {
        IsAlive isAlive = new IsAlive(2);
        isAlive.addStatus(false);
        assertTrue(isAlive.isAlive());
        isAlive.addStatus(false);
        assertFalse(isAlive.isAlive());
        isAlive.addStatus(true);
        assertTrue(isAlive.isAlive());
        isAlive.addStatus(false);
        assertTrue(isAlive.isAlive());
    }
}
