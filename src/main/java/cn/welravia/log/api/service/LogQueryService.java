/*
 * Declares login-log queries: by user, phone and day, and two counts over a string time range.
 */
package cn.welravia.log.api.service;

import cn.welravia.log.api.bo.LoginLog;

import java.util.List;

public interface LogQueryService {
    List<LoginLog> queryPhoneLoginLogOfDay(Long loginUserId, String loginTime, String phone);
    Integer queryLoginCount(String startTime,String endTime);
    Integer queryLoginUserCount(String startTime,String endTime);
}
