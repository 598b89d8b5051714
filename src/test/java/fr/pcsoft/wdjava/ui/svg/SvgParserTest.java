/*
 * Exercises SvgParser directly. Its private attribute readers are called by reflection through
 * read, which unwraps InvocationTargetException so that an SvgException reaches refused just as it
 * would reach a caller. The SAX handler methods are driven by hand with start, end and text to
 * build the document model, which is then read from the private root field. Paths are checked
 * through the bounds Android computes for them, which native graphics mode makes real.
 */
package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.xml.sax.helpers.AttributesImpl;

// the parser's own methods, called as its handler and its attribute readers call them
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgParserTest {
	private final SvgParser parser = new SvgParser();

	private Object read(final String method, final String value) throws Exception {
		// Each reader takes one String. getDeclaredMethod finds private methods, and setAccessible
		// lets invoke call them.
		final Method m = SvgParser.class.getDeclaredMethod(method, String.class);
		m.setAccessible(true);
		try {
			return m.invoke(parser, value);
		} catch (final InvocationTargetException e) {
			// Rethrows the reader's own exception, so callers see SvgException rather than the
			// reflection wrapper.
			throw (Exception) e.getCause();
		}
	}

	private void refused(final String method, final String value) throws Exception {
		try {
			read(method, value);
			// Reached only when the reader accepted the value. fail throws an AssertionError,
			// which the SvgException catch does not take, so the test fails.
			fail(method + " " + value);
		} catch (final SvgException expected) {
			// refused
		}
	}

	private static RectF bounds(final Object path) {
		final RectF bounds = new RectF();
		((Path) path).computeBounds(bounds, true);
		return bounds;
	}

	private static AttributesImpl attributes(final String... nameValues) {
		final AttributesImpl attributes = new AttributesImpl();
		for (int i = 0; i < nameValues.length; i += 2) {
			// Arguments come in name, value pairs. Each attribute has the same local and qualified
			// name, no namespace, and type CDATA.
			attributes.addAttribute("", nameValues[i], nameValues[i], "CDATA", nameValues[i + 1]);
		}
		return attributes;
	}

	private void start(final String name, final String... nameValues) throws Exception {
		parser.startElement("", name, name, attributes(nameValues));
	}

	private void end(final String name) throws Exception {
		parser.endElement("", name, name);
	}

	private void text(final String text) throws Exception {
		parser.characters(text.toCharArray(), 0, text.length());
	}

	// the SAX parser refuses the hidden property before reading anything
	@Test
	public void parseFailsThroughSvgException() {
		try {
			// Whatever fails inside parse must reach the caller as SvgException.
			parser.parse(new ByteArrayInputStream("<svg/>".getBytes()), 0);
			fail();
		} catch (final SvgException expected) {
			// refused
		}
	}

	@Test
	public void handlerBuildsTheModel() throws Exception {
		// The handler calls follow the order a SAX parser would use, starting with startDocument.
		parser.startDocument();
		start("svg", "viewBox", "0 0 10 20");
		// x holds two values. The font shorthand gives a size in px and a list of families, one of
		// them quoted.
		start("text", "x", "1 2", "font", "12px 'Times New Roman', serif");
		text("  Hello ");
		start("tspan");
		text("world");
		end("tspan");
		text("  ");
		end("text");
		start("filter");
		start("rect");
		end("rect");
		end("filter");
		// Style declarations are split at ';' and ':', with the spaces around them ignored.
		start("polygon", "points", "0,0 10,0 10,10", "style", "opacity: 0.5; stroke-width: 2px");
		end("polygon");
		end("svg");

		final Field field = SvgParser.class.getDeclaredField("root");
		field.setAccessible(true);
		final SvgRootElement svg = ((SvgDocument) field.get(parser)).getSvgRoot();
		// A viewBox of "0 0 10 20" is read as x, y, width and height, giving RectF(0, 0, 0 + 10, 0
		// + 20).
		assertEquals(new RectF(0, 0, 10, 20), svg.getValues(AttributeName.viewBox).get(0));
		// the unknown filter is skipped with its child
		assertEquals(2, svg.getChildCount());

		final SvgTextElement t = (SvgTextElement) svg.getChildren().get(0);
		assertEquals(2, t.getValues(AttributeName.x).size());
		assertEquals(Arrays.asList("Times New Roman", "serif"), t.getStyle().getFontFamily());
		// "12px" gives a font size of 12.
		assertEquals(12, t.getStyle().getFontSize().getValue(), 0);
		final List<SvgElement> content = t.getChildren();
		assertEquals("Hello ", ((SvgText) content.get(0)).getText());
		assertEquals("world", ((SvgText) ((SvgTspanElement) content.get(1)).getLastChild()).getText());
		// The trailing text made only of spaces remains a node with empty text, so the text
		// element has three children.
		assertEquals("", ((SvgText) content.get(2)).getText());

		final SvgPolygonElement polygon = (SvgPolygonElement) svg.getLastChild();
		// The points are flattened into one list of floats, x then y for each point.
		assertEquals(Arrays.<Object>asList(0f, 0f, 10f, 0f, 10f, 10f), polygon.getValues(AttributeName.points));
		assertEquals(0.5f, polygon.getStyle().getOpacity(), 0);
		// stroke-width keeps the unit written in "2px".
		assertEquals(LengthUnit.px, polygon.getStyle().getStrokeWidth().getUnit());
	}

	@Test
	public void pathDataDrawsEachCommand() throws Exception {
		// M10 10 moves; l10 0 reaches 20 10; v10 reaches 20 20; H10 reaches 10 20; z returns to 10
		// 10. The bounds run from 10 to 20 on both axes.
		assertEquals(new RectF(10, 10, 20, 20), bounds(read("parsePathData", "M10 10 l10 0 v10 H10 z")));
		// s reflects the previous control point; bounds hold the control points
		assertEquals(new RectF(0, -10, 30, 10), bounds(read("parsePathData", "M0 0 C0 10 10 10 10 0 s10-10 20 0")));
		// Q's control point is 5 5. t reflects it about 10 0 to 15 -5, so y spans -5 to 5.
		assertEquals(new RectF(0, -5, 20, 5), bounds(read("parsePathData", "M0 0 Q5 5 10 0 t10 0")));
		// An arc of radius 5 from 0 0 to 10 0 with sweep flag 1 is a half circle around 5 0 that
		// reaches y = -5.
		final RectF arc = bounds(read("parsePathData", "M0 0 A5 5 0 0 1 10 0"));
		assertEquals(-5, arc.top, 0.01f);
		assertEquals(0, arc.bottom, 0.01f);
		// A path must begin with a move command.
		refused("parsePathData", "L0 0");
	}

	// after a curve of the other kind, the first control point of s and t is the current point
	@Test
	public void smoothCurveAfterAnotherKindStartsAtTheCurrentPoint() throws Exception {
		// After Q, S takes the current point 20 0 as its first control point. Its second control
		// point is 30 10, so y stays between 0 and 10.
		assertEquals(new RectF(0, 0, 40, 10), bounds(read("parsePathData", "M0 0 Q10 10 20 0 S30 10 40 0")));
		// After C, T takes 20 0 as its control point, so the segment to 40 0 is a straight line.
		assertEquals(new RectF(0, 0, 40, 10), bounds(read("parsePathData", "M0 0 C0 10 10 10 20 0 T40 0")));
	}

	// a rotated arc whose radius is scaled up to reach its end point is a half circle
	@Test
	public void scaledRotatedArcIsDrawn() throws Exception {
		// The end point is √5 away from the start, more than the diameter of radius 1. The radius
		// therefore grows to √5 / 2, and the centre sits at the midpoint -1 0.5.
		final RectF arc = bounds(read("parsePathData", "M0 0 A1 1 45 0 0 -2 1"));
		assertEquals(-2.28f, arc.left, 0.01f);
		assertEquals(-0.78f, arc.top, 0.01f);
	}

	// a number after z, or a missing number, ends the path instead of looping
	@Test(timeout = 10000)
	public void malformedPathDataEndsThePath() throws Exception {
		// The 5 5 after z is not drawn, so the bounds are those of the square already drawn.
		assertEquals(new RectF(0, 0, 10, 10), bounds(read("parsePathData", "M0 0 L10 10 H0 z 5 5")));
		// '#' is not a number, so the path keeps only what was drawn before it.
		assertEquals(new RectF(0, 0, 10, 10), bounds(read("parsePathData", "M0 0 L10 10 L#")));
	}

	@Test
	public void lengthsAndNumbers() throws Exception {
		// The value and the unit suffix are stored separately.
		final SvgLength pt = (SvgLength) read("parseLength", "12pt");
		assertEquals(12, pt.getValue(), 0);
		assertEquals(LengthUnit.pt, pt.getUnit());
		// Sign and exponent are read: -1.5e1 is -15, in percent.
		final SvgLength percent = (SvgLength) read("parseLength", "-1.5e1%");
		assertEquals(-15, percent.getValue(), 0);
		assertEquals(LengthUnit.percent, percent.getUnit());
		// With no suffix the unit is user units, and a leading dot reads as 0.5.
		assertEquals(LengthUnit.user, ((SvgLength) read("parseLength", ".5")).getUnit());
		// A unit with no number before it is refused.
		refused("parseLength", "in");

		// Commas and spaces both separate entries, and each entry keeps its own unit.
		assertEquals(2, ((SvgLength[]) read("parseDashArray", "5, 3mm")).length);
		// A dash array of zeros only gives null.
		assertNull(read("parseDashArray", "0 0"));
		// A negative length in a dash array is refused.
		refused("parseDashArray", "5 -1");

		// Percentages become fractions clamped to the range 0 to 1: 150% gives 1, 50% gives 0.5,
		// and -2 gives 0.
		assertEquals(1f, (Float) read("parsePercent", "150%"), 0);
		assertEquals(0.5f, (Float) read("parsePercent", "50%"), 0);
		assertEquals(0f, (Float) read("parsePercent", "-2"), 0);

		// A rectangle needs four numbers, and its width and height may not be negative.
		refused("parseRect", "0 0 10");
		refused("parseRect", "0 0 -1 1");
	}

	// with their keywords hidden, every colour reads as a reference and every transform is refused
	@Test
	public void hiddenKeywordsLeaveReferencesAndIdentity() throws Exception {
		assertTrue(read("parseColor", "url(#a)") instanceof SvgReferenceColor);
		refused("parseColor", "#f00");
		// An empty transform gives the identity matrix.
		assertTrue(((Matrix) read("parseTransform", "")).isIdentity());
		refused("parseTransform", "translate(1, 2)");
	}
}
