/*
 * Reads the log tables through a JdbcTemplate built on the given DataSource. Page queries fetch
 * the list and then the count using the same where clause. That clause is built only from
 * serviceInput keys that are writable properties of the row class, so column names come from the
 * class and values go in as bind parameters. Rows map back to beans through BeanPropertyRowMapper.
 * Diffs load the full data_log row and use Jackson to compare the top-level keys of its before and
 * after JSON.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.ExceptionLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.bo.LogoutLog;
import cn.welravia.log.api.bo.Pagination;
import cn.welravia.log.api.bo.UserLoginDetailLog;
import cn.welravia.log.api.service.LogDataService;
import cn.welravia.log.exception.LogException;
import cn.welravia.shequ.bo.Result;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * LogDataService over the tables of log-schema.sql. Filters are matched against the properties of
 * the row's class, and only their columns reach the SQL.
 */
public class LogDataServiceImpl implements LogDataService {

    /**
     * data_log's columns without the before/after documents.
     */
    private static final String DATA_LOG_COLUMNS = Arrays.stream(BeanUtils.getPropertyDescriptors(DataLog.class))
            .filter(p -> p.getWriteMethod() != null && !p.getName().startsWith("changeVale"))
            .map(p -> LogServiceImpl.column(p.getName())).collect(Collectors.joining(", "));

    /**
     * One UserLoginDetailLog a saved login; the user directory's fields are not held here.
     */
    private static final String LOGIN_DETAIL = "(select log_id, login_user_id user_id, login_user_name user_name,"
            + " login_type, login_time, substr(login_time, 1, 10) stat_date, null info_org_code,"
            + " null social_org_code, null prov_name, null city_name, null coun_name, null stre_name,"
            + " null org_name, null grid_name, null regis_value, null verify_mobile from login_log) login_detail";

    private final JdbcTemplate jdbcTemplate;

