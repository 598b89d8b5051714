package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Classe qui gère les dates.
 * 
 */
public class DateUtils
{
	public static final byte CODE_L									= 6;

	public static final byte CODE_N									= 4;

	public static final byte CODE_V									= 3;

	public static final byte CODE_W									= 8;

	public static final byte CODE_M									= 3;

	public static final byte CODE_T									= 2;

	public static final byte CODE_S									= 1;

	public static final byte CODE_B									= 2;

	public static final byte CODE_C									= 6;

	public static final byte CODE_D									= 7;

	public static final byte CODE_E									= 1;

	public static final byte CODE_G									= 9;

	public static final byte CODE_H									= 5;

	public static final byte CODE_J									= 12;

	public static final byte CODE_K									= 5;

	public static final byte CODE_O									= 11;

	public static final int CODE_P									= 7;

	public static final byte CODE_Q									= 7;

	public static final byte CODE_A									= 4;

	public static final byte CODE_U									= 10;

	private static final String[]			STRINGS												= {
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")), xorDecode(toCharArrayForDecode(""))};

	private static final int[]				daysInMonth											= {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

	public static String					CODE_F												= null;

	public static String					CODE_I												= null;

	public final static int getCurrentYear()
	{
		return Integer.parseInt(new WDDate().getYear());
	}

	public final static int toSundayBasedDay(
			int _idx)
	{
		switch (_idx)
		{
			case 1 :
				return 2;

			case 2 :
				return 3;

			case 3 :
				return 4;

			case 4 :
				return 5;

			case 5 :
				return 6;

			case 6 :
				return 7;
		}
		return 1;
	}

	/**
	 * Retourne la difference entre les 2 heures
	 * 
	 * @param _heureDebut
	 *            :L'heure de début
	 * @param _heureFin
	 *            :L'heure de fin
	 * @return La difference entre les 2 heures
	 */
	public static int diffTimes(WDHeure _heureDebut,
			WDHeure _heureFin)
	{
		return (_heureFin.getValeur().getInt() - _heureDebut.getValeur().getInt());
	}

	/**
	 * Retourne l'heure locale en mS du systeme en cours;
	 * 
	 * @param _lTempsSystem
	 * @param _tzon
	 * @return long - L'heure locale en mS du systeme en cours;
	 */
	public final static long toLocalTime(
			long _lTempsSystem,
			TimeZone _tzon)
	{
		Calendar cal = (_tzon != null) ? Calendar.getInstance(_tzon) : Calendar.getInstance();
		cal.setTimeInMillis(_lTempsSystem);
		return _lTempsSystem + cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
	}

	/**
	 * Retourne une date positionnée sur le jour 31 du mois et de l'année donnés.
	 * 
	 * @param _iAnnee
	 *            : l'année.
	 * @param _iMois
	 *            : le numéro du mois.
	 * @return WDDate - la date de fin du mois.
	 */
	public final static WDDate makeMonthEnd(
			int _iAnnee,
			int _iMois)
	{
		if (_iMois < 1 || _iMois > 12)
		{
			WDErreurManager.signalError(new String[] { MessageBundle.getMessage(STRINGS[14])});
		}
		WDDate wdDateTmp = (WDDate) ObjectAllocator.allocate(ObjectAllocator.TYPE_DATE);
		wdDateTmp.setYear(_iAnnee);
		wdDateTmp.setMonth(_iMois);
		wdDateTmp.setJour(31);
		return wdDateTmp;
	}

	/**
	 * Retourne la date du debut de la semaine.
	 * 
	 * @param _iNumeroSemaine
	 *            : le numero de la semaine dans l'année.
	 * @param _iAnnee
	 *            : l'année demandée.
	 * @return WDDate - la date du début de la semaine.
	 */
	public final static WDDate makeWeekDate(
			int _iNumeroSemaine,
			int _iAnnee,
			boolean _bSundayBased)
	{
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, _iAnnee);
		cal.set(Calendar.DAY_OF_YEAR, 1); // premier jour de l'année

		// Si ce n'est pas un lundi, on se cale sur un lundi.
		int iNbJours;
		switch (cal.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.MONDAY:
				// On est deja sur le premier jour de la semaine.
				iNbJours = 0;
				break;
			case Calendar.TUESDAY:
				iNbJours = (_bSundayBased) ? -1 : 6;
				break;
			case Calendar.WEDNESDAY:
				iNbJours = (_bSundayBased) ? -2 : 5;
				break;
			case Calendar.THURSDAY:
				iNbJours = (_bSundayBased) ? -3 : 4;
				break;
			case Calendar.FRIDAY:
				iNbJours = 3;
				break;
			case Calendar.SATURDAY:
				iNbJours = 2;
				break;
			default:
				// Dimanche : on va vers le lundi suivant, il y a donc 1 jour.
				iNbJours = 1;
		}
		cal.add(Calendar.DAY_OF_YEAR, iNbJours + ((_iNumeroSemaine - 1) * 7));
		return (WDDate) ObjectAllocator.allocate(ObjectAllocator.TYPE_DATE, ByteDecoder.toDateTimeString(cal.getTime()));
	}

	/**
	 * Permet d'avoir le premier jour de la semaine à partir d'une date.
	 * 
	 * @param _wddDate
	 *            la date à analyser.
	 * @return WDDate - la date du lundi de cette semaine.
	 */
	public final static WDDate startOfWeek(WDDate _wddDate)
	{
		WDDate wdDateTmp = (_wddDate.isVariableInterne()) ? _wddDate : _wddDate.getClone();
		int iNumJour = wdDateTmp.getDayOfWeek();
		wdDateTmp.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(iNumJour - 1));
		return wdDateTmp;
	}

