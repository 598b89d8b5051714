package fr.pcsoft.wdjava.core.types;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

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
		this(Calendar.getInstance());
	}

	WDDate(Calendar calendrier)
	{
		annee = calendrier.get(Calendar.YEAR);
		mois = calendrier.get(Calendar.MONTH) + 1;
		jour = calendrier.get(Calendar.DAY_OF_MONTH);
	}

	public WDDate(String valeur)
	{
		annee = Integer.parseInt(valeur.substring(0, 4));
		mois = Integer.parseInt(valeur.substring(4, 6));
		jour = Integer.parseInt(valeur.substring(6, 8));
	}

	public String getYear()
	{
		return String.format(Locale.ROOT, "%04d", annee);
	}

	public String getMonth()
	{
		return String.format(Locale.ROOT, "%02d", mois);
	}

	public String getDay()
	{
		return String.format(Locale.ROOT, "%02d", jour);
	}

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
		Calendar calendrier = Calendar.getInstance();
		calendrier.set(annee, mois - 1, jour);
		return calendrier.get(Calendar.DAY_OF_WEEK);
	}

	public String getDayName()
	{
		return NOMS.getWeekdays()[getJourSemaine()];
	}

	public String getShortDayName()
	{
		return NOMS.getShortWeekdays()[getJourSemaine()];
	}

	public String getMonthName()
	{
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
}
