package fr.pcsoft.wdjava.core.application;

/** A project with no window nor resource, for the runtime parts that read the current project. */
public class ProjetVide extends WDProjet
{
	public void initProjet() {}
	protected void declarerRessources() {}
	public String getVersionApplication() { return ""; }
	public String getNomAPK() { return ""; }
	public int getIdNomApplication() { return 0; }
	public boolean isModeAnsi() { return false; }
	public boolean isAffectationTableauParCopie() { return true; }
	public String getPackageRacine() { return ""; }
	public int getIdIconeApplication() { return 0; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
}