	/**
	 * Retourne le nombre d'années (4 chiffres), de mois (2 chiffres) et de jours (2 chiffres) entre les 2 dates. Si la
	 * date de fin est plus petite que la date de debut, la fonction retourne vide.
	 * 
	 * @param wdDateDebut
	 *            La date de debut.
	 * @param wdDateFin
	 *            La date de fin.
	 * @return La difference en année, mois et jour.
	 */
	public final static String diffDateString(
			WDDate wdDateDebut,
			WDDate wdDateFin)
	{
		if (!wdDateDebut.isValid() || !wdDateFin.isValid() || wdDateFin.opInf(wdDateDebut))
		{
			return "";
		}

		int iNbAnnee = Integer.parseInt(wdDateFin.getYear()) - Integer.parseInt(wdDateDebut.getYear());
		int iNbMois;
		int iNbJour;
		if (Integer.parseInt(wdDateFin.getMonth()) >= Integer.parseInt(wdDateDebut.getMonth()))
		{
			iNbMois = Integer.parseInt(wdDateFin.getMonth()) - Integer.parseInt(wdDateDebut.getMonth());
		}
		else
		{
			iNbAnnee--;
			iNbMois = 12 - Integer.parseInt(wdDateDebut.getMonth()) + Integer.parseInt(wdDateFin.getMonth());
		}
		if (Integer.parseInt(wdDateFin.getDay()) >= Integer.parseInt(wdDateDebut.getDay()))
		{
			iNbJour = Integer.parseInt(wdDateFin.getDay()) - Integer.parseInt(wdDateDebut.getDay());
		}
		else
		{
			int iPosMois = Integer.parseInt(wdDateFin.getMonth()) - 1;
			if (iPosMois == 0)
			{
				iPosMois = 12;
			}
			int[] tabJours = daysInMonth.clone();
			if (wdDateFin.isLeapYear()) // bissextile
			{
				tabJours[1] = 29;
			}
			// un jour de début au-delà de la fin du mois précédent compte comme sa fin
			iNbJour = Math.max(tabJours[iPosMois - 1] - Integer.parseInt(wdDateDebut.getDay()), 0) + Integer.parseInt(wdDateFin.getDay());
			if (iNbMois != 0)
			{
				iNbMois--;
			}
			else
			{
				iNbAnnee--;
				iNbMois = 11;
			}
		}
		if (iNbAnnee > 9999 || iNbMois >= 12 || iNbJour >= 31)
		{
			return "";
		}
		StringBuffer sbDiff = new StringBuffer(8);
		sbDiff.append(ByteDecoder.formatNumber(iNbAnnee, 4));
		sbDiff.append(ByteDecoder.formatNumber(iNbMois, 2));
		sbDiff.append(ByteDecoder.formatNumber(iNbJour, 2));
		return sbDiff.toString();
	}

