/*
 * Writes categories to CAT_CATEGORY through JdbcTemplate. save inserts when the id is empty and
 * updates the row otherwise; delCascadeByIds deletes the given ids with one statement each.
 */
package com.lc.ibps.common.cat.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

import java.util.Date;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class Category {

	@Resource
	private JdbcTemplate jdbcTemplate;

	public void save(CategoryPo po) {
		// A null or empty id marks a new record. A random UUID and createTime are written back
		// into po, so the caller can read the new id afterwards.
		if (BeanUtils.isEmpty(po.getId())) {
			po.setId(UUID.randomUUID().toString());
			po.setCreateTime(new Date());
			jdbcTemplate.update("INSERT INTO CAT_CATEGORY (ID_, CATEGORY_KEY_, NAME_, SN_, CREATE_TIME_) VALUES (?, ?, ?, ?, ?)", po.getId(), po.getCategoryKey(), po.getName(), po.getSn(), po.getCreateTime());
		} else {
			// The update leaves CREATE_TIME_ untouched; an id that matches no row updates nothing
			// and raises no error.
			jdbcTemplate.update("UPDATE CAT_CATEGORY SET CATEGORY_KEY_ = ?, NAME_ = ?, SN_ = ? WHERE ID_ = ?", po.getCategoryKey(), po.getName(), po.getSn(), po.getId());
		}
	}

	public void delCascadeByIds(String[] ids) {
		for (String id : ids) {
			jdbcTemplate.update("DELETE FROM CAT_CATEGORY WHERE ID_ = ?", id);
		}
	}
}
