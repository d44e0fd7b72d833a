/*
 * Serializable bean for a general log entry. saveLogBo inserts moduleName, operation and message
 * into log_bo and takes the generated log_id. It then writes each LogParam as its own log_param
 * row under that id.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 通用日志：模块、操作、信息及入参
 */
public class LogBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long logId;
	private String moduleName;
	private String operation;
	private String message;
	/**
	 * Null means no param rows are written. saveLog fills this with one entry per argument, keyed
	 * arg0, arg1 and so on.
	 */
	private List<LogParam> params;// 入参

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<LogParam> getParams() {
		return params;
	}

	public void setParams(List<LogParam> params) {
		this.params = params;
	}
}
