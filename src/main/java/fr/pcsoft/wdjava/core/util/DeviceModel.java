/*
 * Plain enumeration of device constants, with no data or behaviour of its own.
 */
package fr.pcsoft.wdjava.core.util;

/**
 * Appareils que le runtime reconnaît à leur nom.
 */
public enum DeviceModel
{
	ARCHOS_101_IT, COOLPIX_S800C, GALAXY_SII, KINDLE_FIRE
}
