/*
 * Builds an SvgDocument tree from an SVG XML stream through SAX callbacks. parse sets up a
 * namespace-aware reader with this handler. startElement creates a node for each recognized
 * element, attaches it under the current container and converts its attributes through the helper
 * parsers for lengths, colors, transforms, path data and styles. endElement moves back up the
 * container chain. Character data becomes SvgText nodes, trimmed when a text element closes, or
 * fills a buffer for two special text elements whose content is stored on the document. The helper
 * parsers share one SvgScanner through getTokenizer and release it when done, and unknown elements
 * are skipped together with their whole subtree.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.InputStream;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DefaultHandler2;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineCap;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineJoin;

/**
 * Keeps per-parse state in instance fields (current parent, text buffer, skip depth, shared
 * scanner), so an instance serves one parse at a time and needs reset before it parses again,
 * because startDocument checks that no document is left over.
 */
public class SvgParser extends DefaultHandler2 {
	/**
	 * Document under construction; created in startDocument, returned by parse, and given the
	 * buffered text of the two special text elements.
	 */
	private SvgDocument root = null;

	/**
	 * Container that new elements are attached to; startElement descends into each container
	 * element and endElement climbs back through getParent.
	 */
	private SvgNode parent = null;

	/**
	 * Scanner reused across attribute parses; obtained only through getTokenizer and handed back
	 * with release in a finally block.
	 */
	private SvgScanner tokenizer = null;

	/**
	 * True from the start to the end of one of the two special text elements, while characters go
	 * to textBuffer instead of the tree.
	 */
	private boolean inText = false;

	/**
	 * Local name of the special text element being read, which decides whether the buffer ends up
	 * as primary or secondary text.
	 */
	private String textTagName = null;

	/**
	 * Created lazily on the first character chunk, so it stays null for an empty special text
	 * element and nothing is stored on the document then.
	 */
	private StringBuilder textBuffer = null;

	/**
	 * Set when an unknown element starts; while true, the element and character events of its
	 * subtree are ignored.
	 */
	private boolean skipping = false;

	/**
	 * Open-element count inside the skipped subtree: 1 for the unknown element itself, raised by
	 * each nested start and lowered by each end, so skipping stops exactly at its own end tag.
	 */
	private int skipDepth = 0;

	/**
	 * Taken from bit 0 of the flags given to parse; when set, parsing stops at the first end tag
	 * once the document holds its svg root.
	 */
	private boolean strict = false;

	/**
	 * Turns SVG path data into an Android Path, adding the current point to the numbers of
	 * lower-case commands. A malformed number or unknown command is logged and the path built so
	 * far is returned, while data that does not start with a move throws. Null or empty data gives
	 * an empty path.
	 */
	private final Path parsePathData(final String d) throws SvgException {
		final Path path = new Path();
		if (!StringUtils.isEmpty(d)) {
			// Start of the current subpath, where z brings the current point back.
			float moveto_x = 0, moveto_y = 0;
			// last control point, used to compute the reflected control point of smooth curves
			float control_x = 0, control_y = 0;

			final SvgScanner tokenizer = getTokenizer(d);
			try {
				// The first character must be a move; anything else is rejected before a segment
				// is drawn.
				int command = tokenizer.readChar();

				if ((command != 'M') && (command != 'm')) {
					throw new SvgException(STRINGS[59]);
				}

				// the current point, where the next command starts
				float current_x = 0, current_y = 0;
				// the command drawn before the current one
				int last_command = command;
				// Each round draws one segment. When no new letter follows, the same command
				// repeats with the next numbers, so "L 1 2 3 4" draws two lines.
				while (true) {
					tokenizer.skipWhitespace();

					// End point of the segment drawn in this round; it becomes the current point
					// only at the bottom of the loop.
					float cursor_x;
					float cursor_y;
					switch (command) {
					// --------------------------------------------------------------
					case 'A':
					// Reads radii, x-axis rotation in degrees, the large-arc and sweep flags and
					// the end point, in that order. The end point is read into
					// control_x/control_y; a following S or T ignores it because last_command is
					// then an arc.
					case 'a': {
						// Arc Drawing
						final float arc_rx = tokenizer.readFloat();
						tokenizer.skipSeparator();
						final float arc_ry = tokenizer.readFloat();
						tokenizer.skipSeparator();
						final float arc_a = tokenizer.readFloat();
						tokenizer.skipSeparator();
						final boolean arc_lf = tokenizer.readFlag() != 0;
						tokenizer.skipSeparator();
						final boolean arc_sf = tokenizer.readFlag() != 0;
						tokenizer.skipSeparator();
						control_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						control_y = tokenizer.readFloat();
						// Only the last number of the list is tested for NaN; negative radii also
						// stop parsing, keeping the path drawn so far.
						if (Float.isNaN(control_y) || (arc_rx < 0) || (arc_ry < 0)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}
						if (command == 'a') {
							// coordonnées relatives
							control_x += current_x;
							control_y += current_y;
						}
						// arcTo receives absolute start and end points and may add nothing, one
						// line or several cubic curves.
						arcTo(current_x, current_y, arc_rx, arc_ry, arc_a, arc_lf, arc_sf, control_x, control_y, path);
						cursor_y = control_y;
						cursor_x = control_x;
						break;
					}
					// --------------------------------------------------------------
					case 'C':
					case 'S':
					case 'c':
					// S and s take their first control point from the previous curve instead of
					// reading it, so they read two points where C reads three.
					case 's': {
						// Cubic Bezier Curve Drawing
						final boolean compute_control = (command == 'S') || (command == 's');
						float control1_x;
						float control1_y;
						if (compute_control) {
							// point de contrôle pris comme symétrique du précédent, le point courant après une autre commande
							if ((last_command != 'C') && (last_command != 'c') && (last_command != 'S') && (last_command != 's')) {
								control_x = current_x;
								control_y = current_y;
							}
							// Reflection through the current point: with current (10,10) and
							// previous second control (6,4) the first control is (14,16). After a
							// non-cubic command control equals the current point, so the first
							// control is the current point itself.
							control1_y = (2 * current_y) - control_y;
							control1_x = (2 * current_x) - control_x;
						} else {
							// point de contrôle pris tel quel
							control1_x = tokenizer.readFloat();
							tokenizer.skipSeparator();
							control1_y = tokenizer.readFloat();
							tokenizer.skipSeparator();
						}

						// point de contrôle 2
						control_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						control_y = tokenizer.readFloat();
						tokenizer.skipSeparator();

						// point sur la courbe
						cursor_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						cursor_y = tokenizer.readFloat();

						// Only the final coordinate is tested; if it is not a number the path so
						// far is returned.
						if (Float.isNaN(cursor_y)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}

						// The computed control of s is already absolute, so only a control that
						// was read gets the offset.
						if ((command == 'c') || (command == 's')) {
							// coordonnées relatives
							cursor_x += current_x;
							cursor_y += current_y;
							if (!compute_control) {
								control1_x += current_x;
								control1_y += current_y;
							}
							// The second control is kept in absolute form so the next S or s can
							// reflect it.
							control_x += current_x;
							control_y += current_y;
						}

						path.cubicTo(control1_x, control1_y, control_x, control_y, cursor_x, cursor_y);
						break;
					}
					// --------------------------------------------------------------
					case 'H':
					case 'h':
						// Horizontal Line Drawing
						control_x = tokenizer.readFloat();
						if (Float.isNaN(control_x)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}
						if (command == 'h') {
							control_x += current_x;
						}
						path.lineTo(control_x, current_y);
						cursor_y = current_y;
						cursor_x = control_x;
						break;
					// --------------------------------------------------------------
					case 'L':
					case 'l':
						// L reads a single pair; the implicit repeat at the bottom of the loop
						// handles longer lists.
						control_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						control_y = tokenizer.readFloat();

						if (Float.isNaN(control_y)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}

						// Line Drawing
						if (command == 'l') {
							// coordonnées relatives
							control_x += current_x;
							control_y += current_y;
						}
						path.lineTo(control_x, control_y);
						cursor_y = control_y;
						cursor_x = control_x;
						break;
					// --------------------------------------------------------------
					case 'M':
					case 'm':
						control_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						control_y = tokenizer.readFloat();

						if (Float.isNaN(control_y)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}

						// A relative move is offset only once the path holds something, so a
						// leading m is taken as absolute.
						if ((command == 'm') && !path.isEmpty()) {
							// coordonnées relatives
							control_x += current_x;
							control_y += current_y;
						}
						path.moveTo(control_x, control_y);
						// the coordinates following a move are line segments
						command = (command == 'm') ? 'l' : 'L';
						// Saved as the subpath start for a later z.
						moveto_y = control_y;
						moveto_x = control_x;
						cursor_y = control_y;
						cursor_x = control_x;
						break;
					// --------------------------------------------------------------
					case 'Q':
					case 'T':
					case 'q':
					case 't': {
						// Quadratic Bezier Curve Drawing
						final boolean computeControl = (command == 'T') || (command == 't');
						// T reflects the previous quadratic control, or uses the current point
						// after any other command, so no control pair is read.
						if (computeControl) {
							// symétrique du précédent, le point courant après une autre commande
							if ((last_command != 'Q') && (last_command != 'q') && (last_command != 'T') && (last_command != 't')) {
								control_x = current_x;
								control_y = current_y;
							}
							// Same reflection as for S: current (5,5) and previous control (3,1)
							// give (7,9).
							control_x = (2 * current_x) - control_x;
							control_y = (2 * current_y) - control_y;
						} else {
							control_x = tokenizer.readFloat();
							tokenizer.skipSeparator();
							control_y = tokenizer.readFloat();
							tokenizer.skipSeparator();
						}
						cursor_x = tokenizer.readFloat();
						tokenizer.skipSeparator();
						cursor_y = tokenizer.readFloat();

						if (Float.isNaN(cursor_y)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}

						if ((command == 'q') || (command == 't')) {
							// coordonnées relatives
							cursor_x += current_x;
							cursor_y += current_y;
							// The reflected control of t is already absolute and gets no offset.
							if (!computeControl) {
								control_x += current_x;
								control_y += current_y;
							}
						}

						// control_x/control_y keep this control so a following T or t can reflect
						// it.
						path.quadTo(control_x, control_y, cursor_x, cursor_y);
						break;
					}
					// --------------------------------------------------------------
					case 'V':
					case 'v':
						// Vertical Line Drawing
						control_y = tokenizer.readFloat();

						if (Float.isNaN(control_y)) {
							DebugLog.report(STRINGS[57]);
							return path;
						}

						if (command == 'v') {
							control_y += current_y;
						}

						path.lineTo(current_x, control_y);
						cursor_y = control_y;
						cursor_x = current_x;
						break;
					// --------------------------------------------------------------
					case 'Z':
					case 'z':
						// Path Closure
						path.close();
						// After z both the current point and the stored control move back to the
						// subpath start.
						control_y = moveto_y;
						control_x = moveto_x;
						cursor_y = moveto_y;
						cursor_x = moveto_x;
						break;
					// --------------------------------------------------------------
					default:
						// Erreur dans le format de d
						DebugLog.report(STRINGS[58]);
						return path;
					}

					// Whitespace after a segment is skipped before the end test, so trailing
					// blanks end the loop instead of being read as numbers.
					tokenizer.skipWhitespace();
					if (tokenizer.isAtEnd()) {
						return path;
					}
					// Recorded before the next letter is read, so S, s, T and t see the command
					// that drew the previous segment; after a move this is already L or l.
					last_command = command;
					// z takes no number: what follows it is read as a command
					if (tokenizer.nextIsLetter() || (command == 'Z') || (command == 'z')) {
						command = tokenizer.readChar();
					}
					// The current point is updated last, so the relative numbers of the next round
					// start from this segment's end.
					current_y = cursor_y;
					current_x = cursor_x;
				}
			} finally {
				// Releasing on every exit, early returns and exceptions included, lets the next
				// getTokenizer call reuse the shared scanner.
				tokenizer.release();
			}
		}

		return path;
	}

