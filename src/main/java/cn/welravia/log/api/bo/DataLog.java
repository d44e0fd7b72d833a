/*
 * Holds one user data-change log as a serializable bean whose properties map to data_log columns
 * by name, so changeTime becomes change_time. LogServiceImpl checks and inserts it.
 * LogDataServiceImpl maps rows back through the setters, can filter on any writable property, and
 * compares changeValeBefore with changeValeAfter as JSON. The data-only read skips every property
 * whose name starts with changeVale, so those two stay null there.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据变更日志（用户操作日志）
 */
public class DataLog implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by the database on insert. Page queries sort on this column in descending order, and
	 * lookups by id match on it.
	 */
	private Long logId;// 日志id
	private Long userId;
	private String userName;
	private String orgCode;
	private String token;
	/**
	 * Must be non-blank, or saveUserOperateLog returns ERROR_ACTION_EMPTY and saves nothing.
	 */
	private String action;// 操作
	private Date changeTime;// 变更时间
	private String memoInfo;
	/**
	 * Checked first: a blank appCode gives ERROR_APPCODE_EMPTY before modelCode or action is
	 * looked at.
	 */
	private String appCode;// 应用编码
	/**
	 * Must be non-blank; a blank value gives ERROR_MODELCODE_EMPTY.
	 */
	private String modelCode;// 模块编码
	private String recordId;
	private String tableName;
	private String operateId;
	private String operateIp;
	private String changeStatus;
	/**
	 * Starts with changeVal but not with changeVale, so unlike the two JSON fields it stays in the
	 * data-only column list.
	 */
	private String changeValue;
	private String clientType;
	/**
	 * The diff reads this as a JSON object. Null or blank counts as an empty object, and text that
	 * fails to parse makes the diff throw LogException.
	 */
	private String changeValeBefore;// 变更前的值（json）
	private String changeValeAfter;// 变更后的值（json）

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public String getMemoInfo() {
		return memoInfo;
	}

	public void setMemoInfo(String memoInfo) {
		this.memoInfo = memoInfo;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getModelCode() {
		return modelCode;
	}

	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getOperateId() {
		return operateId;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public String getOperateIp() {
		return operateIp;
	}

	public void setOperateIp(String operateIp) {
		this.operateIp = operateIp;
	}

	public String getChangeStatus() {
		return changeStatus;
	}

	public void setChangeStatus(String changeStatus) {
		this.changeStatus = changeStatus;
	}

	public String getChangeValue() {
		return changeValue;
	}

	public void setChangeValue(String changeValue) {
		this.changeValue = changeValue;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getChangeValeBefore() {
		return changeValeBefore;
	}

	public void setChangeValeBefore(String changeValeBefore) {
		this.changeValeBefore = changeValeBefore;
	}

	public String getChangeValeAfter() {
		return changeValeAfter;
	}

	public void setChangeValeAfter(String changeValeAfter) {
		this.changeValeAfter = changeValeAfter;
	}
}
