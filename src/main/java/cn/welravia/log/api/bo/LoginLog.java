/*
 * Serializable record of one login: who logged in, from which client host, IP, port and user, to
 * which local address, name and port, with the request URL and query, login type, status and
 * validation code, and login and logout times kept as strings. The object only stores values set
 * by callers and prints them in toString.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;

/**
 * Description: <br>
 * 用户登录日志类
 */
public class LoginLog implements Serializable {
	private static final long serialVersionUID = 673739030906249846L;
	private String loginUserId;
	private String loginUserName;// 登录的用户名
	private String loginOrgCode;// 用户登录的组织机构编码id
	private String remoteHostName;// 客户端主机名
	private String remoteHostIP;// 客户端ip地址
	private String loginSiteId;
	private String loginType;
	private String validateCode;
	private String loginStatus;
	private String localAddr;
	private String localName;
	/**
	 * Primitive int, so a port that was never set reads as 0 rather than null.
	 */
	private int localPort;
	private String requestUrl;
	/**
	 * Plain string with no format enforced here; whatever text the caller supplies is stored and
	 * printed as is.
	 */
	private String loginTime;
	/**
	 * Like localPort, this defaults to 0 when unset.
	 */
	private int remoteHostPort;// 客户端端口号
	private String memoInfo;
	private String remoteHostUser;// 客户端用户信息
	private String queryString;
	/**
	 * Boxed Long, null until assigned; it is not part of the toString output.
	 */
	private Long logId;// 用户访问日志id
	/**
	 * Stored like loginTime as free text, and also left out of toString.
	 */
	private String logoutTime;//登出时间

	/**
	 * Shared constant string for callers; nothing in this class reads it.
	 */
	public static final String PHONE_LOGIN_CODE = "phone_login";

	public String getLoginUserName() {
		return loginUserName;
	}

	public void setLoginUserName(String loginUserName) {
		this.loginUserName = loginUserName;
	}

	public String getRemoteHostName() {
		return remoteHostName;
	}

	public void setRemoteHostName(String remoteHostName) {
		this.remoteHostName = remoteHostName;
	}

	public String getRemoteHostIP() {
		return remoteHostIP;
	}

	public void setRemoteHostIP(String remoteHostIP) {
		this.remoteHostIP = remoteHostIP;
	}

	public int getRemoteHostPort() {
		return remoteHostPort;
	}

	public void setRemoteHostPort(int remoteHostPort) {
		this.remoteHostPort = remoteHostPort;
	}

	public String getMemoInfo() {
		return memoInfo;
	}

	public void setMemoInfo(String memoInfo) {
		this.memoInfo = memoInfo;
	}

	public String getRemoteHostUser() {
		return remoteHostUser;
	}

	public void setRemoteHostUser(String remoteHostUser) {
		this.remoteHostUser = remoteHostUser;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public String getLoginOrgCode() {
		return loginOrgCode;
	}

	public void setLoginOrgCode(String loginOrgCode) {
		this.loginOrgCode = loginOrgCode;
	}

	public String getLoginSiteId() {
		return loginSiteId;
	}

	public void setLoginSiteId(String loginSiteId) {
		this.loginSiteId = loginSiteId;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public String getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(String loginStatus) {
		this.loginStatus = loginStatus;
	}

	public String getLocalAddr() {
		return localAddr;
	}

	public void setLocalAddr(String localAddr) {
		this.localAddr = localAddr;
	}

	public String getLocalName() {
		return localName;
	}

	public void setLocalName(String localName) {
		this.localName = localName;
	}

	public int getLocalPort() {
		return localPort;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public String getLogoutTime() {
		return logoutTime;
	}

	public void setLogoutTime(String logoutTime) {
		this.logoutTime = logoutTime;
	}

	/**
	 * Lists 18 of the 20 instance fields, in an order that differs from their declaration; logId
	 * and logoutTime are omitted.
	 */
	@Override
	public String toString() {
		// StringBuilder.append renders null strings as "null" and the int ports as decimal
		// numbers, so an empty object prints each label with "null" or 0.
		StringBuilder builder = new StringBuilder();
		builder.append("LoginLog [remoteHostName=").append(remoteHostName)
				.append(", loginUserName=").append(loginUserName)
				.append(", remoteHostIP=").append(remoteHostIP)
				.append(", loginUserId=").append(loginUserId)
				.append(", loginOrgCode=").append(loginOrgCode)
				.append(", loginSiteId=").append(loginSiteId)
				.append(", loginType=").append(loginType)
				.append(", validateCode=").append(validateCode)
				.append(", loginStatus=").append(loginStatus)
				.append(", localAddr=").append(localAddr)
				.append(", localName=").append(localName)
				.append(", localPort=").append(localPort)
				.append(", requestUrl=").append(requestUrl)
				.append(", loginTime=").append(loginTime)
				.append(", remoteHostPort=").append(remoteHostPort)
				.append(", memoInfo=").append(memoInfo)
				.append(", remoteHostUser=").append(remoteHostUser)
				.append(", queryString=").append(queryString).append("]");
		// Returns a new string each call; the builder is discarded.
		return builder.toString();
	}

}
