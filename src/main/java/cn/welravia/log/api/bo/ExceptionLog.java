/*
 * Serializable bean for one exception_log row. saveExceptionLog inserts it and the database
 * assigns log_id. The page query can filter on any of its properties by name and lists rows by
 * log_id in descending order.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 异常日志
 */
public class ExceptionLog implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long logId;
	private String appCode;
	private String message;// 根异常的信息
	private String stackTrace;// 根异常的堆栈
	/**
	 * Nothing in saveExceptionLog fills this, so the caller sets it.
	 */
	private Date createTime;

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
