/*
 * Tests the writes of LogServiceImpl on H2, reading saved rows straight back with a JdbcTemplate
 * over the same DataSource. It covers validation memos and codes for data logs, batches that save
 * all or nothing, the error code when no tables exist, the link between a logout and its login,
 * the storing of method arguments as log_param rows, and the dispatch and exception logs. The
 * database and dataLog helpers are package-visible and LogQueryServiceImplTest uses them too.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.DispatchLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Result;
import org.apache.commons.lang3.SerializationUtils;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LogServiceImplTest {

    /**
     * A unique name gives each call its own separate database. With withSchema false the database
     * has no tables, so every write fails, which failedWriteGivesErrorOther relies on.
     */
    static DataSource database(boolean withSchema) {
        EmbeddedDatabaseBuilder builder = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
                .generateUniqueName(true);
        return (withSchema ? builder.addScript("classpath:log-schema.sql") : builder).build();
    }

    /**
     * Fills only the three fields the data-log validation checks.
     */
    static DataLog dataLog(String appCode, String modelCode, String action) {
        DataLog log = new DataLog();
        log.setAppCode(appCode);
        log.setModelCode(modelCode);
        log.setAction(action);
        return log;
    }

    private final DataSource dataSource = database(true);
    private final JdbcTemplate jdbc = new JdbcTemplate(dataSource);
    private final LogServiceImpl service = new LogServiceImpl(dataSource);

    /**
     * The table name is joined into the SQL, and the tests pass only fixed names here.
     */
    private int count(String table) {
        return jdbc.queryForObject("select count(*) from " + table, Integer.class);
    }

    @Test
    public void userOperateLogIsSavedAndInvalidOnesAreRejected() {
        DataLog log = dataLog("app", "model", "update");
        // The JSON text must come back unchanged from column change_vale_before.
        log.setChangeValeBefore("{\"a\":1}");
        Result result = service.saveUserOperateLog(log);
        assertEquals(Integer.valueOf(Result.SUCCESS), result.getResultCode());
        assertEquals("保存成功", result.getResultMemo());
        assertEquals("{\"a\":1}", jdbc.queryForObject(
                "select change_vale_before from data_log where app_code = 'app'", String.class));

        // Each rejected call is checked by its memo. A single blank " " counts as an empty
        // appCode, just like null or "". The final count of 1 shows that none of these calls wrote
        // a row.
        assertEquals("保存失败，参数为null", service.saveUserOperateLog((DataLog) null).getResultMemo());
        assertEquals("保存失败，appCode为空", service.saveUserOperateLog(dataLog(" ", "m", "a")).getResultMemo());
        assertEquals("保存失败，modelCode为空", service.saveUserOperateLog(dataLog("a", null, "a")).getResultMemo());
        assertEquals("保存失败，action为空", service.saveUserOperateLog(dataLog("a", "m", "")).getResultMemo());
        assertEquals(1, count("data_log"));
    }

    @Test
    public void batchWithOneBadItemSavesNone() {
        // Only the second item is invalid (empty modelCode). The result carries that item's error
        // code, and the empty table shows the valid first item was not saved either.
        Result result = service.saveUserOperateLog(Arrays.asList(dataLog("a", "m", "x"), dataLog("a", "", "x")));
        assertEquals(Integer.valueOf(Result.ERROR_MODELCODE_EMPTY), result.getResultCode());
        assertEquals(0, count("data_log"));
    }

    @Test
    public void failedWriteGivesErrorOther() {
        // With no tables the insert fails, and the service returns ERROR_OTHER instead of
        // throwing.
        Result result = new LogServiceImpl(database(false)).saveUserOperateLog(dataLog("a", "m", "x"));
        assertEquals(Integer.valueOf(Result.ERROR_OTHER), result.getResultCode());
    }

    @Test
    public void logoutStampsLogoutTimeOnItsLogin() {
        LoginLog login = new LoginLog();
        login.setLoginUserName("张三");
        login.setRemoteHostIP("127.0.0.1");
        // The returned id is used both to read the row back and to link the logout. H2 gives
        // column keys in upper case, as in LOGIN_USER_NAME.
        Long loginId = service.logigLogEcho(login);
        Map<String, Object> row = jdbc.queryForMap("select * from login_log where log_id = ?", loginId);
        assertEquals("张三", row.get("LOGIN_USER_NAME"));
        assertEquals("127.0.0.1", row.get("REMOTE_HOST_IP"));
        assertNull(row.get("LOGOUT_TIME"));

        LogoutLog logout = new LogoutLog();
        // The loginId ties the logout to its login. Saving adds one logout_log row and writes
        // logout_time into that login row as yyyy-MM-dd HH:mm:ss, which the regex checks.
        logout.setLoginId(loginId);
        assertTrue(service.saveLogoutLog(logout));
        assertEquals(1, count("logout_log"));
        String logoutTime = jdbc.queryForObject("select logout_time from login_log where log_id = ?", String.class, loginId);
        assertTrue(logoutTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void saveLogStoresArgumentsAsParams() {
        // This object is not Serializable, so its stored value falls back to the bytes of its
        // toString, "plain", in the default charset.
        Object notSerializable = new Object() {
            @Override
            public String toString() {
                return "plain";
            }
        };
        // Each of the four arguments becomes one log_param row, ordered by param_seq, and the
        // first is keyed arg0. Serializable values are stored as Java-serialized bytes, with the
        // Integer recorded as java.lang.Integer. The null argument leaves PARAM_VALUE null.
        service.saveLog("module", "op", "message", new Object[] {"text", 5, null, notSerializable});
        assertEquals("module", jdbc.queryForObject("select module_name from log_bo", String.class));
        List<Map<String, Object>> params = jdbc.queryForList(
                "select p.* from log_param p join log_bo b on b.log_id = p.log_id order by param_seq");
        assertEquals(4, params.size());
        assertEquals("arg0", params.get(0).get("PARAM_KEY"));
        assertEquals("text", SerializationUtils.deserialize((byte[]) params.get(0).get("PARAM_VALUE")));
        assertEquals(5, (int) SerializationUtils.deserialize((byte[]) params.get(1).get("PARAM_VALUE")));
        assertEquals("java.lang.Integer", params.get(1).get("PARAM_CLASS"));
        assertNull(params.get(2).get("PARAM_VALUE"));
        assertArrayEquals("plain".getBytes(), (byte[]) params.get(3).get("PARAM_VALUE"));
    }

    @Test
    public void dispatchAndExceptionLogsAreWritten() {
        DispatchLog dispatch = new DispatchLog();
        dispatch.setServUrl("/target");
        // saveDispatchLog reports success as a boolean. saveExceptionLog returns nothing that is
        // checked, so reading the table confirms its write.
        assertTrue(service.saveDispatchLog(dispatch));
        assertEquals("/target", jdbc.queryForObject("select serv_url from dispatch_log", String.class));

        ExceptionLog exception = new ExceptionLog();
        exception.setMessage("boom");
        service.saveExceptionLog(exception);
        assertEquals("boom", jdbc.queryForObject("select message from exception_log", String.class));
    }
}
