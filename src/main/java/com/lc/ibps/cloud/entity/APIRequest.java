/*
 * The body of a client query. GenericProvider.getQueryFilter copies parameters into filter terms
 * and pageNo and limit into paging. If the body omits a field, page 1 and 20 rows stay as
 * defaults, and parameters stays null.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

public class APIRequest {
	private List<APIRequestParameter> parameters;
	private int pageNo = 1;
	private int limit = 20;

	public List<APIRequestParameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<APIRequestParameter> parameters) {
		this.parameters = parameters;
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
