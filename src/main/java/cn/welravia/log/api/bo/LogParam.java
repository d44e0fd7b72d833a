/*
 * Holds one logged argument: its key, its value as raw bytes, its position in the argument list
 * and its class name as text. The four-argument constructor sets everything at once. The
 * no-argument one leaves the references null and the sequence at 0.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;

/**
 * 日志参数
 */
public class LogParam implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 入参key
	 */
	private String paramKey;
	
	/**
	 * 参数值
	 */
	private byte[] paramValue;
	
	/**
	 * 入参序号
	 */
	private int paramSeq;
	
	/**
	 * 参数class类型
	 */
	private String paramClass;
	
	public LogParam(String paramKey, byte[] paramValue, int paramSeq, String paramClass) {
		this.paramKey = paramKey;
		// Keeps the caller's array itself, not a copy, so later writes to that array show through
		// getParamValue.
		this.paramValue = paramValue;
		this.paramSeq = paramSeq;
		this.paramClass = paramClass;
	}
	
	public LogParam() {
	}
	
	public String getParamKey() {
		return paramKey;
	}

	public void setParamKey(String paramKey) {
		this.paramKey = paramKey;
	}

	/**
	 * Returns the stored array directly; changing it changes this object's value.
	 */
	public byte[] getParamValue() {
		return paramValue;
	}

	public void setParamValue(byte[] paramValue) {
		this.paramValue = paramValue;
	}

	public int getParamSeq() {
		return paramSeq;
	}

	public void setParamSeq(int paramSeq) {
		this.paramSeq = paramSeq;
	}

	public String getParamClass() {
		return paramClass;
	}

	public void setParamClass(String paramClass) {
		this.paramClass = paramClass;
	}
}
