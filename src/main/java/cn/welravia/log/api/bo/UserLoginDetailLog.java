/*
 * Serializable row of per-user login statistics. It holds the developer and social organisation
 * codes; the province, city, county and street names; the organisation and grid names; the user's
 * id, registration value, name and verified mobile; and the login time, login type and statistics
 * date. Fields are set and read only through plain accessors, and toString dumps all 15 of them.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户登录日志信息统计
 */
public class UserLoginDetailLog implements Serializable {
	/**
	 * Fixed id; changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/** 开发商所在机构编码 **/
	private String infoOrgCode;
	/** 社会组织编码 **/
	private String socialOrgCode;
	/** 省份 **/
	private String provName;
	/** 地市 **/
	private String cityName;
	/** 区县 **/
	private String counName;
	/** 街道 **/
	private String streName;
	/** 组织机构名称 **/
	private String orgName;
	/** 归属网格 **/
	private String gridName;
	/** 用户id **/
	private Long userId;
	/** 注册用户名/响应电话 **/
	private String regisValue;
	/** 用户名称 **/
	private String userName;
	/** 认证-手机号码 **/
	private String verifyMobile;
	/** 登录时间 **/
	private Date loginTime;
	/** 登录方式 **/
	private String loginType;
	
	/** 统计日期 **/
	private Date statDate;

	public String getInfoOrgCode() {
		return infoOrgCode;
	}

	public void setInfoOrgCode(String infoOrgCode) {
		this.infoOrgCode = infoOrgCode;
	}

	public String getSocialOrgCode() {
		return socialOrgCode;
	}

	public void setSocialOrgCode(String socialOrgCode) {
		this.socialOrgCode = socialOrgCode;
	}

	public String getProvName() {
		return provName;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCounName() {
		return counName;
	}

	public void setCounName(String counName) {
		this.counName = counName;
	}

	public String getStreName() {
		return streName;
	}

	public void setStreName(String streName) {
		this.streName = streName;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getGridName() {
		return gridName;
	}

	public void setGridName(String gridName) {
		this.gridName = gridName;
	}

	public String getRegisValue() {
		return regisValue;
	}

	public void setRegisValue(String regisValue) {
		this.regisValue = regisValue;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	/**
	 * Boxed Long, so an unset id is null and prints as "null" in toString.
	 */
	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getVerifyMobile() {
		return verifyMobile;
	}

	public void setVerifyMobile(String verifyMobile) {
		this.verifyMobile = verifyMobile;
	}

	
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * record.
	 */
	public Date getLoginTime() {
		return loginTime;
	}

	/**
	 * Stores the caller's Date reference as given.
	 */
	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}

	public Date getStatDate() {
		return statDate;
	}

	/**
	 * Same reference semantics as setLoginTime.
	 */
	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}
	
	/**
	 * Unlike DispatchLog, dates here are not formatted with a pattern.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields appear in declaration order. loginTime and statDate go through Date.toString,
		// which uses the JVM default time zone and locale-independent English day and month names.
		// Null fields render as "null".
		builder.append("UserLoginDetailLog [infoOrgCode=").append(infoOrgCode).append(", socialOrgCode=")
				.append(socialOrgCode).append(", provName=").append(provName).append(", cityName=")
				.append(cityName).append(", counName=").append(counName).append(", streName=")
				.append(streName).append(", orgName=").append(orgName).append(", gridName=")
				.append(gridName).append(", userId=").append(userId).append(", regisValue=")
				.append(regisValue).append(", userName=").append(userName).append(", verifyMobile=")
				.append(verifyMobile).append(", loginTime=").append(loginTime)
				.append(", loginType=").append(loginType).append(", statDate=").append(statDate).append("]");
		// Produces one line ending in "]".
		return builder.toString();
	}

}
