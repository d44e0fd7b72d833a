package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 日志登出
 */
public class LogoutLog implements Serializable
{
	/**
	 * A fixed id of -1 is used; incompatible field changes need it changed by hand.
	 */
	private static final long serialVersionUID = -1L;
	
	/**
	 * 其他原因 
	 */
	public static final Integer LOGOUT_TYPE_OTHER = 0;
	
	/**
	 * 逾期 
	 */
	public static final Integer LOGOUT_TYPE_OVERDUE = 1;
	
	/**
	 * 手动登出 
	 */
	public static final Integer LOGOUT_TYPE_MANUAL = 2;
	
	/**
	 * 登出ID 
	 */
	private Long logoutId;
	
	/**
	 * 登入ID 
	 */
	private Long loginId;
	
	/**
	 * 登出类型 
	 */
	private Integer logoutType = LOGOUT_TYPE_OTHER;
	
	/**
	 * 最后访问时间 
	 */
	private Date lastAccessTime;
	
	/** 登陆用户组织ID **/
	private String loginOrgCode;
	
	/** 登陆用户名称**/
	private String userName;

	/**
	 * Getter method for property<tt>loginOrgCode</tt>.
	 * 
	 * @return property value of loginOrgCode
	 */
	public String getLoginOrgCode()
	{
		return loginOrgCode;
	}

	/**
	 * Setter method for property<tt>loginOrgCode</tt>.
	 * 
	 * @param loginOrgCode value to be assigned to property loginOrgCode
	 */
	public void setLoginOrgCode(String loginOrgCode)
	{
		this.loginOrgCode = loginOrgCode;
	}

	/**
	 * Getter method for property<tt>userName</tt>.
	 * 
	 * @return property value of userName
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * Setter method for property<tt>userName</tt>.
	 * 
	 * @param userName value to be assigned to property userName
	 */
	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public Long getLogoutId()
	{
		return logoutId;
	}

	public void setLogoutId(Long logoutId)
	{
		this.logoutId = logoutId;
	}

	public Long getLoginId()
	{
		return loginId;
	}

	public void setLoginId(Long loginId)
	{
		this.loginId = loginId;
	}

	public Integer getLogoutType()
	{
		return logoutType;
	}

	public void setLogoutType(Integer logoutType)
	{
		this.logoutType = logoutType;
	}

	public Date getLastAccessTime()
	{
		return lastAccessTime;
	}

	public void setLastAccessTime(Date lastAccessTime)
	{
		this.lastAccessTime = lastAccessTime;
	}
	
}
