/*
 * Picks the converter for each Retrofit reply by annotation. The map is keyed by annotation class.
 * The first annotation on the method whose type is a key chooses the delegate factory. Failing
 * that, the entry stored under DefaultConverterKey is used. With neither, null is returned, so
 * Retrofit moves on to its next registered factory.
 */
package app.api;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public final class AnnotationConverterFactory
		extends Converter.Factory {
	/**
	 * Keys are annotation classes such as DefaultConverterKey.class. Lookups use get only, so the
	 * LinkedHashMap's insertion order plays no part in the choice.
	 */
	public final Map<Class<?>, Converter.Factory> converters;

	public AnnotationConverterFactory(
			LinkedHashMap converters
	) {
		this.converters = converters;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(
			Type type,
			Annotation[] annotations,
			Retrofit retrofit) {
		// Annotations are checked in declaration order, so when two mapped annotations sit on one
		// method, the one written first wins.
		for (Annotation annotation : annotations) {
			Converter.Factory converter = converters.get(annotation.annotationType());
			if (converter != null) {
				return converter.responseBodyConverter(type, annotations, retrofit);
			}
		}
		// 기본
		Converter.Factory defaultConverter = converters.get(DefaultConverterKey.class);
		// Reached only when no annotation matched a key; without a default entry the method falls
		// through to null.
		if (defaultConverter != null) {
			return defaultConverter.responseBodyConverter(type, annotations, retrofit);
		}
		return null;
	}

	// Retrofit 메서드에서 붙일 수 있는 "가상 애노테이션"
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ConverterOverrideKey { }

	// 기본 Converter 키
	@Retention(RetentionPolicy.RUNTIME)
	public @interface DefaultConverterKey { }
}
