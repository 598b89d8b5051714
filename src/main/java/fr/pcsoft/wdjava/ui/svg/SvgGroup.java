package fr.pcsoft.wdjava.ui.svg;

// container whose content is text: its characters are kept as SvgText children
public abstract class SvgGroup extends SvgContainer {
}
