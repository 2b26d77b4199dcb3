/*
 * Base class for endpoint providers, with three shared steps. It turns an APIRequest into a
 * QueryFilter, wraps a repository's page of rows into an APIPageList, and records a caught
 * exception into an APIResult while logging it. Subclasses get a logger named after their own
 * class.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.mybatis.domain.PageList;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GenericProvider {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected QueryFilter getQueryFilter(APIRequest request) {
		QueryFilter queryFilter = new QueryFilter();
		// The parameters are null when the body omits them, and then the filter gets no terms. If
		// a key repeats, the later value wins, because params is a map.
		if (BeanUtils.isNotEmpty(request.getParameters())) {
			for (APIRequestParameter parameter : request.getParameters()) {
				queryFilter.getParams().put(parameter.getKey(), parameter.getValue());
			}
		}
		queryFilter.setPageNo(request.getPageNo());
		queryFilter.setLimit(request.getLimit());
		return queryFilter;
	}

	protected <T> APIPageList<T> getAPIPageList(List<T> list) {
		APIPageList<T> apiPageList = new APIPageList<>();
		apiPageList.setDataResult(list);
		// The list must be a PageList, as CategoryRepository.query returns; any other list makes
		// this cast throw ClassCastException.
		apiPageList.setTotalCount(((PageList<T>) list).getTotalCount());
		return apiPageList;
	}

	/**
	 * Logs the stack trace, then sets state and message. cause gets only the exception's own
	 * message, which can be null.
	 */
	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		logger.error(message, e);
		result.setState(state);
		result.setMessage(message);
		result.setCause(e.getMessage());
	}
}
