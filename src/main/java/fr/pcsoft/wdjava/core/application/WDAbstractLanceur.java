/*
 * Launcher activity. On creation it stores the application context and builds the startup screen
 * from the generated WDSplashScreenGen class in the subclass's package. It then posts init and run
 * to the main thread so the screen is drawn first. It finishes itself only if run leaves a window
 * current, and while in the foreground it is registered with ActivityHolder, so the runtime sees
 * an activity during startup.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;

/**
 * L'activité qui lance l'application : elle montre l'écran de démarrage (la classe WDSplashScreenGen de son
 * paquetage), puis initialise le projet (init) et ouvre sa première fenêtre (run) ; elle se termine quand une
 * fenêtre est ouverte.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// This must come first, so that the startup screen and the posted init and run already
		// find the context.
		WDAppManager.setContext(this);
		setContentView(creerEcranDemarrage());
		// une fois l'écran de démarrage affiché
		new Handler(Looper.getMainLooper()).post(() -> {
			init();
			run();
			// If run opened no window, the launcher stays open and its startup screen remains
			// visible.
			if (WDFenetre.getFenetreEnCours() != null)
			{
				finish();
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHolder.setCurrentActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The holder is cleared only if no other activity has replaced the launcher in the
		// meantime, so a window's activity that has already resumed is not erased.
		if (ActivityHolder.getCurrentActivity() == this)
		{
			ActivityHolder.setCurrentActivity(null);
		}
	}

	private View creerEcranDemarrage()
	{
		IWDSplashScreen ecran;
		try
		{
			// The class name is built from the concrete subclass's package, for example
			// com.ex.app.WDSplashScreenGen. The class needs a no-argument constructor, and any
			// failure aborts startup with a WDException.
			ecran = (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Pas d'\u00e9cran de d\u00e9marrage : " + e);
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		// The background is picked in this order: image id, then gradient drawable, then plain
		// color.
		if (ecran.getIdImageFond() != 0)
		{
			vue.setBackgroundResource(ecran.getIdImageFond());
		}
		else if (ecran.getFondDegrade() != null)
		{
			vue.setBackground(ecran.getFondDegrade().creerDrawable());
		}
		else
		{
			StyleChamp.appliquerFond(vue, ecran.getCouleurFond());
		}
		if (ecran.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(ecran.getIdLogo());
			vue.addView(logo);
		}
		// Children are added in order: logo, application name, progress bar, loading message,
		// version info; each text is left out when its id is 0.
		ajouterTexte(vue, ecran.getIdNomApplication(), ecran.getCouleurLibelle());
		if (ecran.isAvecAnimationChargement())
		{
			vue.addView(new ProgressBar(this));
		}
		ajouterTexte(vue, ecran.getIdMessageChargement(), ecran.getCouleurLibelle());
		ajouterTexte(vue, ecran.getIdInfoVersion(), ecran.getCouleurLibelle());
		return vue;
	}

	private void ajouterTexte(LinearLayout vue, int idTexte, int couleur)
	{
		if (idTexte != 0)
		{
			TextView texte = new TextView(this);
			// setText(int) treats the value as a string resource id.
			texte.setText(idTexte);
			texte.setGravity(Gravity.CENTER_HORIZONTAL);
			StyleChamp.appliquerTexte(texte, null, couleur);
			vue.addView(texte);
		}
	}
}
