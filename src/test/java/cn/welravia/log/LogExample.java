/*
 * Runs the log services end to end against an H2 database built from log-schema.sql. It saves a
 * user's data change and tries a log without an action. It pages the saved changes for one app and
 * prints each one's diff, then records a login and its logout, counts today's logins, and lists
 * one module's query fields. All three services share one DataSource, so rows written by
 * LogServiceImpl are visible to the two readers.
 */
package cn.welravia.log;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Pagination;
import cn.welravia.log.api.bo.Result;
import cn.welravia.log.api.service.LogQueryFieldService;
import cn.welravia.log.api.service.impl.LogDataServiceImpl;
import cn.welravia.log.api.service.impl.LogQueryServiceImpl;
import cn.welravia.log.api.service.impl.LogServiceImpl;
import cn.welravia.log.api.support.DataLogBuilder;
import cn.welravia.log.api.support.LoginLogBuilder;
import cn.welravia.shequ.bo.UserInfo;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import javax.sql.DataSource;
import java.util.Collections;
import java.util.Date;

/**
 * How a host wires the log services to its DataSource and calls them; here an in-process H2
 * database built from log-schema.sql.
 */
public class LogExample {

    public static void main(String[] args) {
        // The embedded database lives only for this process, and the script creates the tables
        // every service uses.
        DataSource dataSource = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
                .addScript("classpath:log-schema.sql").build();
        LogServiceImpl logService = new LogServiceImpl(dataSource);
        LogDataServiceImpl logDataService = new LogDataServiceImpl(dataSource);
        LogQueryServiceImpl logQueryService = new LogQueryServiceImpl(dataSource);

        UserInfo user = new UserInfo();
        user.setUserId(42L);
        user.setUserName("张三");
        user.setOrgCode("ORG1");

        DataLog change = DataLogBuilder.getFromUserInfo(user);
        // App, module and action are set on the built log because the save check rejects a log
        // where any of them is blank.
        change.setAppCode("shequ");
        change.setModelCode("legal_info");
        change.setAction("update");
        change.setChangeTime(new Date());
        // Only legalName differs, so the diff printed below holds legalName alone: 旧名称 before and
        // 新名称 after. regAddr is equal and left out.
        change.setChangeValeBefore("{\"legalName\":\"旧名称\",\"regAddr\":\"一路1号\"}");
        change.setChangeValeAfter("{\"legalName\":\"新名称\",\"regAddr\":\"一路1号\"}");
        Result saved = logService.saveUserOperateLog(change);
        System.out.println("save: " + saved.getResultCode() + " " + saved.getResultMemo());

        DataLog blank = DataLogBuilder.getFromUserInfo(user);
        blank.setAppCode("shequ");
        blank.setModelCode("legal_info");
        // No action is set on this log after the builder. If the builder also leaves it blank, the
        // check returns ERROR_ACTION_EMPTY and nothing is stored.
        Result rejected = logService.saveUserOperateLog(blank);
        System.out.println("save with blank action: " + rejected.getResultCode() + " " + rejected.getResultMemo());

        Pagination pagination = new Pagination();
        pagination.setPageNo(1);
        pagination.setPageSize(10);
        // appCode is a DataLog property, so it becomes app_code = ?. The call fills pagination in
        // place, which is why its return value goes unused.
        logDataService.queryUserOperatePage(Collections.singletonMap("appCode", "shequ"), pagination);
        System.out.println("page: " + pagination.getTotalCount() + " log(s)");
        for (Object row : pagination.getList()) {
            DataLog log = (DataLog) row;
            System.out.println("  " + log.getLogId() + " " + log.getUserName() + " " + log.getAction());
            // Each diff is a map with before and after entries.
            System.out.println("  diff: " + logDataService.getDiffLogValueByLogId(log.getLogId()).getData());
        }

        String now = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        LoginLog login = new LoginLogBuilder().setLoginType("password").setLoginTime(now).getLoginLog();
        // The generated log_id is needed so the logout can stamp logout_time on this login.
        Long loginId = logService.logigLogEcho(LoginLogBuilder.apply(login, user));
        LogoutLog logout = new LogoutLog();
        logout.setLoginId(loginId);
        logout.setLogoutType(LogoutLog.LOGOUT_TYPE_MANUAL);
        logService.saveLogoutLog(logout);
        // Reading the login back shows the logout_time that saveLogoutLog wrote.
        LoginLog loaded = logDataService.getLoginLogById(loginId);
        System.out.println("login: " + loaded + ", logoutTime=" + loaded.getLogoutTime());
        String day = now.substring(0, 10);
        // The range covers the whole day as text, both ends included, matching the yyyy-MM-dd
        // HH:mm:ss layout of now.
        System.out.println("logins today: " + logQueryService.queryLoginCount(day + " 00:00:00", day + " 23:59:59"));

        System.out.println("query fields of legal_info:");
        LogQueryFieldService.QUERY_FIELD_CONFIG_MODULE_MAP.get("legal_info").forEach(config -> System.out.println(
                "  " + config.getKey() + " " + config.getQueryField() + " " + config.getName()));
    }
}
