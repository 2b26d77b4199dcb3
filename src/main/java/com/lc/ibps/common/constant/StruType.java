/*
 * The structure kinds of a category, served by findCategoryType as FLAT then TREE.
 */
package com.lc.ibps.common.constant;

public enum StruType {
	FLAT, TREE
}
