package fr.pcsoft.wdjava.ws.fields;

/**
 * Classe sous laquelle DateMarshal enregistre le premier de ses types de date XML : il écrit une telle valeur par son
 * toString().
 */
public class FirstDateField
{
}