	/**
	 * Checks that a node supports the attribute being applied. A node of the wrong kind throws an
	 * SvgException naming its class, which leaves applyAttributes and ends the parse.
	 */
	private static final <T extends SvgNode> T cast(final Class<T> clazz, final SvgNode element)
			throws SvgException {
		if (clazz.isInstance(element)) {
			return (T) element;
		}

		throw new SvgException(StringUtils.format(STRINGS[89], new String[] { element.getClass().getName() }));
	}

	/**
	 * Appends an elliptical arc using the endpoint-to-center conversion of the SVG arc definition.
	 * Radii are enlarged when too small, center and angles are computed in a frame rotated by
	 * -phi, and the arc is drawn as cubic curves from arcToCubics mapped back by a scale, rotate
	 * and translate matrix.
	 */
	private static void arcTo(final float cursor_x, final float cursor_y, final float rx, final float ry, final float phi,
			final boolean largeArc, final boolean sweep, final float end_x, final float end_y, final Path path) {
		// start and end points are identical, there is nothing to paint
		if ((cursor_x == end_x) && (cursor_y == end_y)) {
			return;
		}

		// Straight Line
		if ((rx == 0) || (ry == 0)) {
			path.lineTo(end_x, end_y);
			return;
		}

		// Correction of out-of-range radii
		float abs_rx = Math.abs(rx);
		float abs_ry = Math.abs(ry);
		// The angle is reduced modulo 360 for the trigonometry; phi itself, in degrees, is what
		// the matrix rotation below uses.
		final float phiRad = (float) Math.toRadians(phi % 360.0);

		final double cosPhi = Math.cos(phiRad);
		final double sinPhi = Math.sin(phiRad);
		// Half the chord, rotated by -phi into the ellipse axes, gives (xp0, yp0), the start point
		// as seen from the chord midpoint.
		final double dx = (cursor_x - end_x) / 2.0;
		final double dy = (cursor_y - end_y) / 2.0;
		final double xp0 = (sinPhi * dy) + (cosPhi * dx);
		final double yp0 = (dx * -sinPhi) + (dy * cosPhi);

		double rxp0 = abs_rx * abs_rx;
		double ryp0 = abs_ry * abs_ry;
		final double xpp0 = xp0 * xp0;
		final double ypp0 = yp0 * yp0;

		// lambda above 1 means the ellipse cannot reach from start to end, so both radii grow by
		// sqrt(lambda). Example: rx=ry=1 from (0,0) to (4,0) gives xp0=-2, yp0=0, lambda=4, and
		// both radii become 2.
		final double lambda = (xpp0 / rxp0) + (ypp0 / ryp0);
		if (lambda > 1.0) {
			abs_rx *= (float) Math.sqrt(lambda);
			abs_ry *= (float) Math.sqrt(lambda);
			// .. and Recompute rxp0, ryp0
			rxp0 = abs_rx * abs_rx;
			ryp0 = abs_ry * abs_ry;
		}

		// Squared scale of the center offset from the midpoint; rounding can make it slightly
		// negative, hence the clamp to zero. In the example above rxp0=ryp0=xpp0=4 and ypp0=0 give
		// (16-0-16)/16 = 0, so the center is the midpoint (2,0).
		final double radicand = ((rxp0 * ryp0) - (rxp0 * ypp0) - (ryp0 * xpp0)) / ((ryp0 * xpp0) + (rxp0 * ypp0));
		// The sign picks which of the two possible centers is used: negative when both flags
		// agree.
		final double sigma = (largeArc == sweep ? -1.0 : 1.0) * Math.sqrt(radicand < 0.0 ? 0.0 : radicand);

		// for the center point of the ellipse
		final double Cxp0 = abs_rx * yp0 / abs_ry * sigma;
		final double Cyp0 = sigma * -(abs_ry * xp0 / abs_rx);

		// The center offset is rotated back by phi and added to the chord midpoint.
		final double Cx = ((cursor_x + end_x) / 2.0) + ((cosPhi * Cxp0) - (sinPhi * Cyp0));
		final double Cy = (cosPhi * Cyp0) + (sinPhi * Cxp0) + ((cursor_y + end_y) / 2.0);

		// Compute the angle start
		final double ux = (xp0 - Cxp0) / abs_rx;
		final double uy = (yp0 - Cyp0) / abs_ry;
		final double vx = (-xp0 - Cxp0) / abs_rx;
		final double vy = (-yp0 - Cyp0) / abs_ry;

		// u and v are the directions from the center to the start and end points on the unit
		// circle. acos gives 0 to 180 degrees, and the sign of uy puts the start angle on the
		// correct side of the x axis.
		final double startAngle = Math.toDegrees((uy < 0.0 ? -1.0 : 1.0) * Math.acos(ux / Math.sqrt((ux * ux) + (uy * uy))));

		// the cosine is kept within [-1, 1], which rounding may leave for a half ellipse
		double deltaAngle = Math.toDegrees((((ux * vy) - (vx * uy)) < 0.0 ? -1.0 : 1.0)
				* Math.acos(Math.max(-1.0, Math.min(1.0, ((uy * vy) + (ux * vx)) / Math.sqrt(((ux * ux) + (uy * uy)) * ((vx * vx) + (vy * vy)))))));

		// The sweep flag fixes the direction: without sweep the extent must be negative, with
		// sweep positive, so a delta of 90 with sweep off becomes -270.
		if (!sweep && (deltaAngle > 0.0)) {
			deltaAngle -= 360.0;
		} else if (sweep && (deltaAngle < 0.0)) {
			deltaAngle += 360.0;
		}

		// Both angles are reduced modulo 360 before arcToCubics derives its segment count from the
		// extent.
		final float[] cubicPoints = arcToCubics(startAngle % 360.0, deltaAngle % 360.0);

		// The unit-circle points are scaled by the radii, rotated by phi degrees and moved to the
		// center; postScale, postRotate and postTranslate apply in that order.
		final Matrix matrix = new Matrix();
		matrix.postScale(abs_rx, abs_ry);
		matrix.postRotate(phi);
		matrix.postTranslate((float) Cx, (float) Cy);
		matrix.mapPoints(cubicPoints);
		// the last point is set exactly to the end point of the arc
		cubicPoints[cubicPoints.length - 2] = end_x;
		cubicPoints[cubicPoints.length - 1] = end_y;

		// Each group of six floats holds the two controls and the end of one curve.
		for (int i = 0; i < cubicPoints.length; i += 6) {
			path.cubicTo(cubicPoints[i], cubicPoints[i + 1], cubicPoints[i + 2], cubicPoints[i + 3], cubicPoints[i + 4],
					cubicPoints[i + 5]);
		}
	}

