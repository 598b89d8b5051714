package fr.pcsoft.wdjava.core.types;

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

	@Override
	public String getString()
	{
		return getYear() + getMonth() + getDay();
	}
}