	/**
	 * Retourne la date en fonction du format.
	 * 
	 * @param _wdDate
	 *            La date à formater.
	 * @param _sFormat
	 *            Le format souhaité.
	 * @return String - Le texte contenant la date.
	 */
	public final static String formatDate(WDDate _wdDate,
			String _sFormat)
	{
		_wdDate.update(true);

		StringBuffer sbTexte = new StringBuffer("");

		// on peut prendre le masque défini dans le projet
		String sFormat = _sFormat;
		if (sFormat.equals(STRINGS[21]))
		{
			sFormat = WDProjet.getInstance().getFormatMasqueDate();
		}

		String formatVal = sFormat.toUpperCase();

		int nSizeForm = sFormat.length();
		int i = 0;
		int nSearchIndex4, nSearchIndex2;
		char s;
		char[] tmp = new char[4];
		while (i < nSizeForm)
		{
			s = formatVal.charAt(i);

			switch (s)
			{
				case 'D' :
				case 'J' :
					Arrays.fill(tmp, s);
					nSearchIndex4 = formatVal.indexOf(new String(tmp, 0, 4), i);
					if (nSearchIndex4 == i)
					{
						sbTexte.append(_wdDate.getDayName());
						i = i + 4;
						break;
					}

					String strTmp = new String(tmp, 0, 3);
					nSearchIndex2 = formatVal.indexOf(strTmp, i);
					if (nSearchIndex2 == i)
					{
						sbTexte.append(_wdDate.getShortDayName());
						i = i + 3;
						break;
					}
					strTmp = new String(tmp, 0, 2);
					nSearchIndex2 = formatVal.indexOf(strTmp, i);

					if (nSearchIndex2 == i)
					{
						sbTexte.append(_wdDate.getDay());
						i = i + 2;
					}
					else
					{
						strTmp = new String(tmp, 0, 1);
						nSearchIndex2 = sFormat.indexOf(strTmp, i);
						if (nSearchIndex2 == i)
						{
							sbTexte.append(Integer.parseInt(_wdDate.getDay()));
							i++;
						}
						else
						{
							sbTexte.append(sFormat.charAt(i));
							i++;
						}
					}
					break;
				case 'M' :
					nSearchIndex4 = formatVal.indexOf(STRINGS[19], i);
					if (nSearchIndex4 == i)
					{
						sbTexte.append(_wdDate.getMonthName());
						i = i + 4;
						break;
					}

					nSearchIndex2 = formatVal.indexOf(STRINGS[20], i);
					if (nSearchIndex2 == i)
					{
						sbTexte.append(_wdDate.getShortMonthName());
						i = i + 3;
					}
					else
					{
						nSearchIndex2 = formatVal.indexOf(STRINGS[0], i);
						if (nSearchIndex2 == i)
						{
							sbTexte.append(_wdDate.getMonth());
							i = i + 2;
						}
						else
						{
							nSearchIndex2 = sFormat.indexOf("", i);
							if (nSearchIndex2 == i)
							{
								sbTexte.append(Integer.parseInt(_wdDate.getMonth()));
								i++;
							}
							else
							{
								sbTexte.append(sFormat.charAt(i));
								i++;
							}
						}
					}
					break;

				case 'Y' :
				case 'A' :
					Arrays.fill(tmp, s);

					nSearchIndex4 = formatVal.indexOf(new String(tmp, 0, 4), i);
					if (nSearchIndex4 == i)
					{
						sbTexte.append(_wdDate.getYear()); // 4 chiffres
						i = i + 4;
						break;
					}

					nSearchIndex2 = formatVal.indexOf(new String(tmp, 0, 2), i);
					if (nSearchIndex2 == i)
					{
						sbTexte.append(_wdDate.getYear().substring(2, 4));
						i = i + 2;
					}
					else
					{
						sbTexte.append(sFormat.charAt(i));
						i++;
					}
					break;

				default :
					sbTexte.append(sFormat.charAt(i));
					i++;
					break;
			}
		}
		return sbTexte.toString();
	}

	/**
	 * Retourne la différence signée entre les 2 date-heures : le signe, puis les jours sur 7 chiffres et les autres
	 * composants de la durée sur 2 chiffres.
	 * 
	 * @param dateDebut
	 *            La date de debut
	 * @param dateFin
	 *            La date de fin
	 * @return La difference signée.
	 */
	public static String diffDateTimeString(
			WDDateHeure dateDebut,
			WDDateHeure dateFin)
	{
		long lDateDebut = dateDebut.getTimeInMillis();
		long lDateFin = dateFin.getTimeInMillis();

		// signe de la difference
		WDDuree duree = new WDDuree(lDateFin - lDateDebut);
		StringBuffer sbTexte = new StringBuffer(16);
		if (duree.isNegative())
		{
			sbTexte.append('-');
		}
		else
		{
			sbTexte.append('+');
		}
		sbTexte.append(ByteDecoder.formatNumber(duree.getDays(), 7));
		sbTexte.append(ByteDecoder.formatNumber(duree.getHours(), 2));
		sbTexte.append(ByteDecoder.formatNumber(duree.getMinutes(), 2));
		sbTexte.append(ByteDecoder.formatNumber(duree.getSeconds(), 2));
		sbTexte.append(ByteDecoder.formatNumber(duree.getHundredths(), 2));
		return sbTexte.toString();
	}

