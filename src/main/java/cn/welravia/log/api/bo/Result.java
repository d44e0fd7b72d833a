/*
 * Carries a numeric status and a text memo for a save attempt. Setting the status also fills the
 * memo for the six known codes, from 0 for success down to -5 for other errors.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;

public class Result implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 成功标识
	 */
	public static final int SUCCESS = 0;

	/**
	 * 无效的appCode
	 */
	public static final int ERROR_APPCODE_EMPTY = -1;

	/**
	 * 无效的modelCode
	 */
	public static final int ERROR_MODELCODE_EMPTY = -2;

	/**
	 * 无效的action
	 */
	public static final int ERROR_ACTION_EMPTY = -3;

	/**
	 * 无效的参数
	 */
	public static final int ERROR_PARAM_NULL = -4;

	/**
	 * 其他
	 */
	public static final int ERROR_OTHER = -5;

	/**
	 * 返回代码
	 */
	private Integer resultCode;

	/**
	 * 返回描述
	 */
	private String resultMemo;

	public Integer getResultCode() {
		return resultCode;
	}

	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
		// Switching on the Integer unboxes it, so setResultCode(null) throws NullPointerException.
		// A code outside 0..-5 matches no case and leaves resultMemo unchanged. Because of that,
		// setResultMemo must come after setResultCode to keep a custom memo for a known code. For
		// example, setResultCode(-4) overwrites any earlier memo with the parameter-null message.
		switch (resultCode) {
		case ERROR_APPCODE_EMPTY:
			resultMemo = "保存失败，appCode为空";
			break;
		case ERROR_MODELCODE_EMPTY:
			resultMemo = "保存失败，modelCode为空";
			break;
		case ERROR_ACTION_EMPTY:
			resultMemo = "保存失败，action为空";
			break;
		case ERROR_PARAM_NULL:
			resultMemo = "保存失败，参数为null";
			break;
		case ERROR_OTHER:
			resultMemo = "其他错误";
			break;
		case SUCCESS:
			resultMemo = "保存成功";
			break;
		}
	}

	public String getResultMemo() {
		return resultMemo;
	}

	public void setResultMemo(String resultMemo) {
		this.resultMemo = resultMemo;
	}
}
