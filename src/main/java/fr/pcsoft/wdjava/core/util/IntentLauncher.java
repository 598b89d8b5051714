/*
 * Builds and starts Android intents for three actions: opening an app's settings screen, sharing
 * files or text through a chooser, and opening a file or URI with a matching app. Action names,
 * extra keys, fallback types and message keys come from fileScheme and the strings table, both
 * filled once by the static initializer. Shared and opened files must exist, and share also
 * rejects app-internal files; both expose files through ResourceStore URIs with read permission
 * granted. Failures surface as ProjectException or FileException carrying MessageBundle messages.
 */
package fr.pcsoft.wdjava.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.ProjectException;
import fr.pcsoft.wdjava.core.ressources.ResourceStore;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.IntegerType;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe en charge du lancement d'Intent d'actions systèmes.
 */
public class IntentLauncher
{
	private static final String fileScheme;

	/**
	 * Constant table indexed directly by the three public methods.
	 */
	private static final String []strings;

	/**
	 * Share modes chosen by the optional leading integer argument of share; share handles only
	 * TYPE_FILE and TYPE_TEXT and reports any other mode through WDErreurManager.
	 */
	private static final int TYPE_NONE   = 0;

	private static final int TYPE_FILE   = 1;

	private static final int TYPE_TEXT   = 2;

	private static final int TYPE_ANY    = 3;

	/**
	 * Lance l'action système associée au package fourni (par défaut celui de l'application).
	 * 
	 * @param packageName Le nom du package Android.
	 */
	public final static void openAppSettings(String packageName)
	{
		Intent intent = new Intent(strings[0]);

		// An empty name targets the running app's own package, and the data URI is the strings[2]
		// prefix followed by that package name.
		if (StringUtils.isEmpty(packageName))
		{
			packageName = WDAppManager.getAppInfo().packageName;
		}

		intent.setData(Uri.parse(strings[2]+packageName));
		// The new-task flag lets the start succeed from a context that is not an Activity; a
		// missing settings screen is only logged.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try
		{
			WDAppManager.getContext().startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			DebugLog.error(strings[1],e);
		}
	}

