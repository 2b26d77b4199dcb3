/*
 * A category record. Its property names match CategoryRepository's SELECT aliases, so
 * BeanPropertyRowMapper can fill it, and the same type binds from request JSON. sn is an Integer,
 * so a missing number stays null.
 */
package com.lc.ibps.common.cat.persistence.entity;

import java.util.Date;

public class CategoryPo {
	private String id;
	private String categoryKey;
	private String name;
	private Integer sn;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getSn() {
		return sn;
	}

	public void setSn(Integer sn) {
		this.sn = sn;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
