/*
 * Tests that the log builders copy user fields from the different UserInfo types into log objects.
 * DataLogBuilder is checked with the cookie UserInfo, including a null user. LoginLogBuilder.apply
 * is checked with the shequ UserInfo.
 */
package cn.welravia.log.api.support;

import cn.welravia.log.api.bo.DataLog;
import cn.welravia.log.api.bo.LoginLog;
import cn.welravia.shequ.bo.UserInfo;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class LogBuilderTest {

    @Test
    public void dataLogFromCookieUserTakesRegisValueAsUserName() {
        // This UserInfo has no user name, so the builder puts regisValue into userName.
        cn.welravia.cookie.bo.UserInfo user = new cn.welravia.cookie.bo.UserInfo();
        user.setUserId(7L);
        user.setRegisValue("13800000000");
        user.setOrgCode("ORG1");
        DataLog log = DataLogBuilder.getFromUserInfo(user);
        assertEquals(Long.valueOf(7L), log.getUserId());
        assertEquals("13800000000", log.getUserName());
        assertEquals("ORG1", log.getOrgCode());

        // A null user gives an empty DataLog rather than null or an exception.
        DataLog empty = DataLogBuilder.getFromUserInfo((cn.welravia.cookie.bo.UserInfo) null);
        assertNotNull(empty);
        assertNull(empty.getUserId());
    }

    @Test
    public void loginLogApplyKeepsIdWhenUserIdIsNull() {
        // The user below has no userId. apply keeps "42" instead of overwriting it with null,
        // while still copying the name and org code.
        LoginLog log = new LoginLogBuilder().setLoginUserId("42").getLoginLog();
        UserInfo user = new UserInfo();
        user.setUserName("张三");
        user.setOrgCode("ORG2");
        LoginLogBuilder.apply(log, user);
        assertEquals("42", log.getLoginUserId());
        assertEquals("张三", log.getLoginUserName());
        assertEquals("ORG2", log.getLoginOrgCode());
    }
}
