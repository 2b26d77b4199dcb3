package com.lc.ibps.base.db.mybatis.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one page, carrying the count of matching rows over all pages.
 */
public class PageList<T> extends ArrayList<T> {
	private final int totalCount;

	public PageList(List<T> rows, int totalCount) {
		super(rows);
		this.totalCount = totalCount;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
