/*
 * Lists the API scopes; list() returns SERVICE then API, in declaration order.
 */
package com.lc.ibps.auth.constants;

import java.util.Arrays;
import java.util.List;

public enum ApiScope {
	SERVICE, API;

	public static List<ApiScope> list() {
		return Arrays.asList(values());
	}
}