	/**
	 * Lance un chooser du système pour partager le ou les fichier(s) ou le texte fourni(s).
	 * <br>Le premier paramètre (entier) peut indiquer le type de partage : fichiers (1) ou texte (2).
	 * 
	 * @param params La liste des paramètres pour le partage de contenu (Voir la description de cette méthode)
	 */
	public final static void share(WDObjet ...params) throws FileException
	{
		int nb = params.length;
		int mode;
		int startIdx = 0;
		// The first argument counts as a mode only when more than one argument is given, so
		// share(2) alone is treated as one file path. For share(2, "a", "b"), mode is 2, startIdx
		// is 1 and nb is 2.
		if(params.length>1 && params[0].checkType(IntegerType.class)!=null)
		{
			mode = params[0].getInt();
			startIdx = 1;
			nb--;
		}
		else
		{
			mode = TYPE_FILE;
		}

		Intent intent = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		if(mode==TYPE_TEXT)
		{
			intent.setAction(strings[19]);
			intent.setType(strings[17]);
			String text;
			if(nb>1)
			{
				// Text mode joins every remaining argument with the strings[15] separator, e.g.
				// "a", then the separator, then "b".
				StringBuilder sb = new StringBuilder();
				for(int i=startIdx,imax=params.length;i<imax;i++)
				{
					if(i>startIdx)
					{
						sb.append(strings[15]);
					}
					sb.append(params[i].getString());
				}
				text = sb.toString();
			}
			else
			{
				text = nb > 0 ? params[startIdx].getString() : "";
			}
			intent.putExtra(strings[24],text);
		}
		else if(mode==TYPE_FILE)
		{
			// Any count other than one, including an empty call, uses the multi-file action with a
			// URI list; exactly one file uses the single-item action.
			if(nb!=1)
			{
				intent.setAction(strings[20]);
				ArrayList<Uri> uris = new ArrayList<>();
				String []types = new String[nb];
				File file;
				for(int i=startIdx,imax=params.length;i<imax;i++)
				{
					file = FileUtils.getFile(params[i].getString());
					// Each file must exist and must not be internal to the app; otherwise the
					// whole share fails before any intent is started.
					if(!file.exists())
					{
						throw new FileException(MessageBundle.getMessage(strings[21],file.getPath()));
					}
					if(WDAppManager.isInternalFile(file))
					{
						throw new FileException(MessageBundle.getMessage(strings[25],file.getPath()));
					}
					uris.add(ResourceStore.getUri(file.getPath()));
					types[uris.size()-1] = FileUtils.getMimeType(file);
				}

				// Type commun à tous les fichiers, sinon type générique
				String mainType;
				// Starts from the first file's type; mainType keeps the prefix up to and including
				// '/', or is null when there is no '/' after index 0.
				String subType = nb>0 ? types[0] : strings[16];
				int idx = subType.indexOf('/');
				if(idx>0)
				{
					mainType = subType.substring(0,idx+1);
				}
				else
				{
					mainType = null;
				}

				// Example: image/png twice keeps image/png; image/png with image/jpeg falls back
				// to a type built from the image/ prefix; image/png with text/plain stops the loop
				// at the generic strings[16] type.
				for(int i=1;i<nb;i++)
				{
					if(!subType.equals(types[i]))
					{
						if(mainType==null || !types[i].startsWith(mainType))
						{
							subType = strings[16];
							break;
						}
						else
						{
							subType = mainType+"";
						}
					}
				}

				intent.setType(subType);
				intent.putParcelableArrayListExtra(strings[22],uris);
			}
			else
			{
				intent.setAction(strings[19]);

				File file = FileUtils.getFile(params[startIdx].getString());
				if(!file.exists())
				{
					throw new FileException(MessageBundle.getMessage(strings[21],file.getPath()));
				}
				if(WDAppManager.isInternalFile(file))
				{
					throw new FileException(MessageBundle.getMessage(strings[25],file.getPath()));
				}
				intent.setType(FileUtils.getMimeType(file));
				intent.putExtra(strings[22],ResourceStore.getUri(file.getPath()));
			}
		}
		else
		{
			WDErreurManager.signalError(new String[]{MessageBundle.getMessage(strings[23])});
		}

		Activity a = ActivityHolder.getCurrentActivity();
		PackageManager packageManager = a.getPackageManager();
		// Checks that at least one activity accepts the intent; if none does, FileException is
		// thrown before any chooser is built.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
		if(null == activities || activities.isEmpty())
		{
			throw new FileException(MessageBundle.getMessage(strings[18]));
		}

		String titre = WDProjet.getInstance().getTitreSuivant();
		// The chooser title comes from WDProjet.getTitreSuivant and is empty when that returns
		// null.
		a.startActivity(Intent.createChooser(intent,titre==null?"":titre));
	}

