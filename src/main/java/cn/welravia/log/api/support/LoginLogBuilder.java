/*
 * Fills LoginLog records with user details in two ways. The static apply methods copy user id,
 * name and org code from one of four UserInfo types into an existing LoginLog, and getFromUserInfo
 * does so on a new one; an instance instead holds one LoginLog that chained setters fill and
 * getLoginLog returns.
 */
package cn.welravia.log.api.support;

import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.shequ.bo.UserInfo;

public class LoginLogBuilder {

    /**
     * One LoginLog per builder, never replaced: getLoginLog returns this same object, so later
     * setter calls still change what was handed out.
     */
    private LoginLog loginLog = new LoginLog();

    /**
     * If either argument is null, nothing is copied and loginLog comes back as given, possibly
     * null. The user id is stored as its toString text; when it is null the id field is left
     * untouched instead of being cleared, while name and org code are passed on without null
     * checks.
     */
    public static LoginLog apply(LoginLog loginLog, UserInfo userInfo) {
        if (userInfo == null || loginLog == null) {
            return loginLog;
        }
        if(userInfo.getUserId()!=null){
        	loginLog.setLoginUserId(userInfo.getUserId().toString());
        }
        loginLog.setLoginUserName(userInfo.getUserName());
        loginLog.setLoginOrgCode(userInfo.getOrgCode());
        return loginLog;
    }

    /**
     * Reads the user name from getRegisValue, unlike the other three overloads, which use
     * getUserName.
     */
    public static LoginLog apply(LoginLog loginLog, cn.welravia.cookie.bo.UserInfo userInfo) {
        if (userInfo == null || loginLog == null) {
            return loginLog;
        }
        if(userInfo.getUserId()!=null){
        	loginLog.setLoginUserId(userInfo.getUserId().toString());
        }
        loginLog.setLoginUserName(userInfo.getRegisValue());
        loginLog.setLoginOrgCode(userInfo.getOrgCode());
        return loginLog;
    }

    public static LoginLog apply(LoginLog loginLog, cn.welravia.uam.bo.UserInfo userInfo) {
        if (userInfo == null || loginLog == null) {
            return loginLog;
        }
        if(userInfo.getUserId()!=null){
        	loginLog.setLoginUserId(userInfo.getUserId().toString());
        }
        loginLog.setLoginUserName(userInfo.getUserName());
        loginLog.setLoginOrgCode(userInfo.getOrgCode());
        return loginLog;
    }

    public static LoginLog apply(LoginLog loginLog, cn.welravia.shequ.base.domain.pojo.UserInfo userInfo) {
        if (userInfo == null || loginLog == null) {
            return loginLog;
        }
        if(userInfo.getUserId()!=null){
        	loginLog.setLoginUserId(userInfo.getUserId().toString());
        }
        loginLog.setLoginUserName(userInfo.getUserName());
        loginLog.setLoginOrgCode(userInfo.getOrgCode());
        return loginLog;
    }

    /**
     * Returns a new LoginLog, never null; with a null userInfo nothing is copied into it.
     */
    public static LoginLog getFromUserInfo(UserInfo userInfo) {
        LoginLog loginLog = new LoginLog();
        return apply(loginLog, userInfo);
    }
    
    public static LoginLog getFromUserInfo(cn.welravia.cookie.bo.UserInfo userInfo) {
        LoginLog loginLog = new LoginLog();
        return apply(loginLog, userInfo);
    }

    public static LoginLog getFromUserInfo(cn.welravia.uam.bo.UserInfo userInfo) {
        LoginLog loginLog = new LoginLog();
        return apply(loginLog, userInfo);
    }

    public static LoginLog getFromUserInfo(cn.welravia.shequ.base.domain.pojo.UserInfo userInfo) {
        LoginLog loginLog = new LoginLog();
        return apply(loginLog, userInfo);
    }

    public LoginLog getLoginLog() {
        return loginLog;
    }

    /**
     * Each setter writes straight into the shared LoginLog and returns this for chaining; the last
     * call wins, and nothing is validated.
     */
    public LoginLogBuilder setLoginUserName(String loginUserName) {
        loginLog.setLoginUserName(loginUserName);
        return this;
    }

    public LoginLogBuilder setRemoteHostName(String remoteHostName) {
        loginLog.setRemoteHostName(remoteHostName);
        return this;
    }

    public LoginLogBuilder setRemoteHostIP(String remoteHostIP) {
        loginLog.setRemoteHostIP(remoteHostIP);
        return this;
    }

    /**
     * Ports are primitive ints here, so they cannot be set to null through the builder; the same
     * holds for setLocalPort.
     */
    public LoginLogBuilder setRemoteHostPort(int remoteHostPort) {
        loginLog.setRemoteHostPort(remoteHostPort);
        return this;
    }

    public LoginLogBuilder setMemoInfo(String memoInfo) {
        loginLog.setMemoInfo(memoInfo);
        return this;
    }

    public LoginLogBuilder setRemoteHostUser(String remoteHostUser) {
        loginLog.setRemoteHostUser(remoteHostUser);
        return this;
    }

    /**
     * Takes the id as a String directly, whereas apply converts a user id with toString.
     */
    public LoginLogBuilder setLoginUserId(String loginUserId) {
        loginLog.setLoginUserId(loginUserId);
        return this;
    }

    public LoginLogBuilder setLoginOrgCode(String loginOrgCode) {
        loginLog.setLoginOrgCode(loginOrgCode);
        return this;
    }

    public LoginLogBuilder setLoginSiteId(String loginSiteId) {
        loginLog.setLoginSiteId(loginSiteId);
        return this;
    }

    public LoginLogBuilder setLoginType(String loginType) {
        loginLog.setLoginType(loginType);
        return this;
    }

    public LoginLogBuilder setValidateCode(String validateCode) {
        loginLog.setValidateCode(validateCode);
        return this;
    }

    public LoginLogBuilder setLoginStatus(String loginStatus) {
        loginLog.setLoginStatus(loginStatus);
        return this;
    }

    public LoginLogBuilder setLocalAddr(String localAddr) {
        loginLog.setLocalAddr(localAddr);
        return this;
    }

    public LoginLogBuilder setLocalName(String localName) {
        loginLog.setLocalName(localName);
        return this;
    }

    public LoginLogBuilder setLocalPort(int localPort) {
        loginLog.setLocalPort(localPort);
        return this;
    }

    public LoginLogBuilder setRequestUrl(String requestUrl) {
        loginLog.setRequestUrl(requestUrl);
        return this;
    }

    /**
     * Login time is passed as a String, not a Date; its format is whatever the caller supplies.
     */
    public LoginLogBuilder setLoginTime(String loginTime) {
        loginLog.setLoginTime(loginTime);
        return this;
    }

    public LoginLogBuilder setQueryString(String queryString) {
        loginLog.setQueryString(queryString);
        return this;
    }

    /**
     * Unlike the login user id, the log id is a Long.
     */
    public LoginLogBuilder setLogId(Long logId) {
        loginLog.setLogId(logId);
        return this;
    }

}
