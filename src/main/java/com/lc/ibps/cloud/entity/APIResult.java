/*
 * The envelope that every endpoint declared here returns. state starts at the success code 200; on
 * failure, setExceptionResult overwrites it with an error code and adds message and cause. data
 * carries the payload, and variables carries extra named values.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

import java.util.HashMap;
import java.util.Map;

public class APIResult<T> {
	private int state = StateEnum.SUCCESS.getCode();
	private String message;
	private String cause;
	private T data;
	private Map<String, Object> variables = new HashMap<>();

	/**
	 * Compares with 200 only, so any state other than SUCCESS counts as a failure.
	 */
	public boolean isSuccess() {
		return state == StateEnum.SUCCESS.getCode();
	}

	/**
	 * Adds a value beside data; for example, the saved category id that the test reads from
	 * variables.id.
	 */
	public void addVariable(String name, Object value) {
		variables.put(name, value);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Map<String, Object> getVariables() {
		return variables;
	}

	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}
}
