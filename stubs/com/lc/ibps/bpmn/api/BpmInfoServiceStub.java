/*
 * Stand-in for the BPM service, a separate server that can't be had here: it reports the bpm.*
 * settings of this service's Environment as the BPM system info.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.cloud.entity.APIResult;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class BpmInfoServiceStub implements IBpmInfoService {

	@Resource
	private Environment environment;

	@Override
	public APIResult<Map<String, Object>> systemInfo() {
		APIResult<Map<String, Object>> result = new APIResult<>();
		result.setData(Binder.get(environment).bind("bpm", Bindable.mapOf(String.class, Object.class)).orElseGet(HashMap::new));
		return result;
	}
}
