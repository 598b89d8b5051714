/*
 * Date held as year, month (1 to 12) and day fields. Reads of weekday, validity and day counts
 * build a UTC calendar from the fields each time through getCalendrier. Additions go through that
 * calendar and back into the fields with setCalendrier. The AAAAMMJJ string is what the string
 * constructor parses, what getClone round-trips and what comparisons use.
 */
package fr.pcsoft.wdjava.core.types;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.DateUtils;

/**
 * Date, de forme AAAAMMJJ ; vaut aujourd'hui à sa création.
 */
public class WDDate extends WDObjet
{
	private int annee;
	private int mois;
	private int jour;

	public WDDate()
	{
		// Today in the device's default time zone.
		this(Calendar.getInstance());
	}

	WDDate(Calendar calendrier)
	{
		setCalendrier(calendrier);
	}

	private void setCalendrier(Calendar calendrier)
	{
		annee = calendrier.get(Calendar.YEAR);
		// Calendar months start at 0 and the field at 1: March is stored as 3.
		mois = calendrier.get(Calendar.MONTH) + 1;
		jour = calendrier.get(Calendar.DAY_OF_MONTH);
	}

	// la date à minuit en temps universel : un calcul de jours n'y rencontre pas d'heure d'été
	private GregorianCalendar getCalendrier()
	{
		GregorianCalendar calendrier = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// clear zeroes the hour, minute, second and millisecond fields, so the instant is exactly
		// midnight.
		calendrier.clear();
		calendrier.set(annee, mois - 1, jour);
		return calendrier;
	}

	public WDDate(String valeur)
	{
		// Reads fixed positions: "20240315" gives 2024, 3 and 15. A string shorter than eight
		// characters throws StringIndexOutOfBoundsException, and a non-digit throws
		// NumberFormatException.
		annee = Integer.parseInt(valeur.substring(0, 4));
		mois = Integer.parseInt(valeur.substring(4, 6));
		jour = Integer.parseInt(valeur.substring(6, 8));
	}

	public String getYear()
	{
		return ByteDecoder.formatNumber(annee, 4);
	}

	public String getMonth()
	{
		return ByteDecoder.formatNumber(mois, 2);
	}

	public String getDay()
	{
		return ByteDecoder.formatNumber(jour, 2);
	}

	/**
	 * The setters do not check ranges; isValid tells whether the result is a real date.
	 */
	public void setYear(int annee)
	{
		this.annee = annee;
	}

	public void setMonth(int mois)
	{
		this.mois = mois;
	}

	public void setDay(int jour)
	{
		this.jour = jour;
	}

	// noms des jours et des mois dans la langue du projet, le français
	private static final DateFormatSymbols NOMS = DateFormatSymbols.getInstance(Locale.FRENCH);

	private int getJourSemaine()
	{
		return getCalendrier().get(Calendar.DAY_OF_WEEK);
	}

	public String getDayName()
	{
		// getWeekdays is indexed by the Calendar constants, with Sunday as 1, so the value from
		// getJourSemaine is used directly.
		return NOMS.getWeekdays()[getJourSemaine()];
	}

	public String getShortDayName()
	{
		return NOMS.getShortWeekdays()[getJourSemaine()];
	}

	public String getMonthName()
	{
		// The month field is 1-based and the array 0-based; a month outside 1 to 12 throws
		// ArrayIndexOutOfBoundsException.
		return NOMS.getMonths()[mois - 1];
	}

	public String getShortMonthName()
	{
		return NOMS.getShortMonths()[mois - 1];
	}

	@Override
	public String getString()
	{
		return getYear() + getMonth() + getDay();
	}

	// le jour, ramené au dernier du mois s'il le dépasse
	public void setJour(int jour)
	{
		// The month length comes from a calendar set to the 1st of the same month: setJour(31) in
		// February 2024 stores 29.
		this.jour = Math.min(jour, new GregorianCalendar(annee, mois - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	public boolean isValid()
	{
		GregorianCalendar calendrier = getCalendrier();
		// A non-lenient calendar rejects out-of-range fields when it computes its time, instead of
		// rolling them over: 20230229 is invalid and 20240229 is valid.
		calendrier.setLenient(false);
		try
		{
			calendrier.getTimeInMillis();
			return true;
		}
		catch (IllegalArgumentException e)
		{
			return false;
		}
	}

	public boolean isLeapYear()
	{
		// Only the year field matters; the calendar instance serves for its Gregorian leap rule.
		return getCalendrier().isLeapYear(annee);
	}

	// du lundi (1) au dimanche (7)
	public int getDayOfWeek()
	{
		return DateUtils.toMondayBasedDay(getJourSemaine());
	}

	// une date garde ses composants : rien à recalculer avant de la lire
	public void update(boolean force)
	{
	}

	// une variable du code : les calculs qui la changent travaillent sur une copie
	public boolean isVariableInterne()
	{
		return false;
	}

	public WDDate getClone()
	{
		// A new object built from the AAAAMMJJ string, so changing the clone leaves this date
		// untouched.
		return new WDDate(getString());
	}

	// ajoute (opIncProp) ou retire (opDecProp) des jours : la propriété est Jour
	public void opIncProp(EWDPropriete propriete, WDObjet valeur)
	{
		GregorianCalendar calendrier = getCalendrier();
		// The calendar carries overflow into month and year: 20240131 plus 1 gives 20240201.
		calendrier.add(Calendar.DAY_OF_MONTH, valeur.getInt());
		setCalendrier(calendrier);
	}

	public void opDecProp(EWDPropriete propriete, WDObjet valeur)
	{
		// Subtracting n days is adding -n: 20240301 minus 1 gives 20240229.
		opIncProp(propriete, new WDEntier(-valeur.getInt()));
	}

	// le nombre de jours depuis le 1er janvier 1970
	@Override
	public int getInt()
	{
		// Midnight UTC divided by the milliseconds in a day: 19700102 gives 1.
		return (int) (getCalendrier().getTimeInMillis() / 86400000L);
	}

	@Override
	protected int comparer(WDObjet valeur)
	{
		// Comparing AAAAMMJJ strings orders dates chronologically while both sides have that fixed
		// width: "20231231" comes before "20240101".
		return getString().compareTo(valeur.getString());
	}
}