	/**
	 * Trims whitespace of text nodes, recursing into groups. Leading blanks may be dropped only
	 * for the first child and trailing ones only for the last; otherwise one space remains as a
	 * separator. Interior whitespace is untouched. Example: two spaces, foo and a newline become "
	 * foo " for a middle child and "foo" for an only child.
	 */
	private void normalizeChildren(final SvgNode n, final boolean trimLeading, final boolean trimTrailing) {
		if (n instanceof SvgGroup) {
			final SvgGroup g = (SvgGroup) n;
			final int count = g.getChildCount();
			int i = 0;
			for (final SvgElement element : g.getChildren()) {
				// The first child gets trimLeading and the last gets trimTrailing; a single child
				// gets both.
				normalizeChildren(element, i == 0, i >= count - 1);
				i++;
			}
		} else if (n instanceof SvgText) {
			final SvgText t = (SvgText) n;
			final String text = t.getText();
			if (!StringUtils.isEmpty(text)) {
				int start = 0, length = text.length();
				final char[] chars = text.toCharArray();

				// first, compute left trimming
				while ((start < length) && (chars[start] <= ' '))
					start++;
				// length now counts the characters from start to the end of the text; the loop
				// below drops trailing ones. Any character at or below a space, tabs and line
				// feeds included, counts as blank.
				length -= start;

				while (length > 0) {
					final char c = chars[start + length - 1];
					if (c <= ' ')
						length--;
					else
						break;
				}

				if (length != 0) {
					// keep one leading space when the text is not the first one
					if ((start > 0) && !trimLeading) {
						start--;
						// The blank kept is overwritten with a real space, so a tab or newline
						// becomes " ".
						chars[start] = ' ';
						length++;
					}

					// keep one trailing space when the text is not the last one
					if (((start + length) < text.length()) && !trimTrailing) {
						chars[start + length] = ' ';
						length++;
					}

				} else if (!trimLeading && !trimTrailing) {
					// the text is made of blanks only: a single space is kept
					chars[0] = ' ';
					start = 0;
					length = 1;
				}
				// An all-blank text at the start or end of its parent ends up as an empty string,
				// since length is left at 0.
				t.setText(new String(chars, start, length));
			}
		}
	}

	/**
	 * Sets one style property from its text; used both for presentation attributes and for
	 * declarations of a style attribute. Empty values and the ignored keyword leave the style
	 * unchanged, and parse errors propagate as SvgException and end the parse. Stop color and
	 * stroke map the empty color keyword straight to SvgColor.EMPTY.
	 */
	private final void applyStyleProperty(final SvgStyle style, final AttributeName name, final String value) throws SvgException {
		if (!StringUtils.isEmpty(value)) {
			if (!value.equals(IGNORED_VALUE)) {
				switch (name) {
				case color:
					style.setColor(parseColor(value));
					break;
				case opacity:
					style.setOpacity(parseNumber(value));
					break;
				case fill:
					style.setFill(parseColor(value));
					break;
				case strokeOpacity:
					style.setStrokeOpacity(parseNumber(value));
					break;
				case strokeDashoffset:
					style.setDashOffset(parseLength(value));
					break;
				case strokeLinecap:
					style.setLineCap(parseLineCap(value));
					break;
				case strokeLinejoin:
					style.setLineJoin(parseLineJoin(value));
					break;
				case fillOpacity:
					style.setFillOpacity(parseNumber(value));
					break;
				case strokeDasharray:
					style.setDashArray(parseDashArray(value));
					break;
				case strokeWidth:
					style.setStrokeWidth(parseLength(value));
					break;
				case strokeMiterlimit:
					style.setMiterLimit(parseNumber(value));
					break;
				case stopColor:
					style.setStopColor(value.equals(EMPTY_COLOR_KEYWORD) ? SvgColor.EMPTY : parseColor(value));
					break;
				case font:
					parseFont(style, value);
					break;
				case fontFamily:
					style.setFontFamily(parseStringList(value));
					break;
				case fontSize:
					style.setFontSize(parseFontSizeValue(value));
					break;
				case fontStyle:
					style.setFontStyle(parseFontStyle(value));
					break;
				case fontWeight:
					style.setFontWeight(parseFontWeight(value));
					break;
				case fillRule:
					style.setFillRule(parseWindingRule(value));
					break;
				case display:
					style.setPaintEnabled(isValidPaintValue(value));
					break;
				case visibility:
					style.setVisible(isVisible(value));
					break;
				case stroke:
					style.setStroke(value.equals(EMPTY_COLOR_KEYWORD) ? SvgColor.EMPTY : parseColor(value));
					break;
				case stopOpacity:
					style.setStopOpacity(parseNumber(value));
					break;
				// Attribute names recognized elsewhere but not handled as style properties are
				// only reported.
				default:
					DebugLog.report(STRINGS[33] + name.name() + STRINGS[32]);
					break;
				}
			}
		}
	}

	/**
	 * Reads "name: value; name: value" declarations after removing the text matched by the pattern
	 * in table entry 27. A declaration is applied only when its value is followed by ';' or ends
	 * the string, and names with no AttributeName are ignored. Reading stops when a name is not
	 * followed by a colon or no value can be read.
	 */
	private final void parseStyle(final SvgStyle style, final String style_attr) throws SvgException {
		final SvgScanner tokenizer = getTokenizer(style_attr.replaceAll(STRINGS[27], ""));
		try {
			for (;;) {
				final String name = tokenizer.readUntil(':');
				tokenizer.skipWhitespace();

				if (!tokenizer.consume(':')) {
					break;
				}

				tokenizer.skipWhitespace();

				final String val = tokenizer.readUntil(';');
				if (val == null) {
					break;
				}

				tokenizer.skipWhitespace();
				if (tokenizer.isAtEnd() || tokenizer.consume(';')) {
					final AttributeName atn = AttributeName.getAttributeByName(name);
					if (atn != null) {
						applyStyleProperty(style, atn, val);
					}
					tokenizer.skipWhitespace();
				}
			}
		} finally {
			tokenizer.release();
		}
	}

