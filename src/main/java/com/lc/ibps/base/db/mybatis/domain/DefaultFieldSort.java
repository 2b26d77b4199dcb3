/*
 * An immutable FieldSort that holds one field name and no direction, so CategoryRepository's ORDER
 * BY sorts it ascending by default.
 */
package com.lc.ibps.base.db.mybatis.domain;

import com.lc.ibps.api.base.query.FieldSort;

public class DefaultFieldSort implements FieldSort {
	private final String field;

	public DefaultFieldSort(String field) {
		this.field = field;
	}

	@Override
	public String getField() {
		return field;
	}
}
