/*
 * Checks under Robolectric that the packaged strings, styles and drawables resolve through their
 * generated R ids, by value or by entry name.
 */
package com.lorbevia.fratmatmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources answer to the ids that R.java gives them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	@Test
	public void resourcesResolveThroughRIds()
	{
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("FRAT MAT News", context.getString(R.string.app_name));
		assertEquals("1.2.3.6", context.getString(R.string.splashscreen_version));
		assertEquals("splashscreen_message", context.getResources().getResourceEntryName(R.string.splashscreen_message));
		assertEquals("Holo_Light_NoActionBar", context.getResources().getResourceEntryName(R.style.Holo_Light_NoActionBar));
		// Reads windowActionBar as the style defines it.
		TypedArray a = context.obtainStyledAttributes(R.style.Holo_Dark_NoActionBar, new int[] { android.R.attr.windowActionBar });
		// The default of true given to getBoolean makes this fail if the style left the attribute
		// unset, not only if it set it to true.
		assertEquals(false, a.getBoolean(0, true));
		// A TypedArray must be recycled after use.
		a.recycle();
		assertNotNull(context.getDrawable(R.drawable.logo_frat_news_nv_1));
		assertEquals("trait_17", context.getResources().getResourceEntryName(R.drawable.trait_17));
	}
}