	/**
	 * Dispatches each attribute by local name, casting the element to the type that stores it, so
	 * a mismatch throws through cast. Values are trimmed first. The style attribute is kept aside
	 * and applied after the loop, so its declarations override presentation attributes whatever
	 * their order in the tag.
	 */
	private final void applyAttributes(final SvgElement element, final Attributes attrs) throws SvgException {
		String style_attr = null;
		for (int i = 0, listlen = attrs.getLength(); i < listlen; i++) {
			final String local_name = attrs.getLocalName(i);
			final AttributeName attr = AttributeName.getAttributeByName(local_name);
			final String value = attrs.getValue(i).trim();
			switch (attr) {
			case id:
				cast(SvgStyledElement.class, element).setIdentifier(value);
				break;
			case color:
			case opacity:
			case fill:
			case strokeOpacity:
			case strokeDashoffset:
			case strokeLinecap:
			case strokeLinejoin:
			case fillOpacity:
			case strokeDasharray:
			case strokeWidth:
			case strokeMiterlimit:
			case stopColor:
			case font:
			case fontFamily:
			case fontSize:
			case fontStyle:
			case fontWeight:
			case fillRule:
			case display:
			case visibility:
			case stroke:
			case stopOpacity:
				// style properties given as attributes
				applyStyleProperty(cast(SvgStyledElement.class, element).getStyle(), attr, value);
				break;
			case style:
				style_attr = value;
				break;
			case transform:
				cast(SvgTransformTarget.class, element).setTransform(parseTransform(value));
				break;
			case gradientTransform:
				cast(SvgGradientTransformTarget.class, element).setGradientTransform(parseTransform(value));
				break;
			case points:
				parsePoints(cast(SvgStyledElement.class, element), value);
				break;
			case href:
				// href is stored only when it comes in the expected attribute namespace; one
				// without that namespace is ignored.
				if (ATTRIBUTE_NAMESPACE.equals(attrs.getURI(i))) {
					cast(SvgStyledElement.class, element).putString(attr, value);
				}
				break;
			case offset:
				// offset becomes a fraction clamped to 0..1, given as a percent or a plain number.
				cast(SvgStyledElement.class, element).putFloat(attr, parsePercent(value));
				break;
			case pathLength:
				cast(SvgStyledElement.class, element).putFloat(attr, parseNumber(value));
				break;
			case preserveAspectRatio:
			case gradientUnits:
				cast(SvgStyledElement.class, element).putString(attr, value);
				break;
			case x:
			case y:
			case dx:
			case dy:
				// Group elements accept a separated list, each length stored under the same name
				// through applyLengths; other elements take a single length.
				if (element instanceof SvgGroup) {
					applyLengths(attr, cast(SvgStyledElement.class, element), value);
					break;
				}
				cast(SvgStyledElement.class, element).putLength(attr, parseLength(value));
				break;
			case width:
			case height:
			case rx:
			case ry:
			case cx:
			case cy:
			case r:
			case x1:
			case y1:
			case x2:
			case y2:
			case fx:
			case fy:
				cast(SvgStyledElement.class, element).putLength(attr, parseLength(value));
				break;
			case viewBox:
				cast(SvgStyledElement.class, element).putRect(attr, parseRect(value));
				break;
			case d:
				cast(SvgStyledElement.class, element).putPath(attr, parsePathData(value));
				break;
			case spreadMethod:
				cast(SvgStyledElement.class, element).putString(attr, value);
				break;
			case clipPath:
			case mask:
				// Clip paths and masks are not applied; the attribute is only reported.
				DebugLog.report(STRINGS[51] + local_name + STRINGS[50]);
				break;
			default:
				break;
			}
		}
		if (style_attr != null) {
			parseStyle(cast(SvgStyledElement.class, element).getStyle(), style_attr);
		}
	}

	/**
	 * Reads a coordinate list as x, y pairs, each pair stored by two putFloat calls under the
	 * points key, x first. An x or y that cannot be read as a number throws.
	 */
	private final void parsePoints(final SvgStyledElement element, final String points) throws SvgException {
		final SvgScanner tokenizer = getTokenizer(points);
		try {
			tokenizer.skipWhitespace();
			while (!tokenizer.isAtEnd()) {
				final float x = tokenizer.readFloat();
				if (Float.isNaN(x)) {
					throw new SvgException(STRINGS[23]);
				}

				tokenizer.skipSeparator();

				final float y = tokenizer.readFloat();
				if (Float.isNaN(y)) {
					throw new SvgException(STRINGS[24]);
				}

				tokenizer.skipSeparator();

				element.putFloat(AttributeName.points, x);
				element.putFloat(AttributeName.points, y);
			}
		} finally {
			tokenizer.release();
		}
	}

	/**
	 * Stores every length of a separated list under one attribute; an empty list or an unreadable
	 * length throws.
	 */
	private final void applyLengths(final AttributeName attr, final SvgStyledElement target, final String values)
			throws SvgException {
		if (StringUtils.isEmpty(values)) {
			throw new SvgException(STRINGS[22]);
		}

		final SvgScanner tokenizer = getTokenizer(values);
		try {
			tokenizer.skipWhitespace();
			while (!tokenizer.isAtEnd()) {
				final SvgLength length = tokenizer.readLength();
				if (length == null) {
					throw new SvgException(STRINGS[21]);
				}

				target.putLength(attr, length);
				tokenizer.skipSeparator();
			}
		} finally {
			tokenizer.release();
		}
	}

	/**
	 * Approximates an arc of the unit circle by cubic Beziers of at most 90 degrees each. Returns
	 * six floats per segment: two controls and the end point, each segment starting where the
	 * previous one ended. Example: an extent of 180 gives two segments and twelve floats.
	 */
	private static float[] arcToCubics(final double angleStart, final double angleExtent) {
		final int numSegments = (int) Math.ceil(Math.abs(angleExtent) / 90.0);

		final double angleStartRad = Math.toRadians(angleStart);
		final float angleIncRad = (float) (Math.toRadians(angleExtent) / numSegments);
		// Control-arm length 4/3 * tan(a/4) for a segment angle a, written as
		// sin(a/2)/(1+cos(a/2)). For 90 degrees: sin 45 / (1 + cos 45) = 0.4142, times 4/3 gives
		// 0.5523.
		final double controlLength = (4.0d / 3.0d) * Math.sin(angleIncRad / 2.0) / (1.0 + Math.cos(angleIncRad / 2.0));

		final float[] coords = new float[numSegments * 6];
		int pos = 0;

		for (int i = 0; i < numSegments; i++) {
			final double angle = (i * angleIncRad) + angleStartRad;

			final double dx = Math.cos(angle);
			final double dy = Math.sin(angle);
			// First control: the segment start moved along the tangent (-sin, cos) by the arm
			// length.
			coords[pos++] = (float) (dx - (controlLength * dy));// cx1
			coords[pos++] = (float) ((dx * controlLength) + dy);// cy1

			final double angle2 = angle + angleIncRad;
			final double dx2 = Math.cos(angle2);
			final double dy2 = Math.sin(angle2);
			// Second control: the segment end moved back against its tangent by the arm length.
			coords[pos++] = (float) ((controlLength * dy2) + dx2); // cx2
			coords[pos++] = (float) (dy2 - (controlLength * dx2)); // cy2
			coords[pos++] = (float) dx2; // x
			coords[pos++] = (float) dy2; // y
		}

		return coords;
	}

	/**
	 * Reads the font shorthand: an optional style, a size with an optional '/' length after it,
	 * then the family list. The length after '/' is only validated, not stored, and the weight is
	 * passed as unset. A value found inside table entry 90 is not parsed at all.
	 */
	private final void parseFont(final SvgStyle style, final String font) throws SvgException {

		if (STRINGS[90].indexOf("" + font + "") == -1) {
			final SvgScanner tokenizer = getTokenizer(font);
			try {
				String skippedKeyword = null;
				int fontStyle = Integer.MIN_VALUE;
				while (true) {
					// A null item means the shorthand ended before a size was found, which throws.
					final String item = tokenizer.readUntil('/');
					tokenizer.skipWhitespace();
					if (item == null) {
						throw new SvgException(STRINGS[91] + font);
					}
					// Items equal to table entry 67 are skipped; parseFontStyle maps that entry to
					// 0 and parseFontWeight to 400.
					if (item.equals(STRINGS[67])) {
						continue;
					}
					// Only the first item that parses as a style counts; later style-like items
					// fall through to the size parse.
					if (fontStyle == Integer.MIN_VALUE) {
						try {
							fontStyle = parseFontStyle(item);
						} catch (final SvgException ex) {
							// not a font style: the item is read as a size
						}
						if (fontStyle != Integer.MIN_VALUE) {
							continue;
						}
					}

					// this keyword is skipped once, before the size
					if ((skippedKeyword == null) && item.equals(STRINGS[93])) {
						skippedKeyword = item;
						continue;
					}

					// The first item that is neither skipped nor a style must be the size;
					// anything else throws here.
					final SvgLength length = parseFontSizeValue(item);

					if (tokenizer.consume('/')) {
						tokenizer.skipWhitespace();
						final String lx = tokenizer.readUntil(' ');
						if (lx == null) {
							throw new SvgException(STRINGS[92]);
						}
						parseLength(lx);
						tokenizer.skipWhitespace();
					}

					// Whatever follows the size is the family list. The loop ends only here or by
					// an exception.
					style.setFont(parseStringList(tokenizer.readRemaining()), fontStyle, length, Integer.MIN_VALUE);
					break;
				}
			} finally {
				tokenizer.release();
			}
		}

	}

