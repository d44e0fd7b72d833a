/*
 * Writes the log tables through a JdbcTemplate. insert turns any bean into a column map by
 * converting its property names with column, and lets SimpleJdbcInsert return the generated key.
 * saveLogBo uses that key to link param rows, and logigLogEcho hands it back for a later logout.
 * saveUserOperateLog checks a whole batch before saving any of it and reports a Result code
 * instead of throwing. saveDispatchLog and saveLogoutLog turn database errors into false, while
 * the other saves let them propagate.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.DispatchLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LogBo;
import cn.welravia.log.api.bo.LogParam;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Result;
import cn.welravia.log.api.service.LogService;
import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import javax.sql.DataSource;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * LogService over the tables of log-schema.sql; each log's properties map to the columns of its
 * table by name.
 */
public class LogServiceImpl implements LogService {

    private final JdbcTemplate jdbcTemplate;

    public LogServiceImpl(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * The column of a property: its words in lower case joined by underscores, so remoteHostIP
     * goes to remote_host_ip.
     */
    static String column(String property) {
        // An underscore goes in only between a lower-case letter or digit and an upper-case
        // letter, so a run of capitals stays together. For example logId becomes log_id and
        // changeValeBefore becomes change_vale_before.
        return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /**
     * Inserts the bean's properties into the columns of their names and returns the generated key.
     */
    private Long insert(String table, String keyColumn, Object bo) {
        BeanPropertySqlParameterSource bean = new BeanPropertySqlParameterSource(bo);
        MapSqlParameterSource columns = new MapSqlParameterSource();
        // Every readable property becomes a value. SimpleJdbcInsert keeps only the names it finds
        // among the table's columns.
        for (String property : bean.getReadablePropertyNames()) {
            columns.addValue(column(property), bean.getValue(property));
        }
        // A new SimpleJdbcInsert is built on each call, so the table's metadata is looked up for
        // every insert.
        return new SimpleJdbcInsert(jdbcTemplate).withTableName(table).usingGeneratedKeyColumns(keyColumn)
                .executeAndReturnKey(columns).longValue();
    }

    @Override
    public void saveLog(String moduleName, String operation, String message, Object[] args) {
        LogBo logBo = new LogBo();
        logBo.setModuleName(moduleName);
        logBo.setOperation(operation);
        logBo.setMessage(message);
        List<LogParam> params = new ArrayList<>();
        // A null args array gives an empty param list, because the loop checks for null on every
        // pass.
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            byte[] value = null;
            // Serializable arguments are stored as Java serialization bytes, other objects as the
            // UTF-8 bytes of their string form, and null as a null value. A String counts as
            // Serializable, so it is serialized rather than stored as raw UTF-8.
            if (arg instanceof Serializable) {
                value = SerializationUtils.serialize((Serializable) arg);
            } else if (arg != null) {
                value = String.valueOf(arg).getBytes(StandardCharsets.UTF_8);
            }
            // The key is arg plus the index and the sequence is the index, so the third argument
            // becomes arg2 with sequence 2. The class name is null for a null argument.
            params.add(new LogParam("arg" + i, value, i, arg == null ? null : arg.getClass().getName()));
        }
        logBo.setParams(params);
        saveLogBo(logBo);
    }

    @Override
    public boolean saveDispatchLog(DispatchLog taskLog) {
        // Database errors give false, but other runtime exceptions still propagate.
        try {
            insert("dispatch_log", "id", taskLog);
            return true;
        } catch (DataAccessException e) {
            return false;
        }
    }

    @Override
    public void saveExceptionLog(ExceptionLog exceptionLog) {
        insert("exception_log", "log_id", exceptionLog);
    }

    @Override
    public void saveLogBo(LogBo logBo) {
        // The log_bo row must go in first, because each param row needs its generated log_id.
        Long logId = insert("log_bo", "log_id", logBo);
        if (logBo.getParams() == null) {
            return;
        }
        for (LogParam param : logBo.getParams()) {
            jdbcTemplate.update("insert into log_param (log_id, param_key, param_value, param_seq, param_class)"
                    + " values (?, ?, ?, ?, ?)", logId, param.getParamKey(), param.getParamValue(),
                    param.getParamSeq(), param.getParamClass());
        }
    }

    /**
     * Saves the logout and stamps its time on the login it ends.
     */
    @Override
    public boolean saveLogoutLog(LogoutLog logoutLog) {
        try {
            // The logout row is saved first; if that fails, login_log is left untouched.
            insert("logout_log", "logout_id", logoutLog);
        } catch (DataAccessException e) {
            return false;
        }
        // Stamps the current server time in the layout login_time uses. If loginId matches no
        // login, nothing is updated and the method still returns true.
        jdbcTemplate.update("update login_log set logout_time = ? where log_id = ?",
                DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"), logoutLog.getLoginId());
        return true;
    }

    @Override
    public void logigLog(LoginLog loginLog) {
        logigLogEcho(loginLog);
    }

    @Override
    public Long logigLogEcho(LoginLog loginLog) {
        // The returned log_id is what a LogoutLog needs as its loginId.
        return insert("login_log", "log_id", loginLog);
    }

    @Override
    public void saveDataChangeLog(DataLog bo) {
        insert("data_log", "log_id", bo);
    }

    @Override
    public Result saveUserOperateLog(DataLog dataLog) {
        return saveUserOperateLog(Collections.singletonList(dataLog));
    }

    /**
     * Checks every log before any is saved; the first failing check gives the result.
     */
    @Override
    public Result saveUserOperateLog(List<DataLog> dataLog) {
        // A null or empty list gives ERROR_PARAM_NULL. That code fails both loop conditions before
        // size() is called, so dataLog is never dereferenced.
        int code = dataLog == null || dataLog.isEmpty() ? Result.ERROR_PARAM_NULL : Result.SUCCESS;
        for (int i = 0; code == Result.SUCCESS && i < dataLog.size(); i++) {
            code = check(dataLog.get(i));
        }
        try {
            // Saves run only if every check passed. A database error stops the loop with
            // ERROR_OTHER, and rows inserted before it are not removed here.
            for (int i = 0; code == Result.SUCCESS && i < dataLog.size(); i++) {
                saveDataChangeLog(dataLog.get(i));
            }
        } catch (DataAccessException e) {
            code = Result.ERROR_OTHER;
        }
        Result result = new Result();
        // Only the code is set here; BoTest shows that the memo follows from it.
        result.setResultCode(code);
        return result;
    }

    /**
     * Checks run in a fixed order: null, appCode, modelCode, action. A log blank in both appCode
     * and action therefore reports ERROR_APPCODE_EMPTY.
     */
    private static int check(DataLog dataLog) {
        if (dataLog == null) {
            return Result.ERROR_PARAM_NULL;
        }
        if (StringUtils.isBlank(dataLog.getAppCode())) {
            return Result.ERROR_APPCODE_EMPTY;
        }
        if (StringUtils.isBlank(dataLog.getModelCode())) {
            return Result.ERROR_MODELCODE_EMPTY;
        }
        if (StringUtils.isBlank(dataLog.getAction())) {
            return Result.ERROR_ACTION_EMPTY;
        }
        return Result.SUCCESS;
    }
}
