/*
 * Static helpers that report facts about the Android device and runtime: API level and its release
 * label, OS release, brand/product/device, telephony identifier, external storage state and size,
 * one system setting, and whether given classes can be loaded. Every text constant they compare
 * against or pass to the platform comes from the labels table, which the static initializer builds
 * once through toChars and decode and which is then read only by fixed index. log sends a message
 * to the android.util.Log level matching the given type, tagged with the application name. Every
 * method is static and no other state is kept.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.File;

/**
 * Informations sur le périphérique.
 */
public class DeviceInfo {

	/**
	 * Indices read below: 0 and 10 are class names, 1 is a log report message, 2 to 9 are release
	 * labels, 11 and 12 are storage states, 13 is a setting key, 14 to 17 are device matches and
	 * 18 is a system service name.
	 */
	private static final String[] labels;

	static {
		labels = new String[] { decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")), };
	}

	// Décode une chaîne masquée par XOR
	private static String decode(final char[] values) {
		// Each char is XORed in place with one of five keys picked by its position mod 5, so index
		// 7 gives 7 % 5 = 2 and key 41. The caller's array is overwritten.
		final int l = values.length;
		char current;
		int mod;
		for (int n = 0; l > n; n++) {
			current = values[n];
			mod = n % 5;
			switch (mod) {
			case 0:
				mod = 39;
				break;
			case 1:
				mod = 76;
				break;
			case 2:
				mod = 41;
				break;
			case 3:
				mod = 101;
				break;
			default:
				mod = 58;
				break;
			}

			values[n] = (char) (current ^ mod);
		}
		return new String(values).intern();
	}

	/**
	 * A one-char array gets an extra XOR with 58 here, before decode applies its index-0 key of
	 * 39; longer arrays pass through unchanged.
	 */
	private static char[] toChars(final String pValue) {
		char[] c = pValue.toCharArray();
		if (c.length == 1) {
			c[0] ^= 58;
		}
		return c;
	}

	/**
	 * True only if the class named by labels[0] can be loaded; Class.forName also initializes it.
	 */
	public static final boolean isLibraryPresent() {
		try {
			Class.forName(labels[0]);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Returns 1 for labels[12], 2 for labels[11], and 0 for any other state, including null.
	 */
	public static final int getStorageState() {
		String lState = Environment.getExternalStorageState();
		if (labels[12].equals(lState)) {
			return 1;
		} else if (labels[11].equals(lState)) {
			return 2;
		}
		return 0;

	}

	/**
	 * Returns an empty string instead of null when there is no content resolver or the setting is
	 * absent.
	 */
	public static final String getSystemSetting() {
		ContentResolver res = WDAppManager.getContentResolver();
		String lProp = "";
		if (res != null) {
			lProp = Settings.System.getString(res, labels[13]);
			if (lProp == null) {
				lProp = "";
			}
		}
		return lProp;
	}

	/**
	 * pType 4 gives the total size and any other value gives the free size. Casting the block size
	 * to long keeps the product from overflowing int: 1,000,000 blocks of 4096 bytes make
	 * 4,096,000,000. Returns 0 when there is no storage directory or it does not exist.
	 */
	public static final long getStorageSize(final int pType) {
		long lRet = 0;
		File sd = getStorageDirectory();
		if (sd != null && sd.exists()) {
			StatFs _lStats = new StatFs(sd.getPath());
			if (_lStats != null) {
				lRet = (pType == 4 ? _lStats.getBlockCount()
						* (long) _lStats.getBlockSize() : _lStats
						.getAvailableBlocks() * (long) _lStats.getBlockSize());
			}

		}
		return lRet;
	}

	public static final File getStorageDirectory() {
		return Environment.getExternalStorageDirectory();
	}

	public static final int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Several API levels share one label; any level not listed, such as one above JELLY_BEAN,
	 * gives an empty string.
	 */
	public static final String getCodename(final int pSdkVersionLevel) {
		String lRet = "";

		switch (pSdkVersionLevel) {
		case Build.VERSION_CODES.CUPCAKE:
			lRet = labels[4];
			break;
		case Build.VERSION_CODES.DONUT:
			lRet = labels[3];
			break;
		case Build.VERSION_CODES.ECLAIR:
		case Build.VERSION_CODES.ECLAIR_0_1:
		case Build.VERSION_CODES.ECLAIR_MR1:
			lRet = labels[9];
			break;
		case Build.VERSION_CODES.FROYO:
			lRet = labels[7];
			break;

		case Build.VERSION_CODES.GINGERBREAD:
		case Build.VERSION_CODES.GINGERBREAD_MR1:
			lRet = labels[6];
			break;
		case Build.VERSION_CODES.HONEYCOMB:
		case Build.VERSION_CODES.HONEYCOMB_MR1:
		case Build.VERSION_CODES.HONEYCOMB_MR2:
			lRet = labels[2];
			break;
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
		case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
			lRet = labels[5];
			break;
		case Build.VERSION_CODES.JELLY_BEAN:
			lRet = labels[8];
			break;

		default:
			break;
		}
		return lRet;
	}

	public static final String getCurrentCodename() {
		return getCodename(getSdkVersion());
	}

	/**
	 * Renvoie l'OS du terminal (ex : 2.2.2.1.1)
	 */
	public static final String getOsRelease() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * isDevice compares this whole string with labels[15], so changing its format changes the
	 * ARCHOS_101_IT match.
	 */
	public static final String getDeviceName() {
		StringBuffer sb = new StringBuffer();
		sb.append(Build.BRAND).append("").append(Build.PRODUCT)
				.append("").append(Build.DEVICE);
		return sb.toString();
	}

	/**
	 * Renvoie l'id unique du terminal (Imei ...)
	 * 
	 * Nécessite la permission suivante : READ_PHONE_STATE
	 */
	public static final String getDeviceId() {
		TelephonyManager tm = (TelephonyManager) WDAppManager.getContext()
				.getSystemService(labels[18]);
		// Returns an empty string only when the service lookup gives no manager.
		return tm == null ? "" : tm.getDeviceId();
	}

	/**
	 * Same check as isLibraryPresent, for the class named by labels[10].
	 */
	public static final boolean isOtherLibraryPresent() {
		try {
			Class.forName(labels[10]);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * pLogType is expected to be one of the Log priority constants; a null message is logged as an
	 * empty string. WDProjet.getInstance() must already return a project.
	 */
	public static final void log(final String pMsg, final int pLogType) {
		final String lTag = WDProjet.getInstance().getNomApplication();
		String lMsg = pMsg != null ? pMsg : "";
		switch (pLogType) {
		case Log.VERBOSE:
			Log.v(lTag, lMsg);
			break;
		case Log.DEBUG:
			Log.d(lTag, lMsg);
			break;
		case Log.ERROR:
			Log.e(lTag, lMsg);
			break;
		case Log.WARN:
			Log.w(lTag, lMsg);
			break;
		case Log.INFO:
			Log.i(lTag, lMsg);
			break;
		default:
			// Type inconnu : signalé puis journalisé en verbeux
			DebugLog.report(labels[1]);
			Log.v(lTag, lMsg);
			break;
		}
	}

	/**
	 * ARCHOS_101_IT is matched on the composite getDeviceName(), the others on Build.MODEL alone,
	 * each by exact case-sensitive equals; any other model gives false.
	 */
	public static final boolean isDevice(final DeviceModel pDevice) {
		boolean result = false;
		switch (pDevice) {
		case ARCHOS_101_IT:
			result = getDeviceName().equals(labels[15]);
			break;
		case COOLPIX_S800C:
			result = Build.MODEL.equals(labels[17]);
			break;
		case GALAXY_SII:
			result = Build.MODEL.equals(labels[14]);
			break;
		case KINDLE_FIRE:
			result = Build.MODEL.equals(labels[16]);
			break;
		default:
			break;
		}
		return result;
	}
}