	/**
	 * Accepts a fixed set of keyword entries: only the no-value keyword turns painting off, the
	 * others turn it on, and any other value throws.
	 */
	private final boolean isValidPaintValue(final String value) throws SvgException {
		if (value.equals(STRINGS[80]) || value.equals(STRINGS[75]) || value.equals(STRINGS[87]) || value.equals(STRINGS[72])
				|| value.equals(STRINGS[76]) || value.equals(STRINGS[74]) || value.equals(STRINGS[73])
				|| value.equals(STRINGS[79]) || value.equals(STRINGS[77]) || value.equals(STRINGS[85])
				|| value.equals(STRINGS[86]) || value.equals(STRINGS[82]) || value.equals(STRINGS[88])
				|| value.equals(STRINGS[84]) || value.equals(STRINGS[81]) || value.equals(STRINGS[78])
				|| value.equals(NO_VALUE_KEYWORD)) {
			return !value.equals(NO_VALUE_KEYWORD);
		}
		throw new SvgException(STRINGS[83] + value);
	}

	/**
	 * Plain float parse; an empty or malformed value throws with the value appended to the
	 * message.
	 */
	private final float parseNumber(final String num) throws SvgException {
		if (!StringUtils.isEmpty(num)) {
			try {
				return Float.parseFloat(num);
			} catch (final NumberFormatException ex) {
				// the error is thrown below
			}
		}
		throw new SvgException(STRINGS[55] + num);
	}

	/**
	 * Three keyword entries map to the three joins; entry 30 is shared with parseLineCap for the
	 * round case.
	 */
	private final LineJoin parseLineJoin(final String value) throws SvgException {
		if (STRINGS[31].equals(value)) {
			return LineJoin.MITER;
		} else if (STRINGS[30].equals(value)) {
			return LineJoin.ROUND;
		} else if (STRINGS[29].equals(value)) {
			return LineJoin.BEVEL;
		}
		throw new SvgException(STRINGS[28] + value);
	}

	/**
	 * Three keyword entries are accepted; only entry 15 means visible.
	 */
	private final boolean isVisible(final String value) throws SvgException {
		if (value.equals(STRINGS[15]) || value.equals(STRINGS[13]) || value.equals(STRINGS[12])) {
			return value.equals(STRINGS[15]);
		}
		throw new SvgException(STRINGS[14] + value);
	}

	/**
	 * Maps keyword entries 63, 62 and 61 to 0, 1 and 2; other values throw.
	 */
	private final int parseWindingRule(final String value) throws SvgException {
		if (value.equals(STRINGS[63])) {
			return 0;
		} else if (value.equals(STRINGS[62])) {
			return 1;
		} else if (value.equals(STRINGS[61])) {
			return 2;
		}
		throw new SvgException(STRINGS[60] + value);
	}

	// decodes an entry of the string table
	private static String toKeyChars(final char kb[]) {
		// XORs each character in place with a key picked by its position modulo 5, then interns
		// the string so equal entries share one instance.
		final int lb = kb.length;
		for (int i = 0; lb > i; i++) {
			switch (i % 5) {
			case 0:
				kb[i] ^= 'i';
				break;
			case 1:
				kb[i] ^= 46;
				break;
			case 2:
				kb[i] ^= 64;
				break;
			case 3:
				kb[i] ^= 'a';
				break;
			default:
				kb[i] ^= '\\';
				break;
			}
		}
		return new String(kb).intern();
	}

	/**
	 * Copies the key into a new array that toKeyChars changes in place; a one-character key is
	 * first XORed with 0x5C.
	 */
	private static char[] toKeyArray(final String key) {
		final char[] kb = key.toCharArray();
		if (kb.length == 1) {
			kb[0] ^= 0x5c;
		}
		return kb;
	}

	/**
	 * Reads one length with its unit through the shared scanner; empty or unreadable input throws,
	 * and the scanner is released in every case.
	 */
	private final SvgLength parseLength(final String length) throws SvgException {
		if (StringUtils.isEmpty(length)) {
			throw new SvgException(STRINGS[10]);
		}

		final SvgScanner tokenizer = getTokenizer(length);
		try {
			final SvgLength v = tokenizer.readLength();
			if (v != null) {
				return v;
			}
			throw new SvgException(STRINGS[11] + length);
		} finally {
			tokenizer.release();
		}
	}

	/**
	 * A trailing '%' divides by 100, and the result is clamped to 0..1. Examples: "50%" gives 0.5,
	 * "1.5" gives 1, "-20%" gives 0.
	 */
	private final float parsePercent(final String value) throws SvgException {
		if (StringUtils.isEmpty(value)) {
			throw new SvgException(STRINGS[48]);
		}

		final int length = value.length();
		final boolean is_percent = value.charAt(length - 1) == '%';
		final String data = is_percent ? value.substring(0, length - 1) : value;
		try {
			final float result = Float.parseFloat(data);
			return Math.max(Math.min(1.0f, is_percent ? result / 100.0f : result), 0.0f);
		} catch (final NumberFormatException nfe) {
			throw new SvgException(STRINGS[49]);
		}
	}

	/**
	 * Four keyword entries map to 400, 700, 1 and -1. A number must be a multiple of 100 from 100
	 * to 900, so "600" passes and "450" throws.
	 */
	private final int parseFontWeight(final String value) throws SvgException {
		int fw;
		if (value.equals(STRINGS[67])) {
			fw = 400;
		} else if (value.equals(STRINGS[71])) {
			fw = 700;
		} else if (value.equals(STRINGS[70])) {
			fw = 1;
		} else if (value.equals(STRINGS[69])) {
			fw = -1;
		} else {
			fw = ByteDecoder.toInt(value);
			if (fw < 100 || fw > 900 || (fw % 100) != 0) {
				throw new SvgException(STRINGS[68] + value);
			}
		}
		return fw;
	}

	/**
	 * Hands out the shared scanner, or a new one when none exists or the current one reports
	 * itself busy, as when one parse method runs inside another. The new scanner replaces the
	 * field, so every user must release its scanner when done.
	 */
	private final SvgScanner getTokenizer(final String data) {
		if ((tokenizer == null) || tokenizer.isBusy()) {
			tokenizer = new SvgScanner(data);
		} else {
			tokenizer.reset(data);
		}
		return tokenizer;
	}

	/**
	 * Entry 30 selects ROUNDED here and ROUND in parseLineJoin.
	 */
	private final LineCap parseLineCap(final String value) throws SvgException {
		if (STRINGS[65].equals(value)) {
			return LineCap.BUTT;
		} else if (STRINGS[30].equals(value)) {
			return LineCap.ROUNDED;
		} else if (STRINGS[64].equals(value)) {
			return LineCap.SQUARE;
		}
		throw new SvgException(STRINGS[66] + value);
	}

	/**
	 * Reads min-x, min-y, width and height and returns left, top, right, bottom: "10 20 100 50"
	 * gives (10, 20, 110, 70). A zero size is accepted; a negative one or a missing number throws.
	 */
	private final RectF parseRect(final String points) throws SvgException {
		final SvgScanner tokenizer = getTokenizer(points);

		try {
			tokenizer.skipWhitespace();
			final float min_x = tokenizer.readFloat();
			tokenizer.skipSeparator();

			final float min_y = tokenizer.readFloat();
			tokenizer.skipSeparator();

			final float width = tokenizer.readFloat();
			tokenizer.skipSeparator();

			final float height = tokenizer.readFloat();

			if (Float.isNaN(min_x) || Float.isNaN(min_y) || Float.isNaN(width) || Float.isNaN(height)) {
				throw new SvgException(STRINGS[98]);
			}
			if ((width < 0) || (height < 0)) {
				throw new SvgException(STRINGS[97]);
			}

			return new RectF(min_x, min_y, width + min_x, height + min_y);
		} finally {
			tokenizer.release();
		}
	}

