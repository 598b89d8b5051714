/*
 * Names the three end shapes of a stroke, the type SvgStyle keeps as its line cap.
 */
package fr.pcsoft.wdjava.ui.dessin.stroke;

// extrémité d'un trait
public enum LineCap
{
	BUTT, ROUNDED, SQUARE
}
