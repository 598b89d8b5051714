package fr.pcsoft.wdjava.core.util;

/**
 * Classe utilitaire pour la manipulation des nombres réels (double).
 * 
 * Comparaison avec erreur d'arrondi par défaut (0.000001).
 */
public class DoubleUtil {

	private static double tolerance = 0.000001;

	public static boolean equal(double left, double right) {
		return Math.abs(left - right) < tolerance;
	}

	public static boolean equal(double left, int right) {
		return Math.abs(left - right) < tolerance;
	}
	
	public static boolean equal(double left, long right) {
		return Math.abs(left - right) < tolerance;
	}

	public static boolean equal(int left,double right) {
		return Math.abs(left - right) < tolerance;
	}
	
	public static boolean equal(long left,double right) {
		return Math.abs(left - right) < tolerance;
	}
}
