/*
 * Unchecked exception that carries a message and cause, plus static helpers that turn any
 * throwable into text. The helpers walk to the deepest cause first, so they report the original
 * failure rather than its wrappers.
 */
package cn.welravia.log.exception;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.io.output.StringBuilderWriter;
import org.apache.commons.lang3.exception.ExceptionUtils;

public class LogException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public LogException() {
		super();
	}

	public LogException(String message) {
		super(message);
	}

	public LogException(Throwable e) {
		super(e);
	}

	/**
	 * Returns this exception's own full trace as a string, including its cause chain, not just the
	 * root.
	 */
	public String printStack() {
		StringBuilder sb = new StringBuilder();
		PrintWriter writer = new PrintWriter(new StringBuilderWriter(sb));
		this.printStackTrace(writer);
		return sb.toString();
	}

	public LogException(String message, Throwable cause) {
		super(message, cause);
	}

	public LogException(String code, String message, Throwable cause) {
		// Code and message are joined with no separator, so "E01" and "failed" give "E01failed".
		super(code + "" + message, cause);
	}

	public LogException(String ret_code, String msg) {
		super(ret_code + "" + msg);
	}

	public static final String getStackTracker(Throwable e) {
		return getClassicStackTrace(e);
	}

	/**
	 * Falls back to the given throwable when no root cause is found, so only the root's trace is
	 * returned and outer wrapper frames are dropped.
	 */
	public static final String getClassicStackTrace(Throwable e) {
		Throwable rootT = ExceptionUtils.getRootCause(e);
		if (null == rootT) {
			rootT = e;
		}
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		rootT.printStackTrace(printWriter);

		String trace = stringWriter.toString();
		try {
			stringWriter.close();
		} catch (IOException ex) {
			// closing a StringWriter has no effect
		}
		return trace;
	}

	public static final String getRootMessage(Throwable e) {
		Throwable rootT = ExceptionUtils.getRootCause(e);
		if (null == rootT) {
			rootT = e;
		}
		// May be null when the root throwable was created without a message.
		return rootT.getMessage();
	}
}
