/*
 * Exposes category records as web service operations: list, get, save, batch remove, and checks on
 * key and sequence number. Reads go straight to CategoryRepository, while save and remove go
 * through the lazily injected Category domain bean. Every method builds an APIResult and catches
 * any exception inside itself. It then fills that result through the inherited setExceptionResult
 * with the ERROR_CAT_CATEGORY code and the localized message under "state." plus that code, so
 * callers get an error result instead of a thrown exception.
 */
package com.lc.ibps.common.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.FieldSort;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.db.mybatis.domain.DefaultFieldSort;
import com.lc.ibps.base.framework.request.signature.annotation.Signature;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.common.api.ICategroryMgrService;
import com.lc.ibps.common.api.ICategroryService;
import com.lc.ibps.common.cat.domain.Category;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;
import com.lc.ibps.common.cat.repository.CategoryRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Extension;
import io.swagger.annotations.ExtensionProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description:分类标识表(Category)服务云实现类
 */
@Api(tags="分类标识管理", value="分类标识管理")
@Service
public class CategoryProvider extends GenericProvider implements ICategroryService,ICategroryMgrService{

	@Resource
	private CategoryRepository categoryRepository;
	
	@Resource
	@Lazy
	private Category category;
	
	@ApiOperation(value = "获取分类标识列表(分页)", notes = "获取分类标识列表(分页)")
	@Override
	public APIResult<APIPageList<CategoryPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true)@RequestBody(required = true) APIRequest request) {
		APIResult<APIPageList<CategoryPo>> result = new APIResult<>();
		List<APIRequestParameter> parameters = request.getParameters();
		// Logs the request parameters, or an empty string when the list is empty, before any query
		// work starts.
		logger.debug("com.lc.ibps.common.provider.CategoryProvider.query()--->params={}", BeanUtils.isNotEmpty(parameters)? parameters.toString():"");
		
		try {
			
			// Builds the filter from the request through the inherited getQueryFilter, so paging
			// and conditions come from the caller while the sort below is set here.
			QueryFilter queryFilter = getQueryFilter(request);
			List<FieldSort> fieldSortList=new ArrayList<>();
			// SN_ is the primary sort key and CREATE_TIME_ the secondary one, so two categories
			// with the same sn are listed in creation order.
			fieldSortList.add(new DefaultFieldSort("SN_"));
			fieldSortList.add(new DefaultFieldSort("CREATE_TIME_"));//指定排序顺序
			queryFilter.setFieldSortList(fieldSortList);
			List<CategoryPo> categoryList = categoryRepository.query(queryFilter);
			// Wraps the repository rows into the paged response structure expected by the API
			// contract.
			APIPageList<CategoryPo> apiPageList = getAPIPageList(categoryList);
			
			result.setData(apiPageList);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}

		return result;
	}
	
	@ApiOperation(value = "查询分类标识", notes = "根据传入id查询，并返回分类标识表信息")
	@Override
	public APIResult<CategoryPo> get(@ApiParam(name = "categoryId", value = "分类标识id", required = true)@RequestParam(name = "categoryId", required = true) String categoryId) {
		APIResult<CategoryPo> result = new APIResult<>();
		try{
			// The id is passed to the repository as given, and whatever it returns becomes the
			// result data.
			CategoryPo category = categoryRepository.get(categoryId);
			result.setData(category);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}
		return result;
	}

	@ApiOperation(value="保存分类标识", notes="保存分类标识表", extensions = @Extension(properties = @ExtensionProperty(name = "submitCtrl", value = "Y")))
	@Override
	@Signature
	public APIResult<Void> save(@ApiParam(name = "categoryPo", value = "分类标识对象", required = true)@RequestBody(required = true) CategoryPo categoryPo) {
		APIResult<Void> result = new APIResult<>();
		try{
			// Saving goes through the domain bean rather than the repository, so any save rules
			// live there.
			category.save(categoryPo);
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.common.provider.CategoryProvider.save"));
			// The id is read only after save has run, so the response carries whatever id the save
			// left on the object.
			result.addVariable("id", categoryPo.getId());
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}
		return result;
	}
	
	@ApiOperation(value = "批量删除分类标识", notes = "批量删除分类标识", extensions = @Extension(properties = @ExtensionProperty(name = "submitCtrl", value = "Y")))
	@Override
	@Signature
	public APIResult<Void> remove(@ApiParam(name = "categoryIds", value = "分类标识id数组", required = true)@RequestParam(name = "categoryIds", required = true) String[] categoryIds) {
		APIResult<Void> result = new APIResult<>();
		try{
			// All requested ids are handed over in a single call; any failure falls to the catch
			// below and reports the category error code.
			category.delCascadeByIds(categoryIds);
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.common.provider.CategoryProvider.remove"));
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}
		return result;
	}

	@ApiOperation(value = "校验别名是否存在", notes = "校验别名是否存在")
	@Override
	public APIResult<Boolean> check(@ApiParam(name = "categoryId", value = "分类标识id", required = false)@RequestParam(name = "categoryId", required = false) String categoryId,
									   @ApiParam(name = "categoryKey", value = "分类组key", required = true)@RequestParam(name = "categoryKey", required = true) String categoryKey) {
		APIResult<Boolean> result = new APIResult<>();
		try {
			// categoryId is optional and may be null; both values go to isKeyExist unchanged, and
			// its answer becomes the boolean data.
			Boolean keyExist = categoryRepository.isKeyExist(categoryId, categoryKey);
			result.setData(keyExist);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}
		return result;
	}

	@ApiOperation(value = "校验同层顺序是否存在，没有传递顺序值时直接返回下一个可用顺序值", notes = "校验同层顺序是否存在，没有传递顺序值时直接返回下一个可用顺序值")
	@Override
	public APIResult<Boolean> checkSn(@ApiParam(name = "categoryId", value = "分类标识id", required = false)@RequestParam(name = "categoryId", required = false) String categoryId,
									   @ApiParam(name = "sn", value = "序号", required = false)@RequestParam(name = "sn", required = false) String sn) {
		APIResult<Boolean> result = new APIResult<>();
		try {
			// Two different response shapes: a blank sn returns no data, only a variable "sn"
			// holding getMaxSn, while a given sn returns true or false from isSnExist. For
			// example, a request with no sn might yield variables {sn: 12}, and one with sn "3"
			// yields data true when that sn is already taken.
			if (BeanUtils.isEmpty(sn)) {
				Map<String, Object> resultMap = new HashMap<>();
				Integer maxSn = categoryRepository.getMaxSn();
				resultMap.put("sn", maxSn);
				result.setVariables(resultMap);
			} else {
				Boolean snExist = categoryRepository.isSnExist(categoryId, sn);
				result.setData(snExist);
			}
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_CAT_CATEGORY.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_CATEGORY.getCode()),e);
		}
		return result;
	}
}
