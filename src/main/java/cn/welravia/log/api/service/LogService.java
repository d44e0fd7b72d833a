/*
 * Declares the write side of logging for generic messages, dispatch tasks, exceptions, logins,
 * logouts and data changes. Outcomes come back in different forms: boolean, Long, Result, or
 * nothing.
 */
package cn.welravia.log.api.service;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.DispatchLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LogBo;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Result;

import java.util.List;

public interface LogService {

    void saveLog(String moduleName, String operation, String message, Object[] args);

    /**
     * 调度日志
     *
     * @param taskLog
     */
    boolean saveDispatchLog(DispatchLog taskLog);


    void saveExceptionLog(ExceptionLog exceptionLog);


    /**
     * 保存日志
     */

    void saveLogBo(LogBo logBo);

    boolean saveLogoutLog(LogoutLog logoutLog);

    void logigLog(LoginLog loginLog);

    Long logigLogEcho(LoginLog loginLog);

    @Deprecated
    void saveDataChangeLog(DataLog bo);

    /**
     * Result here is the log bo type, not the shequ Result used by LogDataService; the next
     * overload takes a list.
     */
    Result saveUserOperateLog(DataLog dataLog);

    Result saveUserOperateLog(List<DataLog> dataLog);

}
