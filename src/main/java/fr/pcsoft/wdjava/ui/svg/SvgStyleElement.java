/*
 * Style element: a text-holding group with no transform of its own.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgStyleElement extends SvgGroup {
}
