/*
 * Names the three ways two segments of a stroke meet, kept by SvgStyle as its line join.
 */
package fr.pcsoft.wdjava.ui.dessin.stroke;

// jonction entre deux segments d'un trait
public enum LineJoin
{
	MITER, ROUND, BEVEL
}
