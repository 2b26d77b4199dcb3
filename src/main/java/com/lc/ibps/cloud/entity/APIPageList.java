/*
 * One page of results sent to clients: dataResult holds this page's rows, and totalCount holds the
 * number of matching rows across all pages. GenericProvider.getAPIPageList fills both.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

public class APIPageList<T> {
	private List<T> dataResult;
	private int totalCount;

	public List<T> getDataResult() {
		return dataResult;
	}

	public void setDataResult(List<T> dataResult) {
		this.dataResult = dataResult;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
