/*
 * Names one field to order results by; CategoryRepository requires it to be a plain column name.
 */
package com.lc.ibps.api.base.query;

public interface FieldSort {
	String getField();
}
