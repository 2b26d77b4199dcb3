/*
 * Stores the Spring ApplicationContext in a static field when Spring hands it over, so static code
 * such as I18nUtil can look up beans and properties. Both lookups need this component to be
 * created first, because the field is null until then. getProperty returns null for an absent key.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class AppUtil implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> type) {
		return context.getBean(type);
	}

	public static <T> T getProperty(String key, Class<T> type) {
		return context.getEnvironment().getProperty(key, type);
	}
}
