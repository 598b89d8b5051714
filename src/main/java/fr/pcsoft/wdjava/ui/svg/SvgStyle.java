/*
 * Holds the presentation properties of one element exactly as they were parsed: setters store
 * values and a few getters read them back. Each absent value can be told apart: object fields stay
 * null and the int fields hold Integer.MIN_VALUE. Opacities start at 1, the miter limit at 4, and
 * the paint and visibility flags at true. setFont overwrites family, style, size and weight
 * together, so whichever of shorthand and longhand is set last wins.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.List;

import fr.pcsoft.wdjava.ui.dessin.stroke.LineCap;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineJoin;

// the presentation properties of an element, as they were given
public class SvgStyle {
	/**
	 * null until set. A null paint means none was given, which is different from being set to
	 * SvgColor.EMPTY.
	 */
	private SvgColor color, fill, stroke, stopColor;

	/**
	 * Start at the SVG initial values: fully opaque, with a miter limit of 4.
	 */
	private float opacity = 1, fillOpacity = 1, strokeOpacity = 1, stopOpacity = 1, miterLimit = 4;

	/**
	 * Each length keeps its own unit, and null means it was not given.
	 */
	private SvgLength strokeWidth, dashOffset, fontSize;

	/**
	 * One length per dash entry, or null when no dash array was given.
	 */
	private SvgLength[] dashArray;

	private LineCap lineCap;

	private LineJoin lineJoin;

	private List<String> fontFamily;

	// Integer.MIN_VALUE when not given
	private int fontStyle = Integer.MIN_VALUE, fontWeight = Integer.MIN_VALUE, fillRule = Integer.MIN_VALUE;

	private boolean paintEnabled = true, visible = true;

	public float getOpacity() {
		return opacity;
	}

	public SvgLength getStrokeWidth() {
		return strokeWidth;
	}

	/**
	 * The stored list itself is returned, so a change made by the caller shows up in the style.
	 */
	public List<String> getFontFamily() {
		return fontFamily;
	}

	public SvgLength getFontSize() {
		return fontSize;
	}

	public void setColor(final SvgColor color) {
		this.color = color;
	}

	public void setFill(final SvgColor fill) {
		this.fill = fill;
	}

	public void setStroke(final SvgColor stroke) {
		this.stroke = stroke;
	}

	public void setStopColor(final SvgColor stopColor) {
		this.stopColor = stopColor;
	}

	public void setOpacity(final float opacity) {
		this.opacity = opacity;
	}

	public void setFillOpacity(final float fillOpacity) {
		this.fillOpacity = fillOpacity;
	}

	public void setStrokeOpacity(final float strokeOpacity) {
		this.strokeOpacity = strokeOpacity;
	}

	public void setStopOpacity(final float stopOpacity) {
		this.stopOpacity = stopOpacity;
	}

	public void setMiterLimit(final float miterLimit) {
		this.miterLimit = miterLimit;
	}

	public void setStrokeWidth(final SvgLength strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	public void setDashOffset(final SvgLength dashOffset) {
		this.dashOffset = dashOffset;
	}

	public void setDashArray(final SvgLength[] dashArray) {
		this.dashArray = dashArray;
	}

	public void setLineCap(final LineCap lineCap) {
		this.lineCap = lineCap;
	}

	public void setLineJoin(final LineJoin lineJoin) {
		this.lineJoin = lineJoin;
	}

	public void setFontFamily(final List<String> fontFamily) {
		this.fontFamily = fontFamily;
	}

	public void setFontSize(final SvgLength fontSize) {
		this.fontSize = fontSize;
	}

	public void setFontStyle(final int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public void setFontWeight(final int fontWeight) {
		this.fontWeight = fontWeight;
	}

	// the font shorthand: family, style, size and weight at once
	public void setFont(final List<String> fontFamily, final int fontStyle, final SvgLength fontSize, final int fontWeight) {
		this.fontFamily = fontFamily;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;
		this.fontWeight = fontWeight;
	}

	public void setFillRule(final int fillRule) {
		this.fillRule = fillRule;
	}

	public void setPaintEnabled(final boolean paintEnabled) {
		this.paintEnabled = paintEnabled;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}
}
