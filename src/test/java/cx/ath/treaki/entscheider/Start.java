/*
 * Drives the app by hand inside Robolectric. With no press property it prints the question and
 * every button label; otherwise it handles each name in turn, either a menu title chosen through
 * the options menu or an R.id field name clicked as a view, and prints the outcome. The menu is
 * built once before the loop and reused for every menu press.
 */
package cx.ath.treaki.entscheider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity in Robolectric, as Android's launcher
 * does, then presses what -Dpress names, in order (button id names, About, Quit), and prints
 * what the screen shows after each press. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher class is loaded by name from the manifest; the cast below throws if it is
		// not Entscheider.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Entscheider activity = (Entscheider) Robolectric.buildActivity(main, launch).setup().get();
		// The options menu as the window asks for it, through onCreatePanelMenu.
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		String press = System.getProperty("press", "").trim();
		if (press.isEmpty()) {
			System.out.println("Question: " + text(activity, R.id.wassoll));
			for (String button : new String[] {"janein", "janeinv", "wochentag", "tag", "monat",
					"lottozahl", "roulette", "zahl10", "zahl100", "zahl1000", "farbe"}) {
				// Button names are resolved reflectively to static R.id fields, hence
				// getInt(null).
				System.out.println("[" + button + "] " + text(activity, R.id.class.getField(button).getInt(null)));
			}
			return;
		}
		// Names are separated by runs of whitespace or commas, so "janein, About farbe" gives
		// janein, About and farbe.
		for (String name : press.split("[\\s,]+")) {
			// Menu names are matched against the activity's own title strings, not against R.id
			// names.
			if (name.equals(activity.about) || name.equals(activity.quit)) {
				for (int i = 0; i < menu.size(); i++) {
					if (name.equals(menu.getItem(i).getTitle().toString())) {
						activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
					}
				}
				// Idling runs any work the menu item posted, such as showing the dialog or
				// finishing, before the result is read.
				shadowOf(activity.getMainLooper()).idle();
				if (name.equals(activity.quit)) {
					System.out.println(name + " -> finishing: " + activity.isFinishing());
				} else {
					// This reports the most recently shown dialog in the run.
					AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
					System.out.println(name + " -> dialog: " + shadowOf(dialog).getMessage());
				}
				continue;
			}
			try {
				activity.findViewById(R.id.class.getField(name).getInt(null)).performClick();
			} catch (NoSuchFieldException e) {
				System.out.println(name + " -> no such button or menu item");
				continue;
			}
			System.out.println(name + " -> " + text(activity, R.id.output));
			// Farbe changes colours as well as text, so its text and background colours are
			// printed too.
			if (name.equals("farbe")) {
				System.out.println("  output text " + hex(((TextView) activity.findViewById(R.id.output)).getCurrentTextColor())
						+ ", wassoll text " + hex(((TextView) activity.findViewById(R.id.wassoll)).getCurrentTextColor())
						+ ", outputwidget " + background(activity.findViewById(R.id.outputwidget))
						+ ", mainwidget " + background(activity.findViewById(R.id.mainwidget)));
			}
		}
	}

	private static String text(Entscheider activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String background(View view) {
		return hex(((ColorDrawable) view.getBackground()).getColor());
	}

	private static String hex(int colour) {
		// %08X prints the colour as eight ARGB hex digits, with the sign bit read as part of
		// alpha: Color.RED gives #FFFF0000.
		return String.format("#%08X", colour);
	}
}
