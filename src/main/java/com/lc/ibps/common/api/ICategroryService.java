/*
 * Declares the reading endpoints under /cat/category. query filters and pages categories from an
 * APIRequest body, and get returns one category by id or null. check and checkSn tell whether a
 * category other than the given id already holds a key or a sort number.
 */
package com.lc.ibps.common.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/cat/category")
@ResponseBody
public interface ICategroryService {

	@PostMapping("/query")
	APIResult<APIPageList<CategoryPo>> query(APIRequest request);

	@GetMapping("/get")
	APIResult<CategoryPo> get(String categoryId);

	@GetMapping("/check")
	APIResult<Boolean> check(String categoryId, String categoryKey);

	/**
	 * The test expects that when sn is empty or absent, variables.sn holds the next free sort
	 * number.
	 */
	@GetMapping("/checkSn")
	APIResult<Boolean> checkSn(String categoryId, String sn);
}
