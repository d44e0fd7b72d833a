/*
 * Exercises LogDataServiceImpl against a database from LogServiceImplTest.database, writing rows
 * through LogServiceImpl and reading them back. JUnit makes a new instance for each test, so every
 * test builds its services on a new call to database(true). Ids are read back rather than assumed.
 * Covers filtered paging order and counts, lookup by a list of ids, full versus data-only rows,
 * the JSON diff, the login detail view, and the logout and exception pages.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Pagination;
import cn.welravia.log.api.bo.UserLoginDetailLog;
import cn.welravia.log.exception.LogException;
import cn.welravia.shequ.bo.Result;
import com.fasterxml.jackson.core.JsonProcessingException;
import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LogDataServiceImplTest {

    private final DataSource dataSource = LogServiceImplTest.database(true);
    private final LogServiceImpl logService = new LogServiceImpl(dataSource);
    private final LogDataServiceImpl service = new LogDataServiceImpl(dataSource);

    private static Pagination pagination(int pageNo, int pageSize) {
        Pagination pagination = new Pagination();
        pagination.setPageNo(pageNo);
        pagination.setPageSize(pageSize);
        return pagination;
    }

    /**
     * Saves through the validating path, then takes the highest log_id from an unfiltered page of
     * size one. That is the row just saved as long as generated ids increase.
     */
    private Long saveChange(String appCode, String action, String before, String after) {
        DataLog log = LogServiceImplTest.dataLog(appCode, "model", action);
        log.setChangeValeBefore(before);
        log.setChangeValeAfter(after);
        logService.saveUserOperateLog(log);
        return service.queryUserOperate(null, pagination(1, 1)).get(0).getLogId();
    }

    @Test
    public void pageFiltersByPropertyNewestFirst() {
        saveChange("a", "first", null, null);
        saveChange("a", "second", null, null);
        saveChange("b", "other", null, null);
        saveChange("a", "third", null, null);
        Map<String, Object> input = new HashMap<>();
        input.put("appCode", "a");
        // This key is not a DataLog property, so where skips it: it changes neither the SQL nor
        // the results, and only appCode filters.
        input.put("app_code = 'b' or 1 = 1 --", "ignored");
        Pagination page = service.queryUserOperatePage(input, pagination(1, 2));
        // Three of the four rows have appCode a. Page 1 of size 2 holds the two highest ids, third
        // and then second.
        assertEquals(3, page.getTotalCount());
        assertEquals("third", ((DataLog) page.getList().get(0)).getAction());
        assertEquals("second", ((DataLog) page.getList().get(1)).getAction());
        // Page 2 has offset 2, which leaves the one remaining matching row.
        List<DataLog> second = service.queryUserOperate(input, pagination(2, 2));
        assertEquals(1, second.size());
        assertEquals("first", second.get(0).getAction());
        // Null input means no where clause, so all four rows are counted.
        assertEquals(4, service.queryUserOperateCount(null));
    }

    @Test
    public void dataChangeLogsByIds() {
        Long first = saveChange("a", "first", null, null);
        saveChange("a", "second", null, null);
        Long third = saveChange("a", "third", null, null);
        List<DataLog> logs = service.getDataChangeLogByIds(new Long[] {first, third});
        assertEquals(2, logs.size());
        // Only membership is checked, because the in query gives no order.
        assertTrue(logs.stream().allMatch(log -> Arrays.asList(first, third).contains(log.getLogId())));
        assertTrue(service.getDataChangeLogByIds(new Long[0]).isEmpty());
    }

    @Test
    public void dataLeavesOutTheDocumentsFullHasThem() {
        Long logId = saveChange("a", "edit", "{\"a\":1}", "{\"a\":2}");
        DataLog data = service.getUserOperateDataByLogId(logId);
        assertEquals("edit", data.getAction());
        // The data-only select leaves both JSON columns out, so the mapper never sets them.
        assertNull(data.getChangeValeBefore());
        assertNull(data.getChangeValeAfter());
        DataLog full = service.getUserOperateFullByLogId(logId);
        assertEquals("{\"a\":1}", full.getChangeValeBefore());
        assertEquals("{\"a\":2}", full.getChangeValeAfter());
        // No row has an id above the last one saved, so byId gives null.
        assertNull(service.getUserOperateFullByLogId(logId + 1));
    }

    @Test
    public void differentItemsTakeTheBeforeValue() {
        // same is equal and dropped, changed keeps x, and removed keeps its list. added exists
        // only in after, so its before value is null.
        Map<String, Object> items = service.getDifferentItemsBefore("{\"same\":1,\"changed\":\"x\",\"removed\":[1]}",
                "{\"same\":1,\"changed\":\"y\",\"added\":true}");
        Map<String, Object> expected = new HashMap<>();
        expected.put("changed", "x");
        expected.put("removed", Collections.singletonList(1));
        expected.put("added", null);
        assertEquals(expected, items);
        try {
            // Truncated JSON fails to parse, and tree wraps the Jackson exception as the cause.
            service.getDifferentItemsBefore("{\"a\":", null);
            fail();
        } catch (LogException e) {
            assertTrue(e.getCause() instanceof JsonProcessingException);
        }
    }

    @Test
    public void diffOfASavedChangeAndOfAnUnknownId() {
        Long logId = saveChange("a", "edit", "{\"name\":\"old\",\"size\":1}", "{\"name\":\"new\",\"size\":1}");
        Result result = service.getDiffLogValueByLogId(logId);
        // A found log leaves the code unset, which this test expects to read as 0.
        assertEquals(0, result.getCode());
        Map<?, ?> diff = (Map<?, ?>) result.getData();
        // size is equal on both sides, so only name appears, with old in before and new in after.
        assertEquals(Collections.singletonMap("name", "old"), diff.get("before"));
        assertEquals(Collections.singletonMap("name", "new"), diff.get("after"));

        Result unknown = service.getDiffLogValueByLogId(logId + 1);
        // A missing id gives a non-zero code and a message that names the id.
        assertTrue(unknown.getCode() != 0);
        assertTrue(unknown.getMsg().contains(String.valueOf(logId + 1)));
    }

    @Test
    public void loginDetailIsMappedFromASavedLogin() throws Exception {
        LoginLog login = new LoginLog();
        login.setLoginUserId("42");
        login.setLoginUserName("13800000000");
        login.setLoginType(LoginLog.PHONE_LOGIN_CODE);
        login.setLoginTime("2026-03-04 05:06:07");
        logService.logigLog(login);
        // Saves the same bean again under another user name, giving a second login row that the
        // filter must leave out.
        login.setLoginUserName("other");
        logService.logigLog(login);
        Pagination page = service.queryUserLoginDetailLogPage(
                Collections.singletonMap("userName", "13800000000"), pagination(1, 10));
        assertEquals(1, page.getTotalCount());
        UserLoginDetailLog detail = (UserLoginDetailLog) page.getList().get(0);
        // The string id "42" comes back as a Long userId through the user_id alias.
        assertEquals(Long.valueOf(42), detail.getUserId());
        assertEquals(LoginLog.PHONE_LOGIN_CODE, detail.getLoginType());
        assertEquals(DateUtils.parseDate("2026-03-04 05:06:07", "yyyy-MM-dd HH:mm:ss"), detail.getLoginTime());
        // stat_date is the first ten characters of login_time, so it reads back as that day at
        // midnight.
        assertEquals(DateUtils.parseDate("2026-03-04", "yyyy-MM-dd"), detail.getStatDate());
        // The view selects the directory fields as null.
        assertNull(detail.getProvName());
    }

    @Test
    public void logoutAndExceptionPagesReturnSavedRows() {
        LogoutLog logout = new LogoutLog();
        logout.setUserName("张三");
        // A logout without loginId still saves; the follow-up update matches no login.
        logService.saveLogoutLog(logout);
        Pagination logouts = service.getLogoutLogPage(null, pagination(1, 10));
        assertEquals("张三", ((LogoutLog) logouts.getList().get(0)).getUserName());

        ExceptionLog exception = new ExceptionLog();
        exception.setAppCode("app");
        logService.saveExceptionLog(exception);
        // Filters exception_log on appCode, then uses the found row's id to check
        // getExceptionLogById.
        Pagination exceptions = service.getExceptionLogPage(Collections.singletonMap("appCode", "app"), pagination(1, 10));
        assertEquals(1, exceptions.getTotalCount());
        Long logId = ((ExceptionLog) exceptions.getList().get(0)).getLogId();
        assertEquals("app", service.getExceptionLogById(logId).getAppCode());
    }
}
