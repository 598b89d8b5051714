/*
 * Base of the elements that carry an identifier, a style and parsed attribute values. Values are
 * kept per attribute in lists, so an attribute given several times keeps every value in order. The
 * typed put methods all feed one private put, and getValues gives an empty list for an attribute
 * never given.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// element with an identifier, a style and the values of its attributes
public abstract class SvgStyledElement extends SvgElement {
	private String identifier = null;

	private final SvgStyle style = new SvgStyle();

	/**
	 * null until a transform is given.
	 */
	private Matrix transform = null;

	// the values given for each attribute, in the order they were given
	private final Map<AttributeName, List<Object>> values = new EnumMap<AttributeName, List<Object>>(AttributeName.class);

	public void setIdentifier(final String identifier) {
		this.identifier = identifier;
	}

	public SvgStyle getStyle() {
		return style;
	}

	// offered to the elements that accept a transform (SvgTransformTarget)
	public void setTransform(final Matrix transform) {
		this.transform = transform;
	}

	public List<Object> getValues(final AttributeName name) {
		final List<Object> list = values.get(name);
		// Collections.emptyList rejects additions, while the lists that do exist are returned
		// live.
		return list != null ? list : Collections.emptyList();
	}

	private void put(final AttributeName name, final Object value) {
		List<Object> list = values.get(name);
		if (list == null) {
			list = new ArrayList<Object>();
			values.put(name, list);
		}
		list.add(value);
	}

	public void putString(final AttributeName name, final String value) {
		put(name, value);
	}

	public void putFloat(final AttributeName name, final float value) {
		put(name, value);
	}

	public void putLength(final AttributeName name, final SvgLength value) {
		put(name, value);
	}

	public void putRect(final AttributeName name, final RectF value) {
		put(name, value);
	}

	public void putPath(final AttributeName name, final Path value) {
		put(name, value);
	}
}
