/*
 * Holds a duration as separate year, month, day, hour, minute, second and millisecond counts plus
 * a sign. It converts between a WDDuree (loadFrom and toWDObjet) and a text form such as
 * "-P1Y2MT3H4.5S" (parse and toString). Years and months map to days through fixed 360- and 30-day
 * units, so a day total keeps its value through loadFrom then toWDObjet. Input rejected by parse
 * is logged and leaves a zero duration. Error and separator texts come from the STRINGS table,
 * which is built once when the class loads.
 */
package fr.pcsoft.wdjava.ws.fields;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.ByteDecoder;

import java.math.BigDecimal;

/**
 * Représente un champ de type durée (duration) d'un WebService.
 * <p>
 */
public class DurationField extends FieldBase
{
	/**
	 * Each entry is decoded once, at class load. parse picks its error messages by index, index 19
	 * prefixes the logged error, and toString writes index 0 between the day and hour parts.
	 */
	private static final String[] STRINGS = new String[] {
		/*0*/ decode(toChars("")),
		/*1*/ decode(toChars("")),
		/*2*/ decode(toChars("")),
		/*3*/ decode(toChars("")),
		/*4*/ decode(toChars("")),
		/*5*/ decode(toChars("")),
		/*6*/ decode(toChars("")),
		/*7*/ decode(toChars("")),
		/*8*/ decode(toChars("")),
		/*9*/ decode(toChars("")),
		/*10*/ decode(toChars("")),
		/*11*/ decode(toChars("")),
		/*12*/ decode(toChars("")),
		/*13*/ decode(toChars("")),
		/*14*/ decode(toChars("")),
		/*15*/ decode(toChars("")),
		/*16*/ decode(toChars("")),
		/*17*/ decode(toChars("")),
		/*18*/ decode(toChars("")),
		/*19*/ decode(toChars("")),
		/*20*/ decode(toChars("")),
		/*21*/ decode(toChars(""))
	};

	/**
	 * XORs each char in place with a key picked by its position modulo 5, so a given input always
	 * decodes the same way. The result is interned.
	 */
	private static String decode(char[] tab) {
		int tailleChaine = tab.length;
		for (int i=0;i<tailleChaine;i++) {
			char mask1 = 0;
			switch(i % 5) {
				case 0:
					mask1 = 0x23;
					break;
				case 1:
					mask1 = 0x2e;
					break;
				case 2:
					mask1 = 0x6b;
					break;
				case 3:
					mask1 = 0x03;
					break;
				case 4:
					mask1 = 0x72;
					break;
			}			
			tab[i] = (char) (tab[i] ^ mask1);
		}
		return new String(tab).intern();		
	}

	/**
	 * A one-char input gets an extra XOR with 0x72 before decode applies its own key. Longer
	 * inputs are returned unchanged.
	 */
	private static char[] toChars(String string) {
		
		char[] tab = string.toCharArray();
		if(tab.length==1) {
			tab[0] = (char) (tab[0] ^ 0x72);
		}
		
		return tab;
	}
		
	/**
	 * Nombre d'années de la durée.
	 */
	private int years = 0;
	/**
	 * Nombre de mois de la durée.
	 */
	private int months = 0;
	/**
	 * Nombre de jours de la durée.
	 */
	private int days = 0;
	/**
	 * Nombre d'heures de la durée.
	 */
	private int hours = 0;
	/**
	 * Nombre de minutes de la durée.
	 */
	private int minutes = 0;
	/**
	 * Nombre de secondes de la durée.
	 */
	private int seconds = 0;
	/**
	 * Partie fractionnaire des secondes de la durée, en millisecondes.
	 */
	private int fraction = 0;
	/**
	 * Vrai si la durée est négative.
	 */
	private boolean negative = false;

	/**
	 * Fixed calendar units: a year counts as 360 days and a month as 30, with no handling of leap
	 * years or month lengths.
	 */
	private static final int DAYS_PER_YEAR = 360;
	private static final int DAYS_PER_MONTH = 30;

