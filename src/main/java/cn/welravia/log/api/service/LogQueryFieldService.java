/*
 * Holds a fixed table of eight query-field configurations and three lookups built from it once,
 * when the class loads: by key, grouped by module code, and the set of module codes. Static fields
 * initialize in textual order, so the derived fields must stay below the list they read.
 */
package cn.welravia.log.api.service;

import cn.welravia.log.api.bo.QueryFieldConfig;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class LogQueryFieldService {

    /**
     * 查询条件配置
     */
    public static final List<QueryFieldConfig> QUERY_FIELD_CONFIGS = Arrays
            .asList(
                new QueryFieldConfig("LEGAL_NAME", "query_field_1", "legal_info", "组织名称", "legalName"),
                new QueryFieldConfig("LEGAL_REG_ADDR", "query_field_2", "legal_info", "注册地址", "regAddr"),
                new QueryFieldConfig("AREA_ROOM_INFO_NAME", "query_field_1", "area_room_info", "房屋名称", "roomName"),
                new QueryFieldConfig("AREA_ROOM_INFO_ADDR", "query_field_2", "area_room_info", "房屋地址", "roomAddress"),
                new QueryFieldConfig("PARTY_INDIVIDUAL_NAME", "query_field_1", "party_individual", "居民姓名", "partyName"),
                new QueryFieldConfig("PARTY_INDIVIDUAL_ID", "query_field_2", "party_individual", "证件号码", "identityCard"),
                new QueryFieldConfig("AREA_BUILDING_INFO_NAME", "query_field_1", "area_building_info", "楼栋名称", "buildingName"),
                new QueryFieldConfig("AREA_BUILDING_INFO_ADDR", "query_field_2", "area_building_info", "楼栋地址", "buildingAddress")
            );

    /**
     * On a duplicate key the merge function keeps the first entry instead of throwing
     * IllegalStateException.
     */
    public static final Map<String, QueryFieldConfig> QUERY_FIELD_CONFIG_MAP = QUERY_FIELD_CONFIGS.stream().collect(Collectors.toMap(QueryFieldConfig::getKey, config -> config, (k1, k2) -> k1));
    public static final Map<String, List<QueryFieldConfig>> QUERY_FIELD_CONFIG_MODULE_MAP = QUERY_FIELD_CONFIGS.stream().collect(Collectors.groupingBy(QueryFieldConfig::getModuleCode));
    /**
     * A live view of the grouped map's keys, not a copy.
     */
    public static final Set<String> QUERY_FIELD_CONFIG_MODULE = QUERY_FIELD_CONFIG_MODULE_MAP.keySet();
    
}
