/*
 * Resolves a message key for the current locale through the MessageSource bean, and returns the
 * key itself when no message is found.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

public class I18nUtil {

	public static String getMessage(String key) {
		return AppUtil.getBean(MessageSource.class).getMessage(key, null, key, LocaleContextHolder.getLocale());
	}
}
