/*
 * Tests IntentLauncher.share, which sends a file to another application through a chooser. start
 * sets the application context, loads the project and makes a Robolectric activity current,
 * because share launches from the current activity. addReceiver registers a fake activity for PNG
 * images so that the chooser has a target. The tests read the started intent back from the
 * activity's shadow.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest
{
	private Application application;
	private Activity activity;

	@Before
	public void start()
	{
		application = RuntimeEnvironment.getApplication();
		WDAppManager.setContext(application);
		// the app's project, created when its class loads
		assertNotNull(GWDPFratMat_Mobile.ms_Project);
		activity = Robolectric.setupActivity(Activity.class);
		// share starts its chooser from this activity, and the tests read the result from the same
		// activity's shadow.
		ActivityHolder.setCurrentActivity(activity);
	}

	// an application that takes PNG images; the action and the extra's name are hidden strings, left empty
	private void addReceiver()
	{
		ResolveInfo receiver = new ResolveInfo();
		receiver.activityInfo = new ActivityInfo();
		receiver.activityInfo.packageName = "receiver";
		receiver.activityInfo.name = "Receiver";
		// The fake receiver is registered for an intent of type image/png. A query from share
		// finds it only when the query matches that intent.
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent("").setType("image/png"), receiver);
	}

	@Test
	public void shareSendsAFileByAContentUri() throws Exception
	{
		// The file goes in the app's external files directory, which share accepts, unlike the
		// internal files directory used in the next test.
		File image = new File(application.getExternalFilesDir(null), "photo.png");
		Files.write(image.toPath(), new byte[] { 1, 2, 3 });
		addReceiver();

		IntentLauncher.share(new WDChaineU(image.getPath()));

		// The started activity is a chooser, and the intent actually sent travels in its
		// EXTRA_INTENT.
		Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", sent.getType());
		// The read grant is what lets the receiving app open the content URI.
		assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		Uri uri = sent.getParcelableExtra("");
		assertEquals("content", uri.getScheme());
		// The content URI's path is the file's absolute path, and the resolver derives the type
		// image/png from the file.
		assertEquals(image.getAbsolutePath(), uri.getPath());
		assertEquals("image/png", application.getContentResolver().getType(uri));
	}

	@Test
	public void shareRefusesNothingAndMissingAndInternalFiles() throws Exception
	{
		// nothing to share: no application takes it
		assertThrows(FileException.class, () -> IntentLauncher.share());
		addReceiver();
		File internal = new File(application.getFilesDir(), "private.png");
		Files.write(internal.toPath(), new byte[] { 1 });
		// A file in internal storage is refused with FileException, even with a receiver present.
		assertThrows(FileException.class, () -> IntentLauncher.share(new WDChaineU(internal.getPath())));
		// A file that doesn't exist is refused in the same way.
		assertThrows(FileException.class, () -> IntentLauncher.share(new WDChaineU(new File(application.getExternalFilesDir(null), "none.png").getPath())));
		// None of the refused calls started an activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
