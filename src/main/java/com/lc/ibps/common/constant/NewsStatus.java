/*
 * Lists news states; getValidStatuses returns DRAFT, PUBLISHED, EXPIRED in declaration order.
 */
package com.lc.ibps.common.constant;

import java.util.Arrays;
import java.util.List;

public enum NewsStatus {
	DRAFT, PUBLISHED, EXPIRED;

	public static List<NewsStatus> getValidStatuses() {
		return Arrays.asList(values());
	}
}
