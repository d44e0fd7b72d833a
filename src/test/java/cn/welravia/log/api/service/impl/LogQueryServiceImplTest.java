/*
 * Tests the login-count and phone-login queries of LogQueryServiceImpl against a new H2 database
 * that has the log schema. Rows are seeded through LogServiceImpl.logigLogEcho, so both services
 * must share one DataSource. JUnit 4 builds a new instance for each test method, so each test
 * starts from its own empty tables.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.LoginLog;
import org.junit.Test;

import javax.sql.DataSource;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LogQueryServiceImplTest {

    /**
     * Both services use this one DataSource, so the query service reads the rows the log service
     * writes.
     */
    private final DataSource dataSource = LogServiceImplTest.database(true);
    private final LogServiceImpl logService = new LogServiceImpl(dataSource);
    private final LogQueryServiceImpl service = new LogQueryServiceImpl(dataSource);

    /**
     * Returns the log_id generated for the saved row. Only these four fields are filled.
     */
    private Long login(String userId, String userName, String loginType, String loginTime) {
        LoginLog login = new LoginLog();
        login.setLoginUserId(userId);
        login.setLoginUserName(userName);
        login.setLoginType(loginType);
        login.setLoginTime(loginTime);
        return logService.logigLogEcho(login);
    }

    @Test
    public void countsIncludeTheRangesEdges() {
        // 07:59:59 and 18:00:01 lie just outside the range, while 08:00:00 and 18:00:00 sit on its
        // edges. A count of 3 therefore shows that both bounds are inclusive. The users of those
        // three rows are 1, 1 and 2, which gives 2 distinct users.
        login("1", "a", "pwd", "2026-03-04 07:59:59");
        login("1", "a", "pwd", "2026-03-04 08:00:00");
        login("1", "a", "pwd", "2026-03-04 12:00:00");
        login("2", "b", "pwd", "2026-03-04 18:00:00");
        login("3", "c", "pwd", "2026-03-04 18:00:01");
        assertEquals(Integer.valueOf(3), service.queryLoginCount("2026-03-04 08:00:00", "2026-03-04 18:00:00"));
        assertEquals(Integer.valueOf(2), service.queryLoginUserCount("2026-03-04 08:00:00", "2026-03-04 18:00:00"));
    }

    @Test
    public void phoneLoginsOfThatUserPhoneAndDay() {
        // Only this row matches user 1, phone login, name 138 and day 2026-03-04. Each other row
        // differs in just one of these. The query time of 23:00 still finds the 09:00 row, so only
        // the day part of that argument counts.
        Long kept = login("1", "138", LoginLog.PHONE_LOGIN_CODE, "2026-03-04 09:00:00");
        login("1", "138", LoginLog.PHONE_LOGIN_CODE, "2026-03-05 09:00:00");
        login("1", "138", "pwd", "2026-03-04 10:00:00");
        login("1", "139", LoginLog.PHONE_LOGIN_CODE, "2026-03-04 11:00:00");
        login("2", "138", LoginLog.PHONE_LOGIN_CODE, "2026-03-04 12:00:00");
        List<LoginLog> logins = service.queryPhoneLoginLogOfDay(1L, "2026-03-04 23:00:00", "138");
        assertEquals(1, logins.size());
        assertEquals(kept, logins.get(0).getLogId());
    }
}
