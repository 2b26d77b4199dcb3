/*
 * Reports the BPM side's system information as a map from name to value, wrapped in an APIResult.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.cloud.entity.APIResult;

import java.util.Map;

public interface IBpmInfoService {
	APIResult<Map<String, Object>> systemInfo();
}
