/*
 * Lists the API grant kinds; list() returns ALL then PART, in declaration order.
 */
package com.lc.ibps.auth.constants;

import java.util.Arrays;
import java.util.List;

public enum ApiGrantType {
	ALL, PART;

	public static List<ApiGrantType> list() {
		return Arrays.asList(values());
	}
}
