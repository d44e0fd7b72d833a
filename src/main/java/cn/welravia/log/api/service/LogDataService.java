/*
 * Declares queries over stored logs: single exception, login and user-operation records fetched by
 * id, paged searches that take a filter map and a Pagination and return a Pagination, and a helper
 * that compares two JSON strings field by field.
 */
package cn.welravia.log.api.service;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.Pagination;
import cn.welravia.shequ.bo.Result;

import java.util.List;
import java.util.Map;

public interface LogDataService {


    ExceptionLog getExceptionLogById(Long logId);

    /**
     * 分页获取登录异常日志
     *
     * @param serviceInput
     * @param pagination
     * @return
     */
    Pagination getExceptionLogPage(Map<String, Object> serviceInput,
                                   Pagination pagination);

    LoginLog getLoginLogById(Long logId);

    /**
     * 分页获取认证数据
     *
     * @param serviceInput
     * @param pagination
     * @return
     */
    Pagination getLoginLogPage(Map<String, Object> serviceInput,
                               Pagination pagination);

    /**
     * 分页获取认证数据
     *
     * @param serviceInput
     * @param pagination
     * @return
     */
    Pagination getLogoutLogPage(Map<String, Object> serviceInput,
                                Pagination pagination);

    /**
     * Result here is the shequ type imported above, not the log bo Result returned by LogService.
     */
    Result getDiffLogValueByLogId(Long logId);

    /**
     * The page, list and count forms below share the same filter map; only the count takes no
     * Pagination.
     */
    Pagination queryUserOperatePage(Map<String, Object> serviceInput, Pagination pagination);

    List<DataLog> queryUserOperate(Map<String, Object> serviceInput, Pagination pagination);

    long queryUserOperateCount(Map<String, Object> serviceInput);

    DataLog getUserOperateDataByLogId(Long logId);

    DataLog getUserOperateFullByLogId(Long logId);

    /**
     * Takes the ids as an array rather than a List, unlike the other queries, which read their
     * filters from a map.
     */
    List<DataLog> getDataChangeLogByIds(Long[] ids);
    
    /**
     * 根据两个json串对比出不同的字段
     * @param jsonBefore
     * @param jsonAfter
     * @return
     */
    Map<String, Object> getDifferentItemsBefore(String jsonBefore,String jsonAfter);


	Pagination queryUserLoginDetailLogPage(Map<String, Object> serviceInput, Pagination pagination);

}
