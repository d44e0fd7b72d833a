/*
 * Checks the static query-field configuration: exactly four modules, each list ordered with
 * query_field_1 before query_field_2. It also checks that a lookup by key in
 * QUERY_FIELD_CONFIG_MAP returns the config with its module code and field name.
 */
package cn.welravia.log.api.service;

import cn.welravia.log.api.bo.QueryFieldConfig;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class LogQueryFieldServiceTest {

    @Test
    public void configsAreGroupedByModuleInOrderAndFoundByKey() {
        assertEquals(4, LogQueryFieldService.QUERY_FIELD_CONFIG_MODULE_MAP.size());
        for (List<QueryFieldConfig> configs : LogQueryFieldService.QUERY_FIELD_CONFIG_MODULE_MAP.values()) {
            assertEquals("query_field_1", configs.get(0).getQueryField());
            assertEquals("query_field_2", configs.get(1).getQueryField());
        }
        QueryFieldConfig config = LogQueryFieldService.QUERY_FIELD_CONFIG_MAP.get("AREA_ROOM_INFO_ADDR");
        assertEquals("area_room_info", config.getModuleCode());
        assertEquals("roomAddress", config.getFieldName());
    }
}