	/**
	 * Builds one matrix from a transform list. Each operation is pre-concatenated, so the last one
	 * listed is applied to points first, as the SVG list order requires. Every operation must end
	 * with ')', and an unknown name or a missing number throws.
	 */
	private Matrix parseTransform(final String transform) throws SvgException {
		final Matrix matrix = new Matrix();
		final SvgScanner tokenizer = getTokenizer(transform);
		try {
			tokenizer.skipWhitespace();
			while (!tokenizer.isAtEnd()) {
				final String operation = tokenizer.readName();
				if (operation == null) {
					throw new SvgException(STRINGS[45]);
				}

				if (operation.equals(STRINGS[47])) {
					tokenizer.skipWhitespace();
					final float m00 = tokenizer.readFloat();
					tokenizer.skipSeparator();
					final float m10 = tokenizer.readFloat();
					tokenizer.skipSeparator();

					final float m01 = tokenizer.readFloat();
					tokenizer.skipSeparator();
					final float m11 = tokenizer.readFloat();
					tokenizer.skipSeparator();

					final float m02 = tokenizer.readFloat();
					tokenizer.skipSeparator();
					final float m12 = tokenizer.readFloat();
					tokenizer.skipWhitespace();

					if (Float.isNaN(m12) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[39]);
					}

					final Matrix itransform = new Matrix();
					// The six numbers a b c d e f fill the matrix row by row as [a c e; b d f; 0 0
					// 1].
					itransform.setValues(new float[] { m00, m01, m02, m10, m11, m12, 0, 0, 1 });
					matrix.preConcat(itransform);
				} else if (operation.equals(STRINGS[40])) {

					tokenizer.skipWhitespace();

					final float tx = tokenizer.readFloat();
					float ty = tokenizer.readOptionalFloat();

					tokenizer.skipWhitespace();
					if (Float.isNaN(tx) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[37]);
					}
					// A missing ty means no vertical move.
					if (Float.isNaN(ty)) {
						ty = 0;
					}
					matrix.preTranslate(tx, ty);
				} else if (operation.equals(STRINGS[41])) {
					tokenizer.skipWhitespace();
					final float sx = tokenizer.readFloat();
					float sy = tokenizer.readOptionalFloat();
					tokenizer.skipWhitespace();
					if (Float.isNaN(sx) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[35]);
					}
					// A single scale factor scales both axes alike.
					if (Float.isNaN(sy)) {
						sy = sx;
					}
					matrix.preScale(sx, sy);
				} else if (operation.equals(STRINGS[44])) {
					tokenizer.skipWhitespace();
					final float angle = tokenizer.readFloat();
					final float cx = tokenizer.readOptionalFloat();
					final float cy = tokenizer.readOptionalFloat();
					tokenizer.skipWhitespace();
					if (Float.isNaN(angle) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[42]);
					}

