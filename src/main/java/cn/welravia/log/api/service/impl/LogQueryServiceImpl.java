/*
 * Runs three fixed queries on login_log: one user's phone logins on a given day, and the total and
 * distinct-user login counts in a time range. Times are compared as text, so the inputs must use
 * the same yyyy-MM-dd HH:mm:ss layout.
 */
package cn.welravia.log.api.service.impl;

import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.log.api.service.LogQueryService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.util.List;

/**
 * LogQueryService over login_log, whose login_time is written as yyyy-MM-dd HH:mm:ss.
 */
public class LogQueryServiceImpl implements LogQueryService {

    private final JdbcTemplate jdbcTemplate;

    public LogQueryServiceImpl(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public List<LoginLog> queryPhoneLoginLogOfDay(Long loginUserId, String loginTime, String phone) {
        // The user id is bound as a string through String.valueOf. loginTime needs at least ten
        // characters, and only the date part is compared, so "2026-03-04 05:06:07" matches every
        // login on 2026-03-04.
        return jdbcTemplate.query("select * from login_log where login_user_id = ? and login_type = ?"
                + " and login_user_name = ? and substr(login_time, 1, 10) = ?",
                new BeanPropertyRowMapper<>(LoginLog.class), String.valueOf(loginUserId), LoginLog.PHONE_LOGIN_CODE,
                phone, loginTime.substring(0, 10));
    }

    @Override
    public Integer queryLoginCount(String startTime, String endTime) {
        // between includes both ends. Because the comparison is on text, both bounds must be
        // zero-padded like the stored values.
        return jdbcTemplate.queryForObject("select count(*) from login_log where login_time between ? and ?",
                Integer.class, startTime, endTime);
    }

    @Override
    public Integer queryLoginUserCount(String startTime, String endTime) {
        return jdbcTemplate.queryForObject("select count(distinct login_user_id) from login_log"
                + " where login_time between ? and ?", Integer.class, startTime, endTime);
    }
}
