/*
 * Checks two bean behaviours. Result's memo comes from its code until it is set explicitly.
 * DispatchLog's toString adds the request time, in yyyy-MM-dd HH:mm:ss form, only once a state
 * date is set.
 */
package cn.welravia.log.api.bo;

import org.junit.Test;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BoTest {

    @Test
    public void resultMemoFollowsCodeUntilReplaced() {
        Result result = new Result();
        result.setResultCode(Result.ERROR_ACTION_EMPTY);
        assertEquals("保存失败，action为空", result.getResultMemo());
        result.setResultMemo("自定义");
        assertEquals("自定义", result.getResultMemo());
    }

    @Test
    public void dispatchLogPrintsRequestTimeOnlyWhenSet() throws Exception {
        DispatchLog log = new DispatchLog();
        assertFalse(log.toString().contains("请求时间"));
        assertTrue(log.toString().endsWith("耗时毫秒：null"));
        log.setStateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:04:05"));
        assertTrue(log.toString().contains("，请求时间：2026-01-02 03:04:05"));
    }
}
