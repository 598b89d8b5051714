/*
 * Root svg container. SvgDocument keeps the first one attached outside a container.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgRootElement extends SvgContainer {
}