	/**
	 * Retourne la durée en fonction du format.
	 * 
	 * @param _duree
	 *            La durée à formater.
	 * @param sFormat
	 *            Le format à utiliser.
	 * @return String - Le texte contenant la durée.
	 */
	public final static String formatDuration(WDDuree _duree, String sFormat)
	{
		int i;
		StringBuffer sbTexte = new StringBuffer("");

		int iSigne = 1;
		if (_duree.isNegative())
		{
			iSigne = -1;
		}
		StringCharacterIterator iter = new StringCharacterIterator(sFormat);
		char s = iter.first();
		i = iter.getIndex();
		while (i < iter.getEndIndex())
		{
			switch (s)
			{
				case 'J' :
					sbTexte.append(_duree.getDays());

					s = iter.next();
					i = iter.getIndex();
					break;

				case 'H' :
					i = sFormat.indexOf(STRINGS[18], i);
					if (i == iter.getIndex())
					{
						sbTexte.append(ByteDecoder.formatNumber(_duree.getHours(), 2));
						i = i + 2;
						s = iter.setIndex(i);
					}
					else
					{
						sbTexte.append(s);
						s = iter.next();
						i = iter.getIndex();
					}
					break;

				case 'M' :
					i = sFormat.indexOf(STRINGS[0], i);
					if (i == iter.getIndex())
					{
						sbTexte.append(ByteDecoder.formatNumber(_duree.getMinutes(), 2));
						i = i + 2;
						s = iter.setIndex(i);
					}
					else
					{
						sbTexte.append(s);
						s = iter.next();
						i = iter.getIndex();
					}
					break;

				case 'S' :
					i = sFormat.indexOf(STRINGS[16], i);
					if (i == iter.getIndex())
					{
						sbTexte.append(ByteDecoder.formatNumber(_duree.getSeconds(), 2));
						i = i + 2;
						s = iter.setIndex(i);
					}
					else
					{
						sbTexte.append(s);
						s = iter.next();
						i = iter.getIndex();
					}
					break;

				case 'L' :
					int j = sFormat.indexOf(STRINGS[15], i);
					if (j == iter.getIndex())
					{
						sbTexte.append(ByteDecoder.formatNumber(_duree.getMilliseconds(), 3));
						i = i + 3;
						s = iter.setIndex(i);
						break;
					}

					j = sFormat.indexOf(STRINGS[17], i);
					if (j == iter.getIndex())
					{
						sbTexte.append(ByteDecoder.formatNumber(_duree.getHundredths(), 2));
						i = i + 2;
						s = iter.setIndex(i);
						break;
					}

					sbTexte.append(String.valueOf(_duree.getTenths()));
					s = iter.next();
					i = iter.getIndex();
					break;

				case '+' :
					if (iSigne < 0)
					{
						sbTexte.append('-');
					}
					s = iter.next();
					i = iter.getIndex();
					break;

				default :
					sbTexte.append(s);
					s = iter.next();
					i = iter.getIndex();
					break;
			}
		}
		return sbTexte.toString();
	}

