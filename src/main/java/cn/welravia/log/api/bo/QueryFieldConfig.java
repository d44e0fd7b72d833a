/*
 * Describes one searchable log field. Its constructor sets every value and it has no setters. The
 * test for LogQueryFieldService shows the configs grouped by moduleCode and indexed by key.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;

/**
 * 查询条件配置
 */
public class QueryFieldConfig implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Lookup key in QUERY_FIELD_CONFIG_MAP, for example AREA_ROOM_INFO_ADDR.
	 */
	private String key;
	private String queryField;// 日志中检索的列
	private String moduleCode;// 模块编码
	private String name;// 显示名称
	private String fieldName;// 取值的属性名

	public QueryFieldConfig(String key, String queryField, String moduleCode, String name, String fieldName) {
		this.key = key;
		this.queryField = queryField;
		this.moduleCode = moduleCode;
		this.name = name;
		this.fieldName = fieldName;
	}

	public String getKey() {
		return key;
	}

	public String getQueryField() {
		return queryField;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public String getName() {
		return name;
	}

	public String getFieldName() {
		return fieldName;
	}
}
