/*
 * Lists access scopes; getValidStatuses returns READ then WRITE, in declaration order.
 */
package com.lc.ibps.auth.constants;

import java.util.Arrays;
import java.util.List;

public enum Scope {
	READ, WRITE;

	public static List<Scope> getValidStatuses() {
		return Arrays.asList(values());
	}
}
