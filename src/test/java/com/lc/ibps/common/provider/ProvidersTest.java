/*
 * Calls the category and common-info endpoints through MockMvc against an in-memory H2 database,
 * with the bpm flow and form flags set as properties. Each test runs in a transaction that is
 * rolled back afterwards, so rows saved in one test never show up in another. call sends a GET
 * when json is null and a JSON POST otherwise. save posts one category, checks for state 200, and
 * returns the id that the response puts in variables.id.
 */
package com.lc.ibps.common.provider;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:test", "bpm.flowEnabled=true", "bpm.formEnabled=true"})
@AutoConfigureMockMvc
@Transactional
class ProvidersTest {

	@Autowired
	private MockMvc mvc;

	// An empty string still sends a POST; remove uses this to send its ids in the query string
	// with an empty body.
	private ResultActions call(String url, String json) throws Exception {
		return mvc.perform(json == null ? get(url) : post(url).contentType(MediaType.APPLICATION_JSON).content(json));
	}

	private String save(String key, String name, int sn) throws Exception {
		// The JSON is built by concatenation, so key and name must not contain quotes or
		// backslashes.
		return JsonPath.read(call("/cat/category/save", "{\"categoryKey\":\"" + key + "\",\"name\":\"" + name + "\",\"sn\":" + sn + "}")
				.andExpect(jsonPath("$.state").value(200)).andReturn().getResponse().getContentAsString(), "$.variables.id");
	}

	@Test
	void queryFiltersPagesAndOrdersBySn() throws Exception {
		// The sort numbers are saved out of order, and one name lacks 类别, so filtering, counting
		// and ordering each show in the results.
		save("c", "类别C", 3);
		save("a", "类别A", 1);
		save("b", "类别B", 2);
		save("x", "其他", 0);
		// The three matches in sn order are a(1), b(2), c(3). Page 2 of size 2 skips a and b and
		// leaves only c, while totalCount still counts all three.
		call("/cat/category/query", "{\"parameters\":[{\"key\":\"NAME_\",\"value\":\"类别\"}],\"pageNo\":2,\"limit\":2}")
				.andExpect(jsonPath("$.data.totalCount").value(3))
				.andExpect(jsonPath("$.data.dataResult[*].categoryKey", contains("c")));
		// With no parameters, all four rows match, and the first three by sn are x(0), a(1) and
		// b(2).
		call("/cat/category/query", "{\"limit\":3}").andExpect(jsonPath("$.data.dataResult[*].categoryKey", contains("x", "a", "b")));
	}

	@Test
	void queryRefusesAKeyThatIsNotAColumn() throws Exception {
		// A key that is not a plain word fails the column check, and the response carries the
		// category error state 6000201 and its message.
		call("/cat/category/query", "{\"parameters\":[{\"key\":\"NAME_ = '' OR 1\",\"value\":\"x\"}]}")
				.andExpect(jsonPath("$.state").value(6000201))
				.andExpect(jsonPath("$.message").value("分类标识操作失败"));
	}

	@Test
	void getSaveAndUpdate() throws Exception {
		// Saving again with the same id updates that row and returns the same id in variables. A
		// get for an unknown id returns null data, not an error.
		String id = save("k", "名称", 1);
		call("/cat/category/get?categoryId=" + id, null).andExpect(jsonPath("$.data.name").value("名称"));
		call("/cat/category/save", "{\"id\":\"" + id + "\",\"categoryKey\":\"k2\",\"name\":\"新名称\",\"sn\":5}")
				.andExpect(jsonPath("$.message").value("保存分类标识成功"))
				.andExpect(jsonPath("$.variables.id").value(id));
		call("/cat/category/get?categoryId=" + id, null)
				.andExpect(jsonPath("$.data.categoryKey").value("k2"))
				.andExpect(jsonPath("$.data.sn").value(5));
		call("/cat/category/get?categoryId=none", null).andExpect(jsonPath("$.data").value(nullValue()));
	}

	@Test
	void removeDeletesTheGivenIds() throws Exception {
		String a = save("a", "A", 1);
		String b = save("b", "B", 2);
		String c = save("c", "C", 3);
		// The ids travel comma-separated in categoryIds, and the POST body is empty.
		call("/cat/category/remove?categoryIds=" + a + "," + b, "").andExpect(jsonPath("$.message").value("删除分类标识成功"));
		// After deleting a and b, only c remains.
		call("/cat/category/query", "{}").andExpect(jsonPath("$.data.dataResult[*].id", contains(c)));
	}

	@Test
	void checkKeyWithAndWithoutOwnId() throws Exception {
		// check is true when some category holds the key. Passing the owner's own id leaves that
		// row out, so the same key reads false, and an unused key is false too.
		String id = save("k", "K", 1);
		call("/cat/category/check?categoryKey=k", null).andExpect(jsonPath("$.data").value(true));
		call("/cat/category/check?categoryKey=k&categoryId=" + id, null).andExpect(jsonPath("$.data").value(false));
		call("/cat/category/check?categoryKey=other", null).andExpect(jsonPath("$.data").value(false));
	}

	@Test
	void checkSnGivesNextFreeOrTellsWhetherTaken() throws Exception {
		// On the empty table the proposed sn is 1; after sn 4 is saved it becomes 5, whether sn is
		// absent or empty.
		call("/cat/category/checkSn", null).andExpect(jsonPath("$.variables.sn").value(1));
		String id = save("k", "K", 4);
		call("/cat/category/checkSn?sn=", null).andExpect(jsonPath("$.variables.sn").value(5));
		// When a value is given, data tells whether another category holds it, and the owner's id
		// leaves out its own row.
		call("/cat/category/checkSn?sn=4", null).andExpect(jsonPath("$.data").value(true));
		call("/cat/category/checkSn?sn=4&categoryId=" + id, null).andExpect(jsonPath("$.data").value(false));
	}

	@Test
	void constantLists() throws Exception {
		// Each list must come back in its enum's declaration order.
		call("/common/info/findCategoryType", null).andExpect(jsonPath("$.data", contains("FLAT", "TREE")));
		call("/common/info/findClientStatus", null).andExpect(jsonPath("$.data", contains("ENABLED", "DISABLED")));
		call("/common/info/findScopes", null).andExpect(jsonPath("$.data", contains("READ", "WRITE")));
		call("/common/info/findGrantTypes", null).andExpect(jsonPath("$.data", contains("AUTHORIZATION_CODE", "IMPLICIT", "PASSWORD", "CLIENT_CREDENTIALS", "REFRESH_TOKEN")));
		call("/common/info/findApiGrantTypes", null).andExpect(jsonPath("$.data", contains("ALL", "PART")));
		call("/common/info/findApiScope", null).andExpect(jsonPath("$.data", contains("SERVICE", "API")));
		call("/common/info/findNewsStatus", null).andExpect(jsonPath("$.data", contains("DRAFT", "PUBLISHED", "EXPIRED")));
	}

	@Test
	void systemInfoMergesLocalAndBpmSettings() throws Exception {
		// maxUploadSize comes from the service's own settings, and the two flags come from the
		// bpm.* properties; they are bound as plain values, so they arrive as the string "true".
		call("/common/info/systemInfo", null)
				.andExpect(jsonPath("$.state").value(200))
				.andExpect(jsonPath("$.data.maxUploadSize").value(104857600))
				.andExpect(jsonPath("$.data.flowEnabled").value("true"))
				.andExpect(jsonPath("$.data.formEnabled").value("true"));
	}
}
