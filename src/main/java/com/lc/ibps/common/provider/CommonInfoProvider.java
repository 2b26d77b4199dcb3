/*
 * Serves read-only lookups of constant value lists and a merged map of system settings. These
 * cover structure types, third-party client statuses, scopes and grant types, API grant types and
 * scopes, and announcement statuses. Each method wraps its value in an APIResult. On any exception
 * it fills that result with an error code chosen by domain: ERROR_CAT_TYPE for structure types,
 * ERROR_SYSTEM_AUTH for the authorization lists, ERROR_NEWS for announcements and
 * ERROR_SYSTEM_RESOURCES for system info. systemInfo combines a local configuration property with
 * the map returned by the workflow info service, which it looks up at call time.
 */
package com.lc.ibps.common.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.auth.constants.ApiGrantType;
import com.lc.ibps.auth.constants.ApiScope;
import com.lc.ibps.auth.constants.ClientStatus;
import com.lc.ibps.auth.constants.GrantType;
import com.lc.ibps.auth.constants.Scope;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.bpmn.api.IBpmInfoService;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.common.api.ICommonInfoService;
import com.lc.ibps.common.constant.NewsStatus;
import com.lc.ibps.common.constant.StruType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 常量的信息云实现类。
 *
 */
@Api(tags="常量信息", value="常量信息")
@Service
public class CommonInfoProvider extends GenericProvider implements ICommonInfoService  {

	@ApiOperation(value="获取结构类型", notes="获取结构类型")
	@Override
	public APIResult<StruType[]> findCategoryType() {
		APIResult<StruType[]> result = new APIResult<StruType[]>();
			try {
				// values() returns a fresh array on each call, so a caller changing the returned
				// array cannot affect the enum.
				StruType[] types = StruType.values();
				result.setData(types);
			} catch (Exception e) {
				setExceptionResult(result,StateEnum.ERROR_CAT_TYPE.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_CAT_TYPE.getCode()),e);
			}
			return result;
	}
	
	@ApiOperation(value="获取第三方状态类型", notes="获取第三方状态类型")
	@Override
	public APIResult<List<ClientStatus>> findClientStatus() {
		APIResult<List<ClientStatus>> result = new APIResult<List<ClientStatus>>();
		try {
			// Returns the list ClientStatus itself supplies through getValidStatuses, not every
			// constant from values().
			List<ClientStatus> clientStatus = ClientStatus.getValidStatuses();
			result.setData(clientStatus);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_AUTH.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_AUTH.getCode()),e);
		}
		return result;
	}
	
	@ApiOperation(value="获取第三方授权作用域枚举值", notes="获取第三方授权作用域枚举值")
	@Override
	public APIResult<List<Scope>> findScopes() {
		APIResult<List<Scope>> result = new APIResult<List<Scope>>();
		try {
			// Same pattern as the client statuses: the enum's own getValidStatuses decides which
			// scopes are returned.
			List<Scope> scopes = Scope.getValidStatuses();
			result.setData(scopes);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_AUTH.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_AUTH.getCode()),e);
		}
		return result;
	}
	
	@ApiOperation(value="获取第三方授权授权类型", notes="获取第三方授权授权类型")
	@Override
	public APIResult<List<GrantType>> findGrantTypes() {
		APIResult<List<GrantType>> result = new APIResult<List<GrantType>>();
		try {
			List<GrantType> grantTypes = GrantType.getValidStatuses();
			result.setData(grantTypes);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_AUTH.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_AUTH.getCode()),e);
		}
		return result;
	}
	
	@ApiOperation(value="获取API授权类型", notes="获取API授权类型")
	@Override
	public APIResult<List<ApiGrantType>> findApiGrantTypes() {
		APIResult<List<ApiGrantType>> result = new APIResult<List<ApiGrantType>>();
		try {
			// API grant types come from the enum's list() method, while the third-party grant
			// types above use getValidStatuses.
			List<ApiGrantType> grantTypes = ApiGrantType.list();
			result.setData(grantTypes);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_AUTH.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_AUTH.getCode()),e);
		}
		return result;
	}
	
	@ApiOperation(value="获取Api授权类型", notes="获取第三方授权授权类型")
	@Override
	public APIResult<List<ApiScope>> findApiScope() {
		APIResult<List<ApiScope>> result = new APIResult<List<ApiScope>>();
		try {
			// API scopes also come from list(), the same way as the API grant types just above.
			List<ApiScope> apiScopes = ApiScope.list();
			result.setData(apiScopes);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_AUTH.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_AUTH.getCode()),e);
		}
		return result;
	}

	@ApiOperation(value="获取公告状态", notes="获取公告状态")
	@Override
	public APIResult<List<NewsStatus>> findNewsStatus() {
		APIResult<List<NewsStatus>> result = new APIResult<List<NewsStatus>>();
		try {
			// Announcement statuses use the news error code on failure rather than the
			// authorization one.
			List<NewsStatus> newsStatuses = NewsStatus.getValidStatuses();
			result.setData(newsStatuses);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_NEWS.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_NEWS.getCode()),e);
		}
		return result;
	}

	@ApiOperation(value="获取系统参数", notes="获取系统参数")
	@Override
	public APIResult<Map<String, Object>> systemInfo() {
		APIResult<Map<String, Object>> result = new APIResult<>();
		try {
			// Starts from the file.maxUploadSize property read as a Long, then adds workflow
			// settings into the same map.
			Map<String, Object> info = new HashMap<>();
			//文件总上传大小
			info.put("maxUploadSize", AppUtil.getProperty("file.maxUploadSize", Long.class));
			
			// The workflow info service is fetched from the application context on every call
			// rather than injected as a field.
			IBpmInfoService bpmInfoService = AppUtil.getBean(IBpmInfoService.class);
			APIResult<Map<String, Object>> infoResult = bpmInfoService.systemInfo();
			// When the workflow call reports failure, its data is dropped and the response still
			// succeeds with only maxUploadSize.
			if(infoResult.isSuccess()) {
				// putAll overwrites equal keys, so a maxUploadSize entry from the workflow service
				// would replace the local value. Null data here would throw and turn the whole
				// call into an ERROR_SYSTEM_RESOURCES result.
				info.putAll(infoResult.getData());
			}
			result.setData(info);
		} catch (Exception e) {
			setExceptionResult(result,StateEnum.ERROR_SYSTEM_RESOURCES.getCode(),I18nUtil.getMessage("state."+StateEnum.ERROR_SYSTEM_RESOURCES.getCode()),e);
		}
		return result;
	}
}
