/*
 * Holds the search terms and paging for one query. GenericProvider fills it from an APIRequest,
 * and CategoryRepository turns params into LIKE conditions, the sort list into ORDER BY, and
 * pageNo with limit into LIMIT and OFFSET.
 */
package com.lc.ibps.api.base.query;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QueryFilter {
	/**
	 * Keeps insertion order, so the WHERE conditions and their bound arguments follow the order of
	 * the request's parameters.
	 */
	private final Map<String, Object> params = new LinkedHashMap<>();
	private List<FieldSort> fieldSortList = new ArrayList<>();
	private int pageNo = 1;
	private int limit = 20;

	public Map<String, Object> getParams() {
		return params;
	}

	public List<FieldSort> getFieldSortList() {
		return fieldSortList;
	}

	public void setFieldSortList(List<FieldSort> fieldSortList) {
		this.fieldSortList = fieldSortList;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
