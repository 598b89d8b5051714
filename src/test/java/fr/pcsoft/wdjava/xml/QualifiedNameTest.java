/*
 * Checks that equal QualifiedName keys ignore case in both the namespace and the local name while
 * the default locale is Turkish.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class QualifiedNameTest
{
	// a name is a map key whatever the case, also under a Turkish locale where I lower-cases to a dotless i
	@Test
	public void keysIgnoreCaseUnderEveryLocale()
	{
		final Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("tr", "TR"));
		try
		{
			final Map<QualifiedName, String> map = new HashMap<QualifiedName, String>();
			map.put(new QualifiedName("urn:Items", "item"), "found");
			// Both parts differ only in case, so a locale-dependent lower-casing would give a
			// different hash and miss the key.
			assertEquals("found", map.get(new QualifiedName("URN:ITEMS", "ITEM")));
		}
		finally
		{
			// The restore is in finally, so a failed assertion does not leave later tests in the
			// same JVM under the Turkish locale.
			Locale.setDefault(locale);
		}
	}
}