	@Override
	public void loadFrom(WDObjet objet) {
		super.loadFrom(objet);
		final WDDuree duree = ByteDecoder.toDuree(objet);
		// Splits the total days greedily: 400 days gives years 1, then months (400-360)/30 = 1,
		// then days 400-360-30 = 10.
		this.years		= duree.getDays()/DAYS_PER_YEAR;
		this.months		= (duree.getDays()-DAYS_PER_YEAR*this.years)/DAYS_PER_MONTH;
		this.days		= duree.getDays()-DAYS_PER_YEAR*this.years-DAYS_PER_MONTH*this.months;
		this.hours		= duree.getHours();
		this.minutes	= duree.getMinutes();
		this.seconds	= duree.getSeconds();
		this.fraction	= duree.getFraction();
		this.negative	= duree.isNegative();
	}

	@Override
	public boolean parse(Object data) {
		super.parse(data);
		// Null is treated like an empty string, which is rejected just below and resets the field.
		final String string = (data != null)?data.toString():"";
		try {
			if (string.equals("")) {
				throw new IllegalArgumentException(STRINGS[2]);
			}
			
			final int length = string.length();
			int pos = 0;
			boolean negative = false;

			// Gérer le signe éventuellement
			final char sign = string.charAt(pos);
			if (sign=='-') {
				++pos;
				negative = true;
			} else if (sign=='+') {
				++pos;
			}
			// The letter P must come directly after the optional sign.
			if(string.charAt(pos)!='P') {
				throw new IllegalArgumentException(STRINGS[7]);
			}
			++pos;
			
			int year = -1;
			int month = -1;
			int day = -1;
			
			int hour = -1;
			int minute = -1;
			int second = -1;
			// Secondes entières lues avant un point, en attente du 'S'
			int fraction = -1;
			// Partie fractionnaire des secondes en millisecondes (0 si les secondes n'ont pas de point)
			int fractionValue = -1;
			
			
			boolean timeMarkerSeen = false;
			StringBuilder digitBuf = new StringBuilder();
			// Digits build up in digitBuf until a letter or a point ends the number. T only
			// switches to the time part and leaves the buffered digits in place.
			for(int i=pos;i<length;i++) {
				char ch = string.charAt(i);
				if(Character.isDigit(ch)) {
					digitBuf.append(ch);
				} else if(ch=='T') {
					if(timeMarkerSeen) {
						throw new IllegalArgumentException(STRINGS[20]);
					}
					timeMarkerSeen = true;
				} else {
					int convertedValue = 0;
					// A letter with no digits before it yields 0 for that unit.
					if(digitBuf.length()>0) {
						try {
							convertedValue = Integer.parseInt(digitBuf.toString());
						} catch(NumberFormatException e) {
							throw new IllegalArgumentException(STRINGS[8]);
						}
						digitBuf.setLength(0);
					}
					// Once a point has been read, only S may close the number, and the integer
					// seconds saved at the point move into second.
					if(fraction>=0) {
						// SUITE à un point
						if(ch=='S') {
							if(!timeMarkerSeen) {
								throw new IllegalArgumentException(STRINGS[3]);
							}
							if(second!=-1) {
								throw new IllegalArgumentException(STRINGS[13]);
							}
							second = fraction;
							fraction = -1;
							// The count of fraction digits is the distance from the last point to
							// S. So "PT1.25S" gives 25 at scale 2, that is 0.25, moved three
							// places to 250 ms, and "1.05" gives 50 ms.
							fractionValue = BigDecimal.valueOf(convertedValue, i-string.lastIndexOf('.', i)-1).movePointRight(3).intValue();
						} else {
							// Seul 'S' peut suivre un point
							throw new IllegalArgumentException(STRINGS[9]);
						}
					} else if(ch=='.') {
						// A partir de maintenant les chiffres sont les fractions de secondes
						fraction = convertedValue;
					} else {
						// In the time part Y and D are rejected. Each unit may appear at most
						// once, in the order H, then M, then S.
						if(timeMarkerSeen) {
							if(ch=='Y' || ch=='D') {
								throw new IllegalArgumentException(STRINGS[4]);
							}
							if(ch=='S') {
								if(second!=-1) {
									throw new IllegalArgumentException(STRINGS[13]);
								}
								second = convertedValue;
								fractionValue = 0;
							} else if(ch=='M') {
								if(minute!=-1) {
									throw new IllegalArgumentException(STRINGS[6]);
								}
								if(second!=-1) {
									throw new IllegalArgumentException(STRINGS[21]);
								}
								minute = convertedValue;
							} else if(ch=='H') {
								if(hour!=-1) {
									throw new IllegalArgumentException(STRINGS[1]);
								}
								if(minute!=-1) {
									throw new IllegalArgumentException(STRINGS[10]);
								}
								if(second!=-1) {
									throw new IllegalArgumentException(STRINGS[14]);
								}
								hour = convertedValue;
							}
						} else {
							// In the date part H and S are rejected. Y, M and D may each appear at
							// most once, in that order.
							if(ch=='H' || ch=='S') {
								throw new IllegalArgumentException(STRINGS[18]);
							}
														
							if(ch=='Y') {
								if(year!=-1) {
									throw new IllegalArgumentException(STRINGS[15]);
								}
								if(month!=-1) {
									throw new IllegalArgumentException(STRINGS[11]);
								}
								if(day!=-1) {
									throw new IllegalArgumentException(STRINGS[16]);
								}
								year = convertedValue;
							} else if(ch=='M') {
								if(month!=-1) {
									throw new IllegalArgumentException(STRINGS[5]);
								}
								if(day!=-1) {
									throw new IllegalArgumentException(STRINGS[12]);
								}
								month = convertedValue;
							} else if(ch=='D') {
								if(day!=-1) {
									throw new IllegalArgumentException(STRINGS[17]);
								}
								day = convertedValue;
							}
						}												
					}
				}
			}
			// Units never seen are still -1 and are stored as 0. A seconds value without a point
			// has already set fractionValue to 0.
			this.years = year == -1?0:year;
			this.months = month == -1?0:month;
			this.days = day == -1?0:day;
			this.hours = hour == -1?0:hour;
			this.minutes = minute == -1?0:minute;
			this.seconds = second == -1?0:second;
			this.fraction = fractionValue == -1?0:fractionValue;
			this.negative = negative;
			
		} catch (IllegalArgumentException exception) {
			// Any input rejected with IllegalArgumentException is logged and leaves a zero,
			// positive duration. parse returns true either way.
			DebugLog.log(STRINGS[19]+exception.getMessage());
			this.years		= 0;
			this.months		= 0;
			this.days		= 0;
			this.hours		= 0;
			this.minutes	= 0;
			this.seconds	= 0;
			this.fraction	= 0;
			this.negative	= false;
		}
		return true;
	}

