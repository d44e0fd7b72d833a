/*
 * Checks that the LogException helpers unwrap an exception to its deepest cause.
 */
package cn.welravia.log.exception;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogExceptionTest {

    @Test
    public void rootCauseGivesMessageAndTrace() {
        // The helpers use the cause, not the wrapper. The message is the cause's own, and the
        // trace starts with the root exception and leaves out the wrapper's message.
        Exception wrapped = new LogException("wrapper", new IllegalStateException("root cause"));
        assertEquals("root cause", LogException.getRootMessage(wrapped));
        String trace = LogException.getClassicStackTrace(wrapped);
        assertTrue(trace.startsWith("java.lang.IllegalStateException: root cause"));
        assertFalse(trace.contains("wrapper"));
    }
}