	/**
	 * Retourne l'heure en fonction du format.
	 * 
	 * @param _wdHeure
	 *            L'heure à formater.
	 * @param _sFormat
	 *            Le format à utiliser.
	 * @return String - Le texte contenant l'heure.
	 */
	public final static String formatTime(WDHeure _wdHeure, String _sFormat)
	{
		int iHeure;
		String sFormat = _sFormat;
		int nbChars = Math.min(_wdHeure.getMillisecond().length(), 2);

		if (sFormat == null || sFormat.equals(""))
		{
			return "";
		}

		// on peut prendre le masque défini dans le projet
		if (sFormat.equals(STRINGS[21]))
		{
			sFormat = WDProjet.getInstance().getFormatMasqueHeure();
		}

		iHeure = Integer.parseInt(_wdHeure.getHour());

		String amPm = STRINGS[40];

		if (sFormat.toUpperCase().indexOf(STRINGS[39]) >= 0)
		{
			if (iHeure >= 12)
			{
				amPm = STRINGS[41];
				if (iHeure > 12)
				{
					iHeure -= 12;
				}
			}
			else if (iHeure == 0)
			{
				iHeure = 12;
			}
			sFormat = StringUtils.replace(sFormat, STRINGS[39], amPm, true);
		}

		sFormat = StringUtils.replace(sFormat, STRINGS[18], ByteDecoder.formatNumber(iHeure, 2), true);
		sFormat = StringUtils.replace(sFormat, STRINGS[0], _wdHeure.getMinute(), true);
		sFormat = StringUtils.replace(sFormat, STRINGS[16], _wdHeure.getSecond(), true);
		sFormat = StringUtils.replace(sFormat, STRINGS[38], _wdHeure.getMillisecond().substring(0, nbChars), true);

		return sFormat;
	}

	/**
	 * Retourne la partie de la chaîne d'arguments située à la dernière position du délimiteur dans la liste des
	 * délimiteurs.
	 */
	public static final String getLastMatch(String _sListArguments, String _sListDelimiters, String _sDelimiters)
	{
		int position = _sListDelimiters.lastIndexOf(_sDelimiters);
		String sResult = "";
		if (position != -1)
		{
			if (position < _sListArguments.length())
			{
				if (position + _sDelimiters.length() < _sListArguments.length())
				{
					sResult = _sListArguments.substring(position, _sDelimiters.length() + position);
				}
				else
				{
					sResult = _sListArguments.substring(position, _sListArguments.length());
				}
			}

			if (_sDelimiters.compareTo(STRINGS[37]) == 0 || _sDelimiters.compareTo(STRINGS[36]) == 0)
			{
				if (ByteDecoder.toInt(sResult) <= 50)
				{
					sResult = STRINGS[35] + sResult;
				}
				else
				{
					sResult = STRINGS[34] + sResult;
				}
			}

		}
		return sResult;
	}

	public final static boolean isDateMask(String _strMasque)
	{
		boolean isTrue = false;
		if (_strMasque.lastIndexOf(STRINGS[3]) != -1)
		{
			isTrue = true;
		}
		else if (_strMasque.matches(STRINGS[6]))
		{
			isTrue = true;
		}
		else if (_strMasque.lastIndexOf(STRINGS[2]) != -1)
		{
			isTrue = true;
		}
		else if (_strMasque.matches(STRINGS[1]))
		{
			isTrue = true;
		}
		if (isTrue == true)
		{
			if (_strMasque.indexOf(STRINGS[0]) == -1)
			{
				isTrue = false;
			}
			else if (_strMasque.indexOf(STRINGS[4]) != -1)
			{
				isTrue = true;
			}
			else if (_strMasque.indexOf(STRINGS[5]) != -1)
			{
				isTrue = true;
			}
			else
			{
				isTrue = false;
			}
		}
		return isTrue;
	}

	/**
	 * Retourne le mois du système en cours.
	 * 
	 * @return int - Le mois du système en cours(1= Janvier ... 12 = Decembre)
	 */
	public final static int getCurrentMonth()
	{
		return Integer.parseInt(new WDDate().getMonth());
	}

	/**
	 * Retourne l'interval en jour entre 2 dates avec date de fin-date de début.
	 * 
	 * @param _wdDateDebut
	 *            Date de debut.
	 * @param _wdDateFin
	 *            Date de fin.
	 * @return Interval en jour entre 2 dates
	 */
	public final static int diffDates(WDDate _wdDateDebut, WDDate _wdDateFin)
	{
		return _wdDateFin.getInt() - _wdDateDebut.getInt();
	}

