/*
 * Fills DataLog records with the acting user's details in two ways. The static apply methods copy
 * user id, name and org code from one of four UserInfo types into an existing DataLog, and
 * getFromUserInfo does the same on a new one. Otherwise, an instance holds one DataLog, chained
 * setters write into it, and getDataLog hands it out.
 */
package cn.welravia.log.api.support;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.shequ.bo.UserInfo;

import java.util.Date;

/**
 * <pre>
 * 数据变更日志对象工具类
 *
 *
 * </pre>
 */
public class DataLogBuilder {

    /**
     * Created with the builder and never replaced, so getDataLog always returns this same object;
     * setters called afterwards still change it, and a reused builder alters records already
     * handed out.
     */
    private DataLog dataLog = new DataLog();

    /**
     * If either argument is null, nothing is copied and dataLog is returned as given, possibly
     * null. Values are passed on without null checks, unlike LoginLogBuilder, which skips a null
     * user id.
     */
    public static DataLog apply(DataLog dataLog, UserInfo userInfo) {
        if (userInfo == null || dataLog == null) {
            return dataLog;
        }
        dataLog.setUserId(userInfo.getUserId());
        dataLog.setUserName(userInfo.getUserName());
        dataLog.setOrgCode(userInfo.getOrgCode());
        return dataLog;
    }

    /**
     * This variant takes the user name from getRegisValue; the other three use getUserName.
     */
    public static DataLog apply(DataLog dataLog, cn.welravia.cookie.bo.UserInfo userInfo) {
        if (userInfo == null || dataLog == null) {
            return dataLog;
        }
        dataLog.setUserId(userInfo.getUserId());
        dataLog.setUserName(userInfo.getRegisValue());
        dataLog.setOrgCode(userInfo.getOrgCode());
        return dataLog;
    }

    public static DataLog apply(DataLog dataLog, cn.welravia.uam.bo.UserInfo userInfo) {
        if (userInfo == null || dataLog == null) {
            return dataLog;
        }
        dataLog.setUserId(userInfo.getUserId());
        dataLog.setUserName(userInfo.getUserName());
        dataLog.setOrgCode(userInfo.getOrgCode());
        return dataLog;
    }

    public static DataLog apply(DataLog dataLog, cn.welravia.shequ.base.domain.pojo.UserInfo userInfo) {
        if (userInfo == null || dataLog == null) {
            return dataLog;
        }
        dataLog.setUserId(userInfo.getUserId());
        dataLog.setUserName(userInfo.getUserName());
        dataLog.setOrgCode(userInfo.getOrgCode());
        return dataLog;
    }

    /**
     * Always returns a non-null DataLog; with a null userInfo it is the new object with nothing
     * copied.
     */
    public static DataLog getFromUserInfo(UserInfo userInfo) {
        DataLog dataLog = new DataLog();
        return apply(dataLog, userInfo);
    }

    public static DataLog getFromUserInfo(cn.welravia.cookie.bo.UserInfo userInfo) {
        DataLog dataLog = new DataLog();
        return apply(dataLog, userInfo);
    }

    public static DataLog getFromUserInfo(cn.welravia.uam.bo.UserInfo userInfo) {
        DataLog dataLog = new DataLog();
        return apply(dataLog, userInfo);
    }

    public static DataLog getFromUserInfo(cn.welravia.shequ.base.domain.pojo.UserInfo userInfo) {
        DataLog dataLog = new DataLog();
        return apply(dataLog, userInfo);
    }

    public DataLog getDataLog() {
        return dataLog;
    }

    /**
     * Each setter writes straight into the shared DataLog and returns this for chaining; calling
     * one twice keeps the last value, and no value is checked.
     */
    public DataLogBuilder setUserName(String userName) {
        dataLog.setUserName(userName);
        return this;
    }

    public DataLogBuilder setLogId(Long logId) {
        dataLog.setLogId(logId);
        return this;
    }

    public DataLogBuilder setUserId(Long userId) {
        dataLog.setUserId(userId);
        return this;
    }

    public DataLogBuilder setOrgCode(String orgCode) {
        dataLog.setOrgCode(orgCode);
        return this;
    }

    public DataLogBuilder setToken(String token) {
        dataLog.setToken(token);
        return this;
    }

    public DataLogBuilder setAction(String action) {
        dataLog.setAction(action);
        return this;
    }

    /**
     * The change time is a Date, while LoginLogBuilder takes its login time as a String.
     */
    public DataLogBuilder setChangeTime(Date changeTime) {
        dataLog.setChangeTime(changeTime);
        return this;
    }

    public DataLogBuilder setMemoInfo(String memoInfo) {
        dataLog.setMemoInfo(memoInfo);
        return this;
    }

    public DataLogBuilder setAppCode(String appCode) {
        dataLog.setAppCode(appCode);
        return this;
    }

    public DataLogBuilder setModelCode(String modelCode) {
        dataLog.setModelCode(modelCode);
        return this;
    }

    public DataLogBuilder setRecordId(String recordId) {
        dataLog.setRecordId(recordId);
        return this;
    }

    public DataLogBuilder setTableName(String tableName) {
        dataLog.setTableName(tableName);
        return this;
    }

    public DataLogBuilder setOperateId(String operateId) {
        dataLog.setOperateId(operateId);
        return this;
    }

    public DataLogBuilder setOperateIp(String operateIp) {
        dataLog.setOperateIp(operateIp);
        return this;
    }

    public DataLogBuilder setChangeStatus(String changeStatus) {
        dataLog.setChangeStatus(changeStatus);
        return this;
    }

    public DataLogBuilder setChangeValue(String changeValue) {
        dataLog.setChangeValue(changeValue);
        return this;
    }

    public DataLogBuilder setClientType(String clientType) {
        dataLog.setClientType(clientType);
        return this;
    }

    /**
     * setChangeValeBefore and setChangeValeAfter keep the spelling of the DataLog setters they
     * call.
     */
    public DataLogBuilder setChangeValeBefore(String changeValeBefore) {
        dataLog.setChangeValeBefore(changeValeBefore);
        return this;
    }

    public DataLogBuilder setChangeValeAfter(String changeValeAfter) {
        dataLog.setChangeValeAfter(changeValeAfter);
        return this;
    }
}
