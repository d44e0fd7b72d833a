/*
 * Carries a page request in and the page result out. LogDataServiceImpl reads pageNo and pageSize
 * to build limit and offset, then sets list and totalCount on this same object and returns it.
 */
package cn.welravia.log.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 分页：pageNo从1开始；查询填充list和totalCount
 */
public class Pagination implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Counts from 1: the offset is (pageNo - 1) * pageSize, so page 3 of size 10 skips 20 rows.
	 */
	private int pageNo;
	private int pageSize;
	private long totalCount;
	/**
	 * Holds beans of the queried row class, such as DataLog, so callers cast each element.
	 */
	private List<?> list;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}
}