	@Override
	public void setNull() {
		// RAS
	}

	/**
	 * The field itself is handed out as its value, and getValueClass matches it with the field's
	 * own class.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getValue() {
		return this;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Class getValueClass() {
		return this.getClass();
	}

	@Override
	public WDObjet toWDObjet() {
		// Days are recombined with the same 360/30 units that loadFrom uses, and the sign becomes
		// -1 or 1.
		return new WDDuree(this.years*DAYS_PER_YEAR+this.months*DAYS_PER_MONTH+this.days,
						   this.hours,
						   this.minutes,
						   this.seconds,
						   this.fraction,
						   this.negative?-1:1);
	}

	@Override
	public void reset() {
		this.years		= 0;
		this.months		= 0;
		this.days		= 0;
		this.hours		= 0;
		this.minutes	= 0;
		this.seconds	= 0;
		this.fraction	= 0;
		this.negative	= false;
	}

	/**
	 * Retourne la représentation "SOAP" de cette valeur.<br>
	 * <p>
	 * @return La représentation compatible SOAP de cette valeur.
	 */
	public String toString() {
		final StringBuilder representation = new StringBuilder();
		// Every unit is written, zeros included, so a zero duration still carries every unit
		// marker.
		representation.append(this.negative ? "-P" : "P");
		representation.append(this.years);
		representation.append('Y');
		representation.append(this.months);
		representation.append('M');
		representation.append(this.days);
		representation.append(STRINGS[0]);
		representation.append(this.hours);
		representation.append('H');
		representation.append(this.minutes);
		representation.append('M');
		representation.append(this.seconds);
		// The millisecond count is written as a decimal fraction without trailing zeros: 250
		// becomes 0.250, then 0.25, and substring(2) keeps "25". A value of 5 gives "005".
		if(this.fraction!=0) {
			representation.append('.');
			representation.append(BigDecimal.valueOf(this.fraction, 3).stripTrailingZeros().toPlainString().substring(2));
		}
		representation.append('S');
		return representation.toString();
	}
}
