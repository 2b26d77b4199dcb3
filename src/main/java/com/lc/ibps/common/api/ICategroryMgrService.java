/*
 * Declares the writing endpoints under /cat/category, both as POSTs: save inserts or updates one
 * category, and remove deletes the categories whose ids are given. Neither returns a data payload.
 */
package com.lc.ibps.common.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/cat/category")
@ResponseBody
public interface ICategroryMgrService {

	@PostMapping("/save")
	APIResult<Void> save(CategoryPo categoryPo);

	@PostMapping("/remove")
	APIResult<Void> remove(String[] categoryIds);
}
