/*
 * Lists client statuses; getValidStatuses returns every constant in declaration order.
 */
package com.lc.ibps.auth.constants;

import java.util.Arrays;
import java.util.List;

public enum ClientStatus {
	ENABLED, DISABLED;

	public static List<ClientStatus> getValidStatuses() {
		return Arrays.asList(values());
	}
}