	/**
	 * Retourne l'heure UTC en mS du systeme en cours.
	 * 
	 * @param _lTempsSystem
	 *            ; Le temps en mS du systeme en cours.
	 * @param _tzon
	 *            ; Le fuseau horaire en cours.
	 * @return long - L'heure UTC en mS du systeme en cours.
	 */
	public final static long toUtcTime(long _lTempsSystem,
			TimeZone _tzon)
	{
		Calendar cal = (_tzon != null) ? Calendar.getInstance(_tzon) : Calendar.getInstance();
		cal.setTimeInMillis(_lTempsSystem);
		return _lTempsSystem - (cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET));
	}

	/**
	 * Retourne une date positionnée sur le premier jour du mois et de l'année donnés.
	 * 
	 * @param _iAnnee
	 *            : l'année.
	 * @param _iMois
	 *            : le numéro du mois.
	 * @return WDDate - la date du début du mois.
	 */
	public final static WDDate makeMonthStart(
			int _iAnnee,
			int _iMois)
	{
		if (_iMois < 1 || _iMois > 12)
		{
			WDErreurManager.signalError(new String[] { MessageBundle.getMessage(STRINGS[14])});
		}
		WDDate wdDateTmp = (WDDate) ObjectAllocator.allocate(ObjectAllocator.TYPE_DATE);
		wdDateTmp.setYear(_iAnnee);
		wdDateTmp.setMonth(_iMois);
		wdDateTmp.setJour(1);
		return wdDateTmp;
	}

	/**
	 * Positionne le jour de la date à la dernière du mois.
	 * 
	 * @param _wdDate
	 *            La date à laquelle il faut retourner le dernier jour du mois.
	 * @return WDDate - La date sur le denier jour du mois
	 */
	public final static WDDate endOfMonth(WDDate _wdDate)
	{
		WDDate wdDateTmp = (_wdDate.isVariableInterne()) ? _wdDate : _wdDate.getClone();
		wdDateTmp.setJour(31);
		return wdDateTmp;
	}

	/**
	 * Retourne le premier caractère correspondant au jour.
	 * 
	 * @param _iJour
	 *            : index du jour.
	 * @return String - le premier caractère du jour.
	 */
	public final static String getDayInitial(int _iJour)
	{
		String retour = getDayName(_iJour);
		if (retour.length() > 1)
		{
			retour = retour.substring(0, 1);
		}
		return retour;
	}

	/**
	 * Retourne la date du premier jour du mois de la date(peu importe le masque de la date ou la langue actuelle de
	 * l'application).
	 * 
	 * @param _wdDate
	 *            la date à analyser.
	 * @return WDDate - la date du premier jour du mois.
	 */
	public final static WDDate startOfMonth(WDDate _wdDate)
	{
		WDDate wdDateTmp = (_wdDate.isVariableInterne()) ? _wdDate : _wdDate.getClone();
		wdDateTmp.setJour(1);
		return wdDateTmp;
	}

	/**
	 * Retourne le jour du système en cours.
	 * 
	 * @return date - la date du jour du système en cours, au format texte.
	 */
	public final static String getCurrentDateYmd()
	{
		return ByteDecoder.toFullDateTimeString(new Date()).substring(0, 8);
	}

	/**
	 * Retourne le mois abrégé en fonction du code.
	 * 
	 * @param _iCode
	 *            le numéro du mois.
	 * @return String - le mois demandé.
	 */
	public final static String getMonthAbbrev(int _iCode)
	{
		String res = getMonthName(_iCode);
		if ((WDProjet.getInstance().getLangueCourante() == 5)
				&& (_iCode == 6 || _iCode == 7))
		{
			if (res.length() > 4)
			{
				res = res.substring(0, 4) + "";
			}
		}
		else if (res.length() > 3)
		{
			res = res.substring(0, 3) + "";
		}
		return res;
	}

	/**
	 * Positionne le jour de la date au dernier jour de la semaine.
	 * 
	 * @param _wdDate
	 *            La date à laquelle il faut retourner le dernier jour de la semaine.
	 * @return WDDate - Date sur le dernier jour de la semaine.
	 */
	public final static WDDate endOfWeek(WDDate _wdDate)
	{
		WDDate wdDateTmp = (_wdDate.isVariableInterne()) ? _wdDate : _wdDate.getClone();
		int iNumJour = wdDateTmp.getDayOfWeek();
		wdDateTmp.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(7 - iNumJour));
		return wdDateTmp;
	}

	/**
	 * Retourne la date et l'heure du système en cours au format texte.
	 * 
	 * @return date - la date du jour du système en cours
	 */
	public final static String getCurrentDateTime()
	{
		return ByteDecoder.toDateTimeString(new Date());
	}

	/**
	 * Retourne les éléments composants à la date de Pâques
	 * 
	 * @param _iAnnee
	 *            année
	 * @return tableau de 3 short soit AMJ sinon null;
	 */
	private static short[] computeEaster(int _iAnnee)
	{
		short tabEaster[] = null;
		if (_iAnnee <= 1583 || _iAnnee > 9999)
		{
			return tabEaster;
		}
		int iGoldNumb = _iAnnee % 19 + 1; // Nombre d'or
		int iCenturies = _iAnnee / 100 + 1; // numéro du siècle
		int iCycleSaros = iCenturies * 3 / 4 - 12; // correction des années séculaires non bissextiles
		int iCorrectionPeriode = (iCenturies * 8 + 5) / 25 - 5; // correction lunaire
		int iNumDomical = _iAnnee * 5 / 4 - iCycleSaros - 10; // terme servant à trouver le dimanche
		int iEpact = (iCorrectionPeriode + (11 * iGoldNumb + 20) - iCycleSaros) % 30; // épacte
		if (iEpact == 24 || (iEpact == 25 && iGoldNumb > 11))
		{
			iEpact++;
		}
		int iNbJour = 44 - iEpact; // jour de la pleine lune pascale, compté depuis le 1er mars
		if (iNbJour < 21)
		{
			iNbJour = iNbJour + 30;
		}
		iNbJour = iNbJour + 7 - (iNbJour + iNumDomical) % 7; // dimanche suivant la pleine lune
		int iJour;
		int iMois;
		if (iNbJour > 31)
		{
			iMois = 4;
			iJour = iNbJour - 31;

		}
		else
		{
			iMois = 3;
			iJour = iNbJour;
		}
		tabEaster = new short[] { (short) _iAnnee, (short) iMois, (short) iJour};
		return tabEaster;
	}

	/**
	 * Retourne l'heure du système en cours.
	 * 
	 * @return Time - l'heure du système en cours.
	 */
	public final static String getCurrentTimeString()
	{
		return ByteDecoder.toTimeString(new Date());
	}

	/**
	 * Retourne le mois en lettres en fonction du numéro du mois (1 à 12).
	 * 
	 * @param iCode
	 *            le numéro du mois.
	 * @return String - le mois demandé.
	 */
	public final static String getMonthName(int iCode)
	{
		String sMois = WDProjet.getInstance().getMoisAnnee();
		String[] tab = (sMois != null) ? StringUtils.splitList(sMois) : null;
		String retour;
		switch (iCode)
		{
			case 1 :
				retour = (tab != null && tab.length >= 1) ? tab[0] : MessageBundle.getText(STRINGS[27]);
				break;
			case 2 :
				retour = (tab != null && tab.length >= 2) ? tab[1] : MessageBundle.getText(STRINGS[30]);
				break;
			case 3 :
				retour = (tab != null && tab.length >= 3) ? tab[2] : MessageBundle.getText(STRINGS[31]);
				break;
			case 4 :
				retour = (tab != null && tab.length >= 4) ? tab[3] : MessageBundle.getText(STRINGS[26]);
				break;
			case 5 :
				retour = (tab != null && tab.length >= 5) ? tab[4] : MessageBundle.getText(STRINGS[28]);
				break;
			case 6 :
				retour = (tab != null && tab.length >= 6) ? tab[5] : MessageBundle.getText(STRINGS[25]);
				break;
			case 7 :
				retour = (tab != null && tab.length >= 7) ? tab[6] : MessageBundle.getText(STRINGS[22]);
				break;
			case 8 :
				retour = (tab != null && tab.length >= 8) ? tab[7] : MessageBundle.getText(STRINGS[33]);
				break;
			case 9 :
				retour = (tab != null && tab.length >= 9) ? tab[8] : MessageBundle.getText(STRINGS[29]);
				break;
			case 10 :
				retour = (tab != null && tab.length >= 10) ? tab[9] : MessageBundle.getText(STRINGS[32]);
				break;
			case 11 :
				retour = (tab != null && tab.length >= 11) ? tab[10] : MessageBundle.getText(STRINGS[24]);
				break;
			default :
				retour = (tab != null && tab.length >= 12) ? tab[11] : MessageBundle.getText(STRINGS[23]);
				break;
		}
		return retour;
	}

	/**
	 * Retourne vrai si la date passé en argument est valide
	 * 
	 * @param _wdDate
	 *            Date
	 * @return boolean - vrai si la date est valide
	 */
	public final static boolean isValidDate(WDDate _wdDate)
	{
		if (_wdDate.getString().length() != 8)
		{
			return false; // permet d'éviter le cas d'une date sur un texte d'une longueur différente de 8 caractères
		}
		return _wdDate.isValid();
	}

	/**
	 * Retourne les 3 premières lettres du jour en question.
	 * 
	 * @param _iJour
	 *            : index du jour.
	 * @return String - les 3 premières lettres du jour.
	 */
	public final static String getDayAbbrev(int _iJour)
	{
		String retour = getDayName(_iJour);
		if (retour.length() > 3)
		{
			retour = retour.substring(0, 3) + "";
		}
		return retour;
	}

	/**
	 * Retourne la date de Pâques d'une année donnée
	 * 
	 * @param _iAnnee
	 *            année
	 * @return Date de Pâques sous la forme AAAAMMJJ, vide si l'année n'est pas gérée
	 */
	public static String getEasterDate(int _iAnnee)
	{
		short tabEaster[] = computeEaster(_iAnnee);
		return (tabEaster == null) ? "" : new StringBuffer(8).append(tabEaster[0]).append(ByteDecoder.formatNumber(tabEaster[1], 2)).append(ByteDecoder.formatNumber(tabEaster[2], 2)).toString();
	}

	/**
	 * Convertit un index en base 1 en index en base 0.
	 * 
	 * @param _idx
	 *            l'index dans un repère à 1.
	 * @return int - l'index dans un repère à 0.
	 */
	public final static int toZeroBased(int _idx)
	{
		return _idx - 1;
	}

	/**
	 * Convertit un numéro de jour Java (dimanche = 1) en numéro de jour commençant au lundi (dimanche = 7).
	 * 
	 * @param _idx
	 *            : numéro du jour Java.
	 * @return byte - le numéro du jour à partir du lundi.
	 */
	public final static byte toMondayBasedDay(int _idx)
	{
		byte i;
		switch (_idx)
		{
			case 2 :
				i = 1;
				break;

			case 3 :
				i = 2;
				break;

			case 4 :
				i = 3;
				break;

			case 5 :
				i = 4;
				break;

			case 6 :
				i = 5;
				break;

			case 7 :
				i = 6;
				break;

			default : // case 1 :
				i = 7;
				break;
		}
		return i;
	}

	/**
	 * Retourne le jour en lettres en fonction de son numéro (1 à 7), vide pour tout autre numéro.
	 * 
	 * @param _idx
	 *            le numéro du jour.
	 * @return String - le nom du jour.
	 */
	public final static String getDayName(int _idx)
	{
		String sJour = WDProjet.getInstance().getJourSemaine();
		String[] tab = (sJour != null) ? StringUtils.splitList(sJour) : null;
		String retour;
		switch (_idx)
		{
			case 1 :
				retour = (tab != null && tab.length >= 1) ? tab[0] : MessageBundle.getText(STRINGS[7]);
				break;
			case 2 :
				retour = (tab != null && tab.length >= 2) ? tab[1] : MessageBundle.getText(STRINGS[10]);
				break;
			case 3 :
				retour = (tab != null && tab.length >= 3) ? tab[2] : MessageBundle.getText(STRINGS[11]);
				break;
			case 4 :
				retour = (tab != null && tab.length >= 4) ? tab[3] : MessageBundle.getText(STRINGS[12]);
				break;
			case 5 :
				retour = (tab != null && tab.length >= 5) ? tab[4] : MessageBundle.getText(STRINGS[8]);
				break;
			case 6 :
				retour = (tab != null && tab.length >= 6) ? tab[5] : MessageBundle.getText(STRINGS[13]);
				break;
			case 7 :
				retour = (tab != null && tab.length >= 7) ? tab[6] : MessageBundle.getText(STRINGS[9]);
				break;
			default :
				retour = "";
				break;
		}
		return retour;
	}

	/**
	 * Convertit un index en base 0 en index en base 1.
	 * 
	 * @param _idx
	 *            l'index dans un repère à 0.
	 * @return int - l'index dans un repère à 1.
	 */
	public final static int toOneBased(int _idx)
	{
		return _idx + 1;
	}

	private static String xorDecode(char[] src) {
        final int len = src.length;
        for (int i = 0; len > i; ++i) {
            final char c = src[i];
            final int keyChar;
            switch (i % 5) {
                case 0:
                  keyChar = 111;
                  break;
                case 1:
                  keyChar = 45;
                  break;
                case 2:
                  keyChar = 125;
                  break;
                case 3:
                  keyChar = 64;
                  break;
                default:
                  keyChar = 84;
            }
            src[i] = (char) (keyChar ^ c);
        }
        return new String(src).intern();
    }

    private static char[] toCharArrayForDecode(String src) {
        char[] tmp = src.toCharArray();
        if (tmp.length == 1) {
            tmp[0] ^= 84;
        }
        return tmp;
    }

}