	/**
	 * Lance l'application adéquate pour l'ouverture du fichier ou de l'URI fourni.
	 * <br>Si le type du fichier est inconnu, un popup propose un choix avant l'ouverture.
	 * @param path le chemin du fichier ou l'URI à ouvrir.
	 * @exception ProjectException si le fichier spécifié n'est pas trouvé ou si aucune application ne peut l'ouvrir
	 */
	public final static void openDocument(String path) throws ProjectException
	{		
		Intent intent = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setAction(strings[0]);

		// The scheme is the text up to and including the first ':', and a path with no ':' is
		// treated as a local file. The comparison with fileScheme ignores case.
		int idx = path.indexOf(':');
		String scheme = idx>=0 ? path.substring(0,idx+1) : fileScheme;
		if(scheme.equalsIgnoreCase(fileScheme))
		{
			// When the path starts with fileScheme and has more text after it, the scheme and the
			// one character that follows it are dropped before the file is resolved.
			if(path.startsWith(fileScheme) && path.length()>fileScheme.length()+1)
			{
				path = path.substring(fileScheme.length()+1);
			}
			File fichier = FileUtils.getFile(path);
			if(!fichier.exists())
			{
				throw new ProjectException(MessageBundle.getMessage(strings[4]));
			}

			String mime = FileUtils.getMimeType(fichier);
			// A non-empty MIME type goes straight onto the intent; otherwise the user picks among
			// four choices in a dialog.
			if(!mime.equals(""))
			{
				intent.setDataAndType(ResourceStore.getUri(fichier.getPath()),mime);
			}
			else
			{
				AlertDialog.Builder b = new AlertDialog.Builder(ActivityHolder.getCurrentActivity());
				b.setCancelable(true);
				b.setTitle(MessageBundle.getText(strings[13]));
				int []messageId = new int[]{HandlerPool.nextMessageId()};
				// ChooserClickListener is given the same intent and file that are started below
				// once the wait returns.
				b.setItems(new String[]{
						MessageBundle.getText(strings[6])
						,MessageBundle.getText(strings[11])
						,MessageBundle.getText(strings[10])
						,MessageBundle.getText(strings[9])
				},new ChooserClickListener(intent,fichier));
				AlertDialog d = b.create();
				// The dismiss listener receives the reserved id that the wait below blocks on.
				d.setOnDismissListener(new DismissListener(messageId));
				d.show();
				// Attente de la fermeture du popup avant le lancement de l'intent
				HandlerPool.waitForMessage(0L,messageId[0],3,null);
			}
		}
		else
		{
			// Other schemes are parsed as URIs: strings[8] selects action strings[3], strings[14]
			// or strings[7] select strings[12], and any other scheme keeps the strings[0] action
			// set above.
			Uri uri = Uri.parse(path);
			scheme = uri.getScheme();
			if(scheme.equals(strings[8]))
			{
				intent.setAction(strings[3]);
			}
			else if(scheme.equals(strings[14]) || scheme.equals(strings[7]))
			{
				intent.setAction(strings[12]);
			}
			intent.setData(uri);
		}

		// When no app can handle the intent, the failure is rethrown as ProjectException with the
		// strings[5] message.
		try
		{
			ActivityHolder.getCurrentActivity().startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			throw new ProjectException(MessageBundle.getMessage(strings[5]));
		}
	}
	
	// Déchiffrement des chaînes constantes
	private static String decrypt(char[] strings)
	{
		// XORs each char in place with a key chosen by its index modulo 5 and returns the interned
		// string.
		int len = strings.length;
		int val;
		for(int i=0;len>i;i++)
		{
			switch (i%5)
			{
				case 0 :
				{
					val = 27;
					break;
				}
				case 1 :
				{
					val = 122;
					break;
				}
				case 2 :
				{
					val = 46;
					break;
				}
				case 3 :
				{
					val = 33;
					break;
				}
				default :
				{
					val = 112;
					break;
				}
			}
			strings[i] = (char)(strings[i] ^ val);
		}
		return new String(strings).intern();
	}
	
	/**
	 * A one-char input gets an extra XOR with 112 before decrypt applies its index-0 key.
	 */
	private static char[] toChars(String text)
	{
		char []chars = text.toCharArray();
		if(chars.length==1)
		{
			chars[0] ^= 112;
		}
		return chars;
	}
	
	
	static 
	{
		// Fills fileScheme and all 26 table slots once at class load; each entry passes through
		// toChars and then decrypt.
		strings = new String[26];
		fileScheme = decrypt(toChars(""));
		strings[0] = decrypt(toChars(""));
		strings[1] = decrypt(toChars(""));
		strings[2] = decrypt(toChars(""));
		strings[3] = decrypt(toChars(""));
		strings[4] = decrypt(toChars(""));
		strings[5] = decrypt(toChars(""));
		strings[6] = decrypt(toChars(""));
		strings[7] = decrypt(toChars(""));
		strings[8] = decrypt(toChars(""));
		strings[9] = decrypt(toChars(""));
		strings[10] = decrypt(toChars(""));
		strings[11] = decrypt(toChars(""));
		strings[12] = decrypt(toChars(""));
		strings[13] = decrypt(toChars(""));
		strings[14] = decrypt(toChars(""));
		strings[15] = decrypt(toChars(""));
		strings[16] = decrypt(toChars(""));
		strings[17] = decrypt(toChars(""));
		strings[18] = decrypt(toChars(""));
		strings[19] = decrypt(toChars(""));
		strings[20] = decrypt(toChars(""));
		strings[21] = decrypt(toChars(""));
		strings[22] = decrypt(toChars(""));
		strings[23] = decrypt(toChars(""));
		strings[24] = decrypt(toChars(""));
		strings[25] = decrypt(toChars(""));
	}
}