					// The rotation center is optional, but giving cx without cy throws.
					if (Float.isNaN(cx)) {
						matrix.preRotate(angle);
					} else if (Float.isNaN(cy)) {
						throw new SvgException(STRINGS[42]);
					} else {
						matrix.preRotate(angle, cx, cy);
					}

				} else if (operation.equals(STRINGS[43])) {
					tokenizer.skipWhitespace();
					final float angle = tokenizer.readFloat();
					tokenizer.skipWhitespace();
					if (Float.isNaN(angle) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[36]);
					}

					// The skew factor is the tangent of the angle: 45 degrees gives 1.
					final double radians = Math.toRadians(angle);
					matrix.preSkew((float) Math.tan(radians), 0);

				} else if (operation.equals(STRINGS[38])) {
					tokenizer.skipWhitespace();
					final float angle = tokenizer.readFloat();
					tokenizer.skipWhitespace();
					if (Float.isNaN(angle) || !tokenizer.consume(')')) {
						throw new SvgException(STRINGS[34]);
					}
					final double radians = Math.toRadians(angle);

					matrix.preSkew(0, (float) Math.tan(radians));
				} else if (operation != null) {
					throw new SvgException(STRINGS[46]);
				}
				tokenizer.skipWhitespace();
			}
		} finally {
			tokenizer.release();
		}

		return matrix;
	}

	/**
	 * Nine keyword entries map to fixed sizes, seven in points and two in percent; any other value
	 * must be a length, or parseLength throws.
	 */
	private final SvgLength parseFontSizeValue(final String fontsize) throws SvgException {
		if (fontsize.equals(STRINGS[5])) {
			return new SvgLength(0.694f, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[8])) {
			return new SvgLength(0.833f, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[7])) {
			return new SvgLength(10, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[3])) {
			return new SvgLength(12, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[4])) {
			return new SvgLength(14.4f, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[2])) {
			return new SvgLength(17.3f, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[9])) {
			return new SvgLength(20.7f, LengthUnit.pt);
		} else if (fontsize.equals(STRINGS[6])) {
			return new SvgLength(83.33f, LengthUnit.percent);
		} else if (fontsize.equals(STRINGS[0])) {
			return new SvgLength(120, LengthUnit.percent);
		} else {
			final SvgLength fs = parseLength(fontsize);
			if (fs == null) {
				throw new SvgException(STRINGS[1] + fontsize);
			} else {
				return fs;
			}
		}
	}

	/**
	 * Reads a list of names, each quoted or ending at a comma. Returns null, not an empty list,
	 * when no name is found, so callers receive null then.
	 */
	private final List<String> parseStringList(final String str) throws SvgException {
		List<String> c = null;

		final SvgScanner tokenizer = getTokenizer(str);
		try {
			while (!tokenizer.isAtEnd()) {
				String fname = tokenizer.readQuoted();
				if (fname == null) {
					fname = tokenizer.readUntil(',');
				}

				if (fname == null) {
					break;
				}

				if (c == null) {
					c = new LinkedList<String>();
				}
				c.add(fname);

				tokenizer.skipSeparator();
			}
		} finally {
			tokenizer.release();
		}

		return c;
	}

	/**
	 * Strict integer parse; an empty or malformed value throws with the value appended to the
	 * message.
	 */
	private final int parseInteger(final String str) throws SvgException {
		if (!StringUtils.isEmpty(str)) {
			try {
				return Integer.parseInt(str);
			} catch (final NumberFormatException ex) {
				// the error is thrown below
			}
		}
		throw new SvgException(STRINGS[52] + str);
	}

	/**
	 * Converts a color value: a reference with an optional fallback color, the no-value keyword
	 * (null), the empty keyword, a hex code, a channel list or a system color name. Any other form
	 * throws.
	 */
	private final SvgColor parseColor(final String color) throws SvgException {
		SvgColor result;
		if (color.startsWith(REFERENCE_COLOR_PREFIX)) {
			final int end = color.indexOf(')');
			if (end == -1) {
				throw new SvgException("");
			}
			// The name runs up to the first ')'; any text after it is parsed recursively as the
			// fallback color.
			final String name = color.substring(REFERENCE_COLOR_PREFIX.length(), end).trim();
			final String defColor = color.substring(end + 1).trim();
			final SvgColor defClr = defColor.length() > 0 ? parseColor(defColor) : null;
			result = new SvgReferenceColor(name, defClr);
		} else if (color.equals(NO_VALUE_KEYWORD)) {
			result = null;
		} else if (color.equals(EMPTY_COLOR_KEYWORD)) {
			return SvgColor.EMPTY;
		} else if (color.charAt(0) == '#') {
			final String hex = color.substring(1);
			try {
				final int len = hex.length();

				// Only six- and three-digit codes are accepted; other lengths throw.
				if (len == 6) {
					return ColorFactory.fromRgb(Integer.parseInt(hex, 16));
				} else if (len == 3) {
					// each hexadecimal digit is doubled
					final int c = Integer.parseInt(hex, 16);
					// Each digit fills both nibbles of its channel: "#f80" gives 0xF80, and the
					// shifts produce 0xFF0000 | 0x8800 | 0x00 = 0xFF8800.
					return ColorFactory.fromRgb(c & 0xF | ((c & 0xF00) << 8 | (c & 0xF00) << 12 | (c & 0xF0) << 8
							| (c & 0xF0) << 4 | (c & 0xF) << 4));
				}
			} catch (final NumberFormatException ex) {
				// the error is thrown below
			}
			throw new SvgException(STRINGS[19] + hex);
		} else if (color.toLowerCase().startsWith(COLOR_CHANNELS_PREFIX)) {
			final SvgScanner tokenizer = getTokenizer(color.substring(COLOR_CHANNELS_PREFIX.length()));
			try {
				tokenizer.skipWhitespace();
				int rgba = 0;
				int shift = 2;
				// Three channels are read into bits 16, 8 and 0, with a separator required before
				// the second and third.
				while (shift >= 0) {
					if (shift < 2) {
						if (!tokenizer.skipSeparator())
							throw new SvgException(STRINGS[18]);
					}
					final int c = tokenizer.readInt();
					if (c == Integer.MIN_VALUE) {
						throw new SvgException(STRINGS[17]);
					}

					// A percent is clamped to 0..100 and scaled with integer division, so 50%
					// gives 50*255/100 = 127; a plain value is clamped to 0..255.
					rgba |= (tokenizer.consume('%') ? Math.max(0, Math.min(100, c)) * 255 / 100
							: Math.max(0, Math.min(255, c))) << shift * 8;

					shift--;
				}

				tokenizer.skipWhitespace();
				if (!tokenizer.consume(')')) {
					throw new SvgException(STRINGS[17]);
				}

				return ColorFactory.fromRgb(rgba);
			} finally {
				tokenizer.release();
			}
		} else {
			// A name that is not a known system color throws.
			final SystemColor systemColor = SystemColor.getSystemColorByName(color);
			if (systemColor == null) {
				throw new SvgException(STRINGS[16]);
			}
			result = ColorFactory.fromRgb(systemColor.getColor());
		}
		return result;
	}

	/**
	 * Entry 67 gives 0, entries 94 and 96 both give 2, and other values throw.
	 */
	private final int parseFontStyle(final String s) throws SvgException {
		int fs = 2;
		if (s.equals(STRINGS[67])) {
			fs = 0;
		} else if (!s.equals(STRINGS[96]) && !s.equals(STRINGS[94])) {
			throw new SvgException(STRINGS[95] + s);
		}
		return fs;
	}

	/**
	 * Returns null, meaning no dashes, for the no-value keyword, empty input, a first item that is
	 * not a length, and lengths that add up to zero. A negative length or an unreadable later item
	 * throws. Example: "5, 3" gives two lengths, "0 0" gives null.
	 */
	private final SvgLength[] parseDashArray(final String data) throws SvgException {
		SvgLength[] result = null;
		if (!data.equals(NO_VALUE_KEYWORD)) {
			final SvgScanner tokenizer = getTokenizer(data);
			try {
				tokenizer.skipWhitespace();
				if (!tokenizer.isAtEnd()) {
					SvgLength val = tokenizer.readLength();
					if (val == null) {
						return result;
					}
					float length = val.getValue();
					if (length < 0) {
						throw new SvgException(STRINGS[25]);
					}

					final List<SvgLength> list = new LinkedList<SvgLength>();
					list.add(val);
					while (!tokenizer.isAtEnd()) {
						tokenizer.skipSeparator();

						val = tokenizer.readLength();
						if (val == null) {
							throw new SvgException(STRINGS[26] + data);
						}
						final float val_length = val.getValue();
						if (val_length < 0) {
							throw new SvgException(STRINGS[25]);
						}
						list.add(val);
						length += val_length;
					}
					if (length == 0) {
						return result;
					}
					result = list.toArray(new SvgLength[list.size()]);
				}
			} finally {
				tokenizer.release();
			}
		}
		return result;
	}

	/**
	 * Package-private, so instances are created within this package.
	 */
	SvgParser() {
	}

	/**
	 * Parses an SVG stream into an SvgDocument; bit 0 of flags enables strict mode. The stream is
	 * closed in every case, and any error other than the early-stop signal is rethrown as an
	 * SvgException carrying its message.
	 */
	public final SvgDocument parse(final InputStream s, final int flags) throws SvgException {
		try {
			strict = (flags & 1) > 0;
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness is needed because the handler tests uri and localName rather
			// than qName.
			factory.setNamespaceAware(true);
			final XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(this);
			// Registers this handler under the reader property named by table entry 54; a reader
			// that does not recognize it throws, which the catch below turns into an SvgException.
			reader.setProperty(STRINGS[54], this);
			// external entities are never loaded
			reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			reader.parse(new InputSource(s));

			return root;
		} catch (final StopParseException finished) {
			if (root == null) {
				throw new SvgException(STRINGS[53]);
			}
			return root;
		} catch (final Exception ex) {
			throw new SvgException(ex.getMessage());
		} finally {
			// Closing stream
			StreamUtils.close(s);
		}
	}

	/**
	 * Drops the built document and parse state so the instance can parse again; startDocument
	 * reports a root that is still set. The inText and skipping flags are cleared by startDocument
	 * instead.
	 */
	public void reset() {
		this.root = null;
		this.parent = null;
		this.tokenizer = null;
		this.textTagName = null;
		this.textBuffer = null;
	}

	/**
	 * SAX may deliver one run of text in several chunks. Inside a special text element chunks go
	 * to the buffer; inside a group they extend the last child when it is text, so adjacent chunks
	 * form one SvgText. Characters under a non-group parent or in a skipped subtree are dropped.
	 */
	@Override
	public void characters(final char[] ch, final int start, final int length) throws SAXException {
		if (!skipping) {
			if (inText) {
				if (textBuffer == null) {
					textBuffer = new StringBuilder(length);
				}
				textBuffer.append(ch, start, length);
			} else if (parent instanceof SvgGroup) {
				final SvgGroup g = (SvgGroup) parent;
				final SvgElement last_child = g.getLastChild();
				if (last_child instanceof SvgText) {
					final SvgText text = (SvgText) last_child;
					text.append(new String(ch, start, length));
				} else {
					g.addChild(new SvgText(new String(ch, start, length)));
				}
			}
		}
	}

	/**
	 * Mirrors startElement: counts down skipped elements, stores buffered special text, trims text
	 * elements and climbs back to the parent container. Only elements without a namespace or in
	 * the element namespace are handled.
	 */
	@Override
	public void endElement(final String uri, final String localName, final String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		if (skipping) {
			skipDepth--;
			if (skipDepth <= 0) {
				skipping = false;
			}
		} else {
			if (StringUtils.isEmpty(uri) || uri.equals(ELEMENT_NAMESPACE)) {
				// The primary text element closes only while text is being read; the secondary one
				// closes whenever it ends.
				if ((inText && localName.equals(PRIMARY_TEXT_ELEMENT))
						|| localName.equals(SECONDARY_TEXT_ELEMENT)) {
					inText = false;

					if (textTagName.equals(PRIMARY_TEXT_ELEMENT) && (textBuffer != null)) {
						root.setPrimaryText(textBuffer.toString());
					} else if (textTagName.equals(SECONDARY_TEXT_ELEMENT) && (textBuffer != null)) {
						root.setSecondaryText(textBuffer.toString());
					}

					// reset text buffer
					textBuffer = null;
				} else {
					final ElementName elem_name = ElementName.getElementByName(localName);

					// The text element is trimmed before the container step below moves parent up,
					// so the whitespace of its children is settled once all of them are known.
					if (elem_name == ElementName.text) {
						normalizeChildren(parent, false, false);
					}

					// isContainer must agree with the SvgContainer test in startElement, or parent
					// would move up without having moved down.
					if (elem_name.isContainer()) {
						parent = parent.getParent();
					}

					// In strict mode any closing tag after the document holds its svg root stops
					// the whole parse.
					if (strict && (root.getSvgRoot() != null)) {
						throw new StopParseException();
					}
				}
			}
		}
	}

	/**
	 * Starts a fresh document whose root is the first parent and clears every per-parse flag.
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();

		// Reports, through DebugLog, a document left from an earlier parse that was not followed
		// by reset.
		DebugLog.check(root == null, STRINGS[20]);

		root = new SvgDocument();
		parent = root;

		inText = false;
		textTagName = null;
		textBuffer = null;

		skipping = false;
		skipDepth = 0;
	}

	/**
	 * Creates the node for a recognized element name, attaches it under the current parent and
	 * applies its attributes; container nodes become the new parent. An unknown element starts
	 * skipping its subtree. Elements in other namespaces create nothing, but their children are
	 * still handled.
	 */
	@Override
	public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if (skipping) {
			skipDepth++;
			return;
		}

		if (StringUtils.isEmpty(uri) || uri.equals(ELEMENT_NAMESPACE)) {
			if (localName.equals(PRIMARY_TEXT_ELEMENT) || localName.equals(SECONDARY_TEXT_ELEMENT)) {
				inText = true;
				textTagName = localName;
			} else {
				SvgStyledElement element = null;
				switch (ElementName.getElementByName(localName)) {
				case svg:
					element = new SvgRootElement();
					break;
				case rect:
				case polygon:
					// rect is stored as a polygon element.
					element = new SvgPolygonElement();
					break;
				case ellipse:
					element = new SvgEllipseElement();
					break;
				case line:
					element = new SvgLineElement();
					break;
				case polyline:
					element = new SvgPolylineElement();
					break;
				case g:
					element = new SvgGroupElement();
					break;
				case use:
					element = new SvgUseElement();
					break;
				case image:
					element = new SvgImageElement();
					break;
				case linearGradient:
				case radialGradient:
					element = new SvgGradientElement();
					break;
				case stop:
					element = new SvgStopElement();
					break;
				case style:
					element = new SvgStyleElement();
					break;
				case text:
					element = new SvgTextElement();
					break;
				case tspan:
					element = new SvgTspanElement();
					break;
				case path:
					element = new SvgPathElement();
					break;
				case circle:
					element = new SvgCircleElement();
					break;
				case title:
					element = new SvgTitleElement();
					break;
				case unknown:
					// unsupported element: it is skipped with all its children
					DebugLog.report(STRINGS[56] + localName);
					skipping = true;
					skipDepth = 1;
					break;
				default:
					break;
				}
				// The node is attached before its attributes are read; an attribute error escapes
				// to parse and ends the whole parse.
				if (element != null) {
					root.addElement(parent, element);
					applyAttributes(element, attributes);
					if (element instanceof SvgContainer) {
						parent = element;
					}
				}

			}
		}
	}

	private static final int UNSET_INT = Integer.MIN_VALUE;
	private static final String COLOR_CHANNELS_PREFIX;
	private static final String EMPTY_COLOR_KEYWORD;
	private static final String NO_VALUE_KEYWORD;
	private static final String PRIMARY_TEXT_ELEMENT;
	private static final String ATTRIBUTE_NAMESPACE;
	private static final String REFERENCE_COLOR_PREFIX;
	private static final String ELEMENT_NAMESPACE;
	private static final String IGNORED_VALUE;
	private static final String SECONDARY_TEXT_ELEMENT;
	private static final String[] STRINGS;

	static {
		// Fills the string table and the named keys at class load, before any parse method can
		// read them; the rest of the class looks entries up by index.
		final String[] ss = new String[99];
		COLOR_CHANNELS_PREFIX = toKeyChars(toKeyArray(""));
		EMPTY_COLOR_KEYWORD = toKeyChars(toKeyArray(""));
		NO_VALUE_KEYWORD = toKeyChars(toKeyArray(""));
		PRIMARY_TEXT_ELEMENT = toKeyChars(toKeyArray(""));
		ATTRIBUTE_NAMESPACE = toKeyChars(toKeyArray(""));
		REFERENCE_COLOR_PREFIX = toKeyChars(toKeyArray(""));
		ELEMENT_NAMESPACE = toKeyChars(toKeyArray(""));
		IGNORED_VALUE = toKeyChars(toKeyArray(""));
		SECONDARY_TEXT_ELEMENT = toKeyChars(toKeyArray(""));
		ss[0] = toKeyChars(toKeyArray(""));
		ss[1] = toKeyChars(toKeyArray(""));
		ss[2] = toKeyChars(toKeyArray(""));
		ss[3] = toKeyChars(toKeyArray(""));
		ss[4] = toKeyChars(toKeyArray(""));
		ss[5] = toKeyChars(toKeyArray(""));
		ss[6] = toKeyChars(toKeyArray(""));
		ss[7] = toKeyChars(toKeyArray(""));
		ss[8] = toKeyChars(toKeyArray(""));
		ss[9] = toKeyChars(toKeyArray(""));
		ss[10] = toKeyChars(toKeyArray(""));
		ss[11] = toKeyChars(toKeyArray(""));
		ss[12] = toKeyChars(toKeyArray(""));
		ss[13] = toKeyChars(toKeyArray(""));
		ss[14] = toKeyChars(toKeyArray(""));
		ss[15] = toKeyChars(toKeyArray(""));
		ss[16] = toKeyChars(toKeyArray(""));
		ss[17] = toKeyChars(toKeyArray(""));
		ss[18] = toKeyChars(toKeyArray(""));
		ss[19] = toKeyChars(toKeyArray(""));
		ss[20] = toKeyChars(toKeyArray(""));
		ss[21] = toKeyChars(toKeyArray(""));
		ss[22] = toKeyChars(toKeyArray(""));
		ss[23] = toKeyChars(toKeyArray(""));
		ss[24] = toKeyChars(toKeyArray(""));
		ss[25] = toKeyChars(toKeyArray(""));
		ss[26] = toKeyChars(toKeyArray(""));
		ss[27] = toKeyChars(toKeyArray(""));
		ss[28] = toKeyChars(toKeyArray(""));
		ss[29] = toKeyChars(toKeyArray(""));
		ss[30] = toKeyChars(toKeyArray(""));
		ss[31] = toKeyChars(toKeyArray(""));
		ss[32] = toKeyChars(toKeyArray(""));
		ss[33] = toKeyChars(toKeyArray(""));
		ss[34] = toKeyChars(toKeyArray(""));
		ss[35] = toKeyChars(toKeyArray(""));
		ss[36] = toKeyChars(toKeyArray(""));
		ss[37] = toKeyChars(toKeyArray(""));
		ss[38] = toKeyChars(toKeyArray(""));
		ss[39] = toKeyChars(toKeyArray(""));
		ss[40] = toKeyChars(toKeyArray(""));
		ss[41] = toKeyChars(toKeyArray(""));
		ss[42] = toKeyChars(toKeyArray(""));
		ss[43] = toKeyChars(toKeyArray(""));
		ss[44] = toKeyChars(toKeyArray(""));
		ss[45] = toKeyChars(toKeyArray(""));
		ss[46] = toKeyChars(toKeyArray(""));
		ss[47] = toKeyChars(toKeyArray(""));
		ss[48] = toKeyChars(toKeyArray(""));
		ss[49] = toKeyChars(toKeyArray(""));
		ss[50] = toKeyChars(toKeyArray(""));
		ss[51] = toKeyChars(toKeyArray(""));
		ss[52] = toKeyChars(toKeyArray(""));
		ss[53] = toKeyChars(toKeyArray(""));
		ss[54] = toKeyChars(toKeyArray(""));
		ss[55] = toKeyChars(toKeyArray(""));
		ss[56] = toKeyChars(toKeyArray(""));
		ss[57] = toKeyChars(toKeyArray(""));
		ss[58] = toKeyChars(toKeyArray(""));
		ss[59] = toKeyChars(toKeyArray(""));
		ss[60] = toKeyChars(toKeyArray(""));
		ss[61] = toKeyChars(toKeyArray(""));
		ss[62] = toKeyChars(toKeyArray(""));
		ss[63] = toKeyChars(toKeyArray(""));
		ss[64] = toKeyChars(toKeyArray(""));
		ss[65] = toKeyChars(toKeyArray(""));
		ss[66] = toKeyChars(toKeyArray(""));
		ss[67] = toKeyChars(toKeyArray(""));
		ss[68] = toKeyChars(toKeyArray(""));
		ss[69] = toKeyChars(toKeyArray(""));
		ss[70] = toKeyChars(toKeyArray(""));
		ss[71] = toKeyChars(toKeyArray(""));
		ss[72] = toKeyChars(toKeyArray(""));
		ss[73] = toKeyChars(toKeyArray(""));
		ss[74] = toKeyChars(toKeyArray(""));
		ss[75] = toKeyChars(toKeyArray(""));
		ss[76] = toKeyChars(toKeyArray(""));
		ss[77] = toKeyChars(toKeyArray(""));
		ss[78] = toKeyChars(toKeyArray(""));
		ss[79] = toKeyChars(toKeyArray(""));
		ss[80] = toKeyChars(toKeyArray(""));
		ss[81] = toKeyChars(toKeyArray(""));
		ss[82] = toKeyChars(toKeyArray(""));
		ss[83] = toKeyChars(toKeyArray(""));
		ss[84] = toKeyChars(toKeyArray(""));
		ss[85] = toKeyChars(toKeyArray(""));
		ss[86] = toKeyChars(toKeyArray(""));
		ss[87] = toKeyChars(toKeyArray(""));
		ss[88] = toKeyChars(toKeyArray(""));
		ss[89] = toKeyChars(toKeyArray(""));
		ss[90] = toKeyChars(toKeyArray(""));
		ss[91] = toKeyChars(toKeyArray(""));
		ss[92] = toKeyChars(toKeyArray(""));
		ss[93] = toKeyChars(toKeyArray(""));
		ss[94] = toKeyChars(toKeyArray(""));
		ss[95] = toKeyChars(toKeyArray(""));
		ss[96] = toKeyChars(toKeyArray(""));
		ss[97] = toKeyChars(toKeyArray(""));
		ss[98] = toKeyChars(toKeyArray(""));
		STRINGS = ss;
	}

}
