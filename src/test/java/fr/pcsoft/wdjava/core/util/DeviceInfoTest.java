/*
 * Checks that DeviceInfo.log writes to the Android log under the application's tag. A known level
 * is kept as it is, an unknown level becomes verbose, and a null message is written as an empty
 * string.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest
{
	@Test
	public void logWritesUnderTheApplicationName()
	{
		// the app's project, created when its class loads
		assertNotNull(GWDPFratMat_Mobile.ms_Project);
		DeviceInfo.log("warning", Log.WARN);
		// an unknown level is logged as verbose
		DeviceInfo.log(null, 42);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FratMat_Mobile");
		// Exactly two entries are expected, so log writes once per call and nothing else uses this
		// tag during the test.
		assertEquals(2, logs.size());
		assertEquals(Log.WARN, logs.get(0).type);
		assertEquals("warning", logs.get(0).msg);
		assertEquals(Log.VERBOSE, logs.get(1).type);
		// The null message from the second call comes out as an empty string.
		assertEquals("", logs.get(1).msg);
	}
}
