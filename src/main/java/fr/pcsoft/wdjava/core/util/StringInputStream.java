package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Représente un flux de données contenant des chaines.
 */
public final class StringInputStream extends DataInputStream {

	private static final String[] labels;

	static {
		labels = new String[] { decode(toChars("")),
				decode(toChars("")) };
	}

	public StringInputStream(InputStream in) {
		super(in);
	}

	// Décode une chaîne masquée par XOR
	private static String decode(final char[] values) {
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
				mod = 117;
				break;
			case 2:
				mod = 84;
				break;
			case 3:
				mod = 69;
				break;
			default:
				mod = 13;
				break;
			}

			values[n] = (char) (current ^ mod);
		}
		return new String(values).intern();
	}

	private static char[] toChars(final String pValue) {
		char[] c = pValue.toCharArray();
		if (c.length == 1) {
			c[0] ^= 13;
		}
		return c;
	}

	public final String readString() throws IOException {
		String lRet;
		int lLen = readInt();
		if (lLen <= 0) {
			DebugLog.check(lLen == 0, labels[1]);
			lRet = null;
		} else {
			if (lLen == 1) {
				// La chaine est vide
				// (longueur contient toujours le 0 de fin de chaine)
				read();
				lRet = "";
			} else {
				// Récupère les octets
				byte[] lBytes = new byte[lLen - 1];
				readFully(lBytes, 0, lLen - 1);

				// Récup le 0 de fin (pour placer le curseur sur le prochain
				// élément)
				read();

				lRet = ByteDecoder.decode(lBytes, labels[0]);
			}

		}
		return lRet;
	}
}
