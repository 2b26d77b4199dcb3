/*
 * Lists the grant types; getValidStatuses returns all five in declaration order, the order that
 * findGrantTypes is expected to serve.
 */
package com.lc.ibps.auth.constants;

import java.util.Arrays;
import java.util.List;

public enum GrantType {
	AUTHORIZATION_CODE, IMPLICIT, PASSWORD, CLIENT_CREDENTIALS, REFRESH_TOKEN;

	public static List<GrantType> getValidStatuses() {
		return Arrays.asList(values());
	}
}
