/*
 * Reads categories from CAT_CATEGORY with JdbcTemplate. query builds one WHERE clause from the
 * filter's params, uses it first to count every match and then to fetch one ordered page, and
 * returns both together as a PageList. The other methods fetch by id, check whether a different
 * row holds a key or sort number, and propose the next sort number.
 */
package com.lc.ibps.common.cat.repository;

import com.lc.ibps.api.base.query.FieldSort;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.mybatis.domain.PageList;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class CategoryRepository {
	/**
	 * The aliases equal CategoryPo's property names, which is what lets MAPPER fill them.
	 */
	private static final String SELECT = "SELECT ID_ id, CATEGORY_KEY_ categoryKey, NAME_ name, SN_ sn, CREATE_TIME_ createTime FROM CAT_CATEGORY";
	private static final RowMapper<CategoryPo> MAPPER = new BeanPropertyRowMapper<>(CategoryPo.class);

	@Resource
	private JdbcTemplate jdbcTemplate;

	public List<CategoryPo> query(QueryFilter queryFilter) {
		// Starting with 1=1 lets every condition begin with AND, and leaves a valid clause when
		// there are no params.
		StringBuilder where = new StringBuilder(" WHERE 1=1");
		List<Object> args = new ArrayList<>();
		for (Map.Entry<String, Object> param : queryFilter.getParams().entrySet()) {
			where.append(" AND ").append(column(param.getKey())).append(" LIKE ?");
			args.add("%" + param.getValue() + "%");
		}
		// The count runs before limit and offset are added to args, so it binds only the filter
		// values.
		Integer total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM CAT_CATEGORY" + where, Integer.class, args.toArray());
		// With no sort fields, the joiner yields an empty string instead of a bare ORDER BY.
		StringJoiner orderBy = new StringJoiner(", ", " ORDER BY ", "").setEmptyValue("");
		for (FieldSort fieldSort : queryFilter.getFieldSortList()) {
			orderBy.add(column(fieldSort.getField()));
		}
		args.add(queryFilter.getLimit());
		// offset = (pageNo - 1) * limit. For example, pageNo 2 with limit 2 skips 2 rows, so with
		// three matches it returns only the third.
		args.add((queryFilter.getPageNo() - 1) * queryFilter.getLimit());
		return new PageList<>(jdbcTemplate.query(SELECT + where + orderBy + " LIMIT ? OFFSET ?", MAPPER, args.toArray()), total);
	}

	public CategoryPo get(String id) {
		// Returns null when no row has this id.
		return jdbcTemplate.query(SELECT + " WHERE ID_ = ?", MAPPER, id).stream().findFirst().orElse(null);
	}

	public Boolean isKeyExist(String id, String key) {
		return exists("CATEGORY_KEY_", key, id);
	}

	public Boolean isSnExist(String id, String sn) {
		return exists("SN_", sn, id);
	}

	public Integer getMaxSn() {
		// Returns one more than the highest SN_, or 1 when the table is empty: with a single row
		// of sn 4, it gives 5.
		return jdbcTemplate.queryForObject("SELECT COALESCE(MAX(SN_), 0) + 1 FROM CAT_CATEGORY", Integer.class);
	}

	private boolean exists(String column, Object value, String id) {
		// Leaves out the row with the given id, so a category never clashes with itself. A null id
		// is compared as an empty string, because ID_ <> NULL would match no row at all.
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM CAT_CATEGORY WHERE " + column + " = ? AND ID_ <> ?", Integer.class, value, id == null ? "" : id) > 0;
	}

	private static String column(String name) {
		// Accepts only letters, digits and underscores, so a key such as NAME_ = '' OR 1 throws
		// IllegalArgumentException before any SQL is built.
		if (name == null || !name.matches("\\w+")) {
			throw new IllegalArgumentException("Not a column name: " + name);
		}
		return name;
	}
}
