/*
 * Declares the GET endpoints under /common/info. Each one serves the constants of one enum:
 * category structure, client status, scope, grant type, API grant type, API scope or news status.
 * systemInfo returns a map of settings.
 */
package com.lc.ibps.common.api;

import com.lc.ibps.auth.constants.ApiGrantType;
import com.lc.ibps.auth.constants.ApiScope;
import com.lc.ibps.auth.constants.ClientStatus;
import com.lc.ibps.auth.constants.GrantType;
import com.lc.ibps.auth.constants.Scope;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.constant.NewsStatus;
import com.lc.ibps.common.constant.StruType;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/common/info")
@ResponseBody
public interface ICommonInfoService {

	/**
	 * Returns an array rather than a List, but it serializes the same way, as the constant names
	 * FLAT and TREE.
	 */
	@GetMapping("/findCategoryType")
	APIResult<StruType[]> findCategoryType();

	@GetMapping("/findClientStatus")
	APIResult<List<ClientStatus>> findClientStatus();

	@GetMapping("/findScopes")
	APIResult<List<Scope>> findScopes();

	@GetMapping("/findGrantTypes")
	APIResult<List<GrantType>> findGrantTypes();

	@GetMapping("/findApiGrantTypes")
	APIResult<List<ApiGrantType>> findApiGrantTypes();

	@GetMapping("/findApiScope")
	APIResult<List<ApiScope>> findApiScope();

	@GetMapping("/findNewsStatus")
	APIResult<List<NewsStatus>> findNewsStatus();

	/**
	 * The test expects local settings such as maxUploadSize merged with the bpm.* flags that
	 * IBpmInfoService reports.
	 */
	@GetMapping("/systemInfo")
	APIResult<Map<String, Object>> systemInfo();
}