    /**
     * Used by tree and getDifferentItemsBefore only to parse JSON, create empty object nodes and
     * convert nodes into plain values.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    public LogDataServiceImpl(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * " where column = ? and ..." for each serviceInput key that is a property of the type; the
     * values go into args.
     */
    private static String where(Class<?> type, Map<String, Object> serviceInput, List<Object> args) {
        // Placeholders and args are appended in the same pass, so their order always matches. Null
        // or empty input gives an empty string and therefore no where clause.
        StringBuilder where = new StringBuilder();
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(type)) {
            // A key that is not a writable property adds nothing; for example a key holding SQL
            // text is skipped. A key that is present with a null value still adds column = ?, and
            // in SQL that matches no row.
            if (serviceInput != null && property.getWriteMethod() != null
                    && serviceInput.containsKey(property.getName())) {
                where.append(where.length() == 0 ? " where " : " and ")
                        .append(LogServiceImpl.column(property.getName())).append(" = ?");
                args.add(serviceInput.get(property.getName()));
            }
        }
        return where.toString();
    }

    private long count(String table, Class<?> type, Map<String, Object> serviceInput) {
        List<Object> args = new ArrayList<>();
        // Has no order or limit, so it counts every matching row, not just the rows of the page.
        String sql = "select count(*) from " + table + where(type, serviceInput, args);
        return jdbcTemplate.queryForObject(sql, Long.class, args.toArray());
    }

    /**
     * The rows of the pagination's page, newest first.
     */
    private <T> List<T> list(String table, String key, Class<T> type, Map<String, Object> serviceInput,
            Pagination pagination) {
        List<Object> args = new ArrayList<>();
        // key is a fixed column name supplied by the callers. Sorting on it in descending order
        // puts the highest id first.
        String sql = "select * from " + table + where(type, serviceInput, args) + " order by " + key
                + " desc limit ? offset ?";
        // Limit and then offset fill the two trailing placeholders. Page 3 of size 10 gives limit
        // 10 and offset 20.
        args.add(pagination.getPageSize());
        args.add((pagination.getPageNo() - 1) * pagination.getPageSize());
        // BeanPropertyRowMapper matches snake_case columns to camelCase properties, so change_time
        // fills changeTime.
        return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(type), args.toArray());
    }

    private Pagination page(String table, String key, Class<?> type, Map<String, Object> serviceInput,
            Pagination pagination) {
        // Fills the caller's object in place and returns that same object.
        pagination.setList(list(table, key, type, serviceInput, pagination));
        pagination.setTotalCount(count(table, type, serviceInput));
        return pagination;
    }

    /**
     * Uses query instead of queryForObject, so a missing id gives null rather than an exception.
     * If several rows match, the first is returned.
     */
    private <T> T byId(String columns, String table, String key, Class<T> type, Long id) {
        List<T> rows = jdbcTemplate.query("select " + columns + " from " + table + " where " + key + " = ?",
                new BeanPropertyRowMapper<>(type), id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public ExceptionLog getExceptionLogById(Long logId) {
        return byId("*", "exception_log", "log_id", ExceptionLog.class, logId);
    }

    @Override
    public Pagination getExceptionLogPage(Map<String, Object> serviceInput, Pagination pagination) {
        return page("exception_log", "log_id", ExceptionLog.class, serviceInput, pagination);
    }

    @Override
    public LoginLog getLoginLogById(Long logId) {
        return byId("*", "login_log", "log_id", LoginLog.class, logId);
    }

    @Override
    public Pagination getLoginLogPage(Map<String, Object> serviceInput, Pagination pagination) {
        return page("login_log", "log_id", LoginLog.class, serviceInput, pagination);
    }

    @Override
    public Pagination getLogoutLogPage(Map<String, Object> serviceInput, Pagination pagination) {
        // logout_log's key column is logout_id, not log_id.
        return page("logout_log", "logout_id", LogoutLog.class, serviceInput, pagination);
    }

    /**
     * The keys whose values the change altered, with their values before and after it.
     */
    @Override
    public Result getDiffLogValueByLogId(Long logId) {
        // Loads all columns because the data-only read leaves out the two JSON documents.
        DataLog dataLog = getUserOperateFullByLogId(logId);
        Result result = new Result();
        if (dataLog == null) {
            // Code 1 marks a missing log, and the message carries the id.
            result.setCode(1);
            result.setMsg("日志不存在：" + logId);
            return result;
        }
        Map<String, Object> diff = new LinkedHashMap<>();
        // Runs the same comparison twice with the arguments swapped, so before holds each changed
        // key's old value and after holds its new one. For {"a":1} against {"a":2}, both maps hold
        // key a, with 1 and 2.
        diff.put("before", getDifferentItemsBefore(dataLog.getChangeValeBefore(), dataLog.getChangeValeAfter()));
        diff.put("after", getDifferentItemsBefore(dataLog.getChangeValeAfter(), dataLog.getChangeValeBefore()));
        result.setData(diff);
        return result;
    }

    @Override
    public Pagination queryUserOperatePage(Map<String, Object> serviceInput, Pagination pagination) {
        return page("data_log", "log_id", DataLog.class, serviceInput, pagination);
    }

    @Override
    public List<DataLog> queryUserOperate(Map<String, Object> serviceInput, Pagination pagination) {
        // Same query as the page but without the count; the pagination is only read, not filled.
        return list("data_log", "log_id", DataLog.class, serviceInput, pagination);
    }

    @Override
    public long queryUserOperateCount(Map<String, Object> serviceInput) {
        return count("data_log", DataLog.class, serviceInput);
    }

    @Override
    public DataLog getUserOperateDataByLogId(Long logId) {
        // Selects DATA_LOG_COLUMNS, so changeValeBefore and changeValeAfter stay null on the
        // returned bean.
        return byId(DATA_LOG_COLUMNS, "data_log", "log_id", DataLog.class, logId);
    }

    @Override
    public DataLog getUserOperateFullByLogId(Long logId) {
        return byId("*", "data_log", "log_id", DataLog.class, logId);
    }

    @Override
    public List<DataLog> getDataChangeLogByIds(Long[] ids) {
        // Returns early so that no in () list without placeholders is built.
        if (ids.length == 0) {
            return Collections.emptyList();
        }
        // Builds one placeholder per id, so three ids give "?, ?, ?". Rows come back in database
        // order, not in the order of ids.
        String marks = String.join(", ", Collections.nCopies(ids.length, "?"));
        return jdbcTemplate.query("select * from data_log where log_id in (" + marks + ")",
                new BeanPropertyRowMapper<>(DataLog.class), (Object[]) ids);
    }

    /**
     * Each top-level key whose value differs between the two documents, with its value in
     * jsonBefore.
     */
    @Override
    public Map<String, Object> getDifferentItemsBefore(String jsonBefore, String jsonAfter) {
        // Blank text on either side is treated as an empty object.
        JsonNode before = tree(jsonBefore);
        JsonNode after = tree(jsonAfter);
        // The LinkedHashSet holds each key once: the keys of before come first, then any new ones
        // from after. The result map keeps that order.
        Set<String> keys = new LinkedHashSet<>();
        before.fieldNames().forEachRemaining(keys::add);
        after.fieldNames().forEachRemaining(keys::add);
        Map<String, Object> items = new LinkedHashMap<>();
        for (String key : keys) {
            // JsonNode equality compares nested objects and arrays by content. A key missing on
            // one side gives null there and so counts as changed.
            if (!Objects.equals(before.get(key), after.get(key))) {
                // A key found only in jsonAfter maps to null. convertValue turns nodes into plain
                // maps, lists, strings and numbers.
                items.put(key, objectMapper.convertValue(before.get(key), Object.class));
            }
        }
        return items;
    }

    /**
     * Wraps any parse failure in LogException, keeping the Jackson exception as its cause.
     */
    private JsonNode tree(String json) {
        try {
            return StringUtils.isBlank(json) ? objectMapper.createObjectNode() : objectMapper.readTree(json);
        } catch (JsonProcessingException e) {
            throw new LogException(e);
        }
    }

    @Override
    public Pagination queryUserLoginDetailLogPage(Map<String, Object> serviceInput, Pagination pagination) {
        // LOGIN_DETAIL is a derived table over login_log, so filters use its aliases: the userName
        // key matches login_user_name.
        return page(LOGIN_DETAIL, "log_id", UserLoginDetailLog.class, serviceInput, pagination);
    }
}
