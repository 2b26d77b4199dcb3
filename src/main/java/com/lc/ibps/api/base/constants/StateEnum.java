/*
 * Gives each result state the numeric code that APIResult carries: 200 means success, and the
 * larger values are error codes.
 */
package com.lc.ibps.api.base.constants;

public enum StateEnum {
	SUCCESS(200),
	ERROR_SYSTEM_RESOURCES(5000101),
	ERROR_SYSTEM_AUTH(5000201),
	ERROR_CAT_TYPE(6000101),
	ERROR_CAT_CATEGORY(6000201),
	ERROR_NEWS(6000301);

	private final int code;

	StateEnum(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
